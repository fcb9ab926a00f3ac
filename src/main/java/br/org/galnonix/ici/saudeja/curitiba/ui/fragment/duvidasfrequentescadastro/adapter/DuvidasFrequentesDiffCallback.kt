/*
 * Tells DiffUtil how two question lists differ. Rows count as the same item when their question
 * text matches, and as unchanged when the whole objects are equal by equals(). An edited answer
 * under the same question therefore produces a change rather than a remove and an insert.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.usuario.DuvidasFrequentesCadastro

class DuvidasFrequentesDiffCallback(
    private val oldList: List<DuvidasFrequentesCadastro>,
    private val newList: List<DuvidasFrequentesCadastro>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dsPergunta == newList[newItemPosition].dsPergunta
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
