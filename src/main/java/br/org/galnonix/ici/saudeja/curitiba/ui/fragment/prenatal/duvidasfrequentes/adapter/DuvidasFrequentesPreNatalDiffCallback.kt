/*
 * Tells DiffUtil how two question lists differ. Rows count as the same item when their dsPergunta
 * text matches, and as unchanged only when the whole objects are equal by equals.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes

class DuvidasFrequentesPreNatalDiffCallback(
    private val oldList: List<DuvidasFrequentes>,
    private val newList: List<DuvidasFrequentes>,

    ): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].dsPergunta == newList[newItemPosition].dsPergunta

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
