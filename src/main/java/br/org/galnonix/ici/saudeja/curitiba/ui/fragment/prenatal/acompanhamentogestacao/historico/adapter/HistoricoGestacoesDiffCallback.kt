/*
 * Tells DiffUtil how old and new adapter rows relate: two rows are the same item when their titles
 * match, and the same content when the data classes are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import androidx.recyclerview.widget.DiffUtil

class HistoricoGestacoesDiffCallback(
    private val oldList: List<HistoricoGestacaoRow>,
    private val newList: List<HistoricoGestacaoRow>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Entry rows all have a null title, so any two entry rows count as the same item, and
        // areContentsTheSame decides whether the row is updated.
        return oldList[oldItemPosition].titulo == newList[newItemPosition].titulo
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
