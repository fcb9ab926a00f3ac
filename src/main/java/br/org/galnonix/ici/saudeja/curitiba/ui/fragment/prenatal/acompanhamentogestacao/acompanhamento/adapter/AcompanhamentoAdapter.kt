/*
 * Feeds a RecyclerView with ImagemGestacao items, each drawn by AcompanhamentoViewHolder.
 * Assigning a new imagens list diffs it against the previous one through
 * AcompanhamentoDiffCallback, so only changed rows are notified. Tapping a row's "leia mais" link
 * marks that item as expanded in place and rebinds just that row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAcompanhamentoGestacaoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestacao

class AcompanhamentoAdapter : RecyclerView.Adapter<AcompanhamentoViewHolder>() {

    var imagens: List<ImagemGestacao> = listOf()
        set(value) {
            // The diff is computed while field still holds the old list, and is dispatched only
            // after field takes the new one, because the notify calls it triggers make
            // RecyclerView read getItemCount and rebind from imagens.
            val diff = DiffUtil.calculateDiff(AcompanhamentoDiffCallback(field, value))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcompanhamentoViewHolder {
        val binding = FragmentAcompanhamentoGestacaoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder reports the tapped position. For example, a tap at position 2 sets
        // imagens[2].isExpanded to true and calls notifyItemChanged(2), so onBindViewHolder
        // rebinds that row expanded. An item that is already expanded triggers no rebind.
        return AcompanhamentoViewHolder(binding) { position ->
            val gestacao = imagens[position]
            if (!gestacao.isExpanded) {
                gestacao.isExpanded = true
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: AcompanhamentoViewHolder, position: Int) {
        holder.bind(imagens[position])
    }

    override fun getItemCount(): Int = imagens.size
}
