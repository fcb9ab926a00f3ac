/*
 * Shows the agenda history followed by one extra footer row that requests more entries. Assigning
 * agendas diffs the old and new lists and dispatches the updates. Positions 0 to size−1 hold
 * entries and position size holds the footer. The footer is built as a LoadMoreViewHolder with
 * onCarregarMaisClick, and every other row gets a HistoricoAgendaViewHolder.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAgendaPreNatalItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBtnBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class HistoricoAgendaAdapter(
    private val onCarregarMaisClick: () -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_LOAD_MORE = 1
    }

    /**
     * Diff positions cover only the entries, and they match adapter positions because the footer
     * sits after them. Appending a page inserts rows before the footer and shifts it down.
     */
    var agendas: List<AgendaPreNatal> = emptyList()
        set(value) {
            val diffCallback = HistoricoAgendaDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int {
        // This is one more than the number of entries to make room for the footer, so an empty
        // history still shows one row.
        return agendas.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == agendas.size) TYPE_LOAD_MORE else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoricoAgendaViewHolder) {
            holder.bind(agendas[position])
        } else if (holder is LoadMoreViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOAD_MORE) {
            val binding = FragmentHistoricoContracoesBtnBinding.inflate(inflater, parent, false)
            LoadMoreViewHolder(binding, onCarregarMaisClick)
        } else {
            val binding = FragmentAgendaPreNatalItemBinding.inflate(inflater, parent, false)
            HistoricoAgendaViewHolder(binding)
        }
    }
}
