/*
 * Shows contraction records in a RecyclerView, followed by one trailing row that holds a load-more
 * button. Assigning contracoes compares the old and new lists with HistoricoContracoesDiffCallback
 * and sends item-level change notifications, not a full refresh. Record rows are built and bound
 * by HistoricoContracoesViewHolder, and the trailing row by LoadMoreViewHolder, which calls the
 * onCarregarMaisClick given to the constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBtnBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao


internal class HistoricoContracoesAdapter(
    private val onCarregarMaisClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var contracoes: List<InformacaoContracao> = listOf()
        set(value) {
            // field still holds the previous list here. calculateDiff runs on the calling thread,
            // so large lists cost time on whatever thread does the assignment.
            val diffCallback = HistoricoContracoesDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // field is replaced before diffResult.dispatchUpdatesTo(this) runs, so anything that reads contracoes
            // from then on sees the new list.
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    // One extra row at the end holds the "load more" button
    override fun getItemCount(): Int = contracoes.size + 1

    override fun getItemViewType(position: Int): Int {
        // The button row always sits at index contracoes.size. With 3 records, positions 0–2 are
        // records and position 3 is the button. With an empty list, position 0 is the button
        // alone.
        return if (position == contracoes.size) TYPE_LOAD_MORE else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when has no else branch, so any other holder type is left unbound.
        when (holder) {
            is HistoricoContracoesViewHolder -> holder.bind(contracoes[position])
            is LoadMoreViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_LOAD_MORE) {
            val binding = FragmentHistoricoContracoesBtnBinding.inflate(inflater, parent, false)
            LoadMoreViewHolder(binding, onCarregarMaisClick)
        } else {
            val binding = FragmentHistoricoContracoesItemBinding.inflate(inflater, parent, false)
            HistoricoContracoesViewHolder(binding)
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_LOAD_MORE = 1
    }

}
