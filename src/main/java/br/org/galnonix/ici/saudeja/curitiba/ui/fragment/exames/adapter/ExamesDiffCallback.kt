/*
 * Compares two exam lists for DiffUtil. Exams with equal nrOs count as the same item, which is
 * kept in place or moved, and such an item is redrawn only when the two objects differ by
 * equals().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExameLaboratorio

class ExamesDiffCallback(
    private val oldList: List<ExameLaboratorio>,
    private val newList: List<ExameLaboratorio>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].nrOs == newList[newItemPosition].nrOs
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
