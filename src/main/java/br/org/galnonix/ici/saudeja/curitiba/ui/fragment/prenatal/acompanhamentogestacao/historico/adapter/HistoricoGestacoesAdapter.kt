/*
 * Shows the flattened gestation history in a RecyclerView with two row kinds, title rows and entry
 * rows. Assigning items diffs the new rows against the old ones and dispatches only the changes.
 * The view type depends on whether a row has a title, and onCreateViewHolder and onBindViewHolder
 * use that type to create and fill the matching holder.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGestacoesItemBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGestacoesTitleBinding

class HistoricoGestacoesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_TITLE = 1
    }

    /**
     * The diff is computed while field still holds the old list and is dispatched only after field
     * is replaced, so the reported positions match the list that getItemCount and onBindViewHolder
     * then read.
     */
    var items = listOf<HistoricoGestacaoRow>()
        set(value) {
            val diffCallback = HistoricoGestacoesDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)

            field = value

            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any row with a non-null title is a title row. All others, including the entry-only rows
        // built by mapHistoricoToRows, are entry rows.
        return if (items[position].titulo == null) VIEW_TYPE_ITEM else VIEW_TYPE_TITLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].apply {
            if (holder is HistoricoGestacaoItemViewHolder) {
                itemHistorico?.let { holder.bind(it) }
            } else if (holder is HistoricoGestacaoTitleViewHolder) {
                // The position is passed so the title holder can drop its top margin at index 0.
                titulo?.let { holder.bind(it, position) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == VIEW_TYPE_ITEM) {
            HistoricoGestacaoItemViewHolder(
                FragmentHistoricoGestacoesItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            HistoricoGestacaoTitleViewHolder(
                binding = FragmentHistoricoGestacoesTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }
}
