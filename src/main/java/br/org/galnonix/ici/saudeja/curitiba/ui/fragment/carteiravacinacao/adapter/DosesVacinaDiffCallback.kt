/*
 * Compares two dose lists for DiffUtil. Rows count as the same item when their dsVacina matches,
 * and a matched row is left untouched only when the two Vacina values are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.vacina.response.Vacina

class DosesVacinaDiffCallback(
    private val oldList: List<Vacina>,
    private val newList: List<Vacina>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dsVacina == newList[newItemPosition].dsVacina
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
