/*
 * Shows a list of AgendaPreNatal entries in a RecyclerView. Assigning items diffs the new list
 * against the previous one with DiffUtil and dispatches row updates. Each row's view holder
 * forwards taps on its card to onItemClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAgendaPreNatalItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class AgendaPreNatalAdapter(private val onItemClick: (AgendaPreNatal) -> Unit) :
    RecyclerView.Adapter<AgendaPreNatalViewHolder>() {
    var items = emptyList<AgendaPreNatal>()
        set(value) {
            // The diff is computed synchronously against the old list before the field is
            // replaced. Updates are dispatched only after the assignment, so rebinding reads the
            // new list.
            val diffCallback = AgendaPreNatalDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AgendaPreNatalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaPreNatalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentAgendaPreNatalItemBinding.inflate(inflater, parent, false)
        return AgendaPreNatalViewHolder(binding, onItemClick)
    }
}
