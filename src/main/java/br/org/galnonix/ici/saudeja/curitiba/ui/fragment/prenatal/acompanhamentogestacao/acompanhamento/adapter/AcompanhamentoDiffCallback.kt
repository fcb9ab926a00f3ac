/*
 * Tells DiffUtil how two ImagemGestacao lists relate. Rows are the same item when their urlImagem
 * values match, and unchanged when the items are equal by ==, so an item with the same URL but
 * other differing fields is rebound rather than moved.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestacao

class AcompanhamentoDiffCallback(
    private val oldList: List<ImagemGestacao>,
    private val newList: List<ImagemGestacao>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = oldList[oldItemPosition].urlImagem == newList[newItemPosition].urlImagem

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ) = oldList[oldItemPosition] == newList[newItemPosition]
}
