/*
 * Feeds frequently asked questions into a RecyclerView whose rows expand and collapse. A new list
 * is diffed against the old one so only changed rows update, while a tap toggles one item's
 * isExpanded flag and rebinds that row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDuvidasFrequentesItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes

class DuvidasFrequentesPreNatalAdapter:
    RecyclerView.Adapter<DuvidasFrequentesViewHolder>() {

    var duvidas = listOf<DuvidasFrequentes>()
        set(value) {
            // The callback is built before field is replaced, so it still holds the previous list
            // to compare against.
            val diffCallback = DuvidasFrequentesPreNatalDiffCallback(field, value)
            field = value
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: DuvidasFrequentesViewHolder, position: Int) {
        holder.bind(duvidas[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuvidasFrequentesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentDuvidasFrequentesItemBinding.inflate(inflater, parent, false)
        return DuvidasFrequentesViewHolder(binding) {
            // The item object itself is changed, then only that row is rebound to show its new
            // state.
            duvidas[it].isExpanded = !duvidas[it].isExpanded
            notifyItemChanged(it)
        }
    }

    override fun getItemCount(): Int = duvidas.size

}
