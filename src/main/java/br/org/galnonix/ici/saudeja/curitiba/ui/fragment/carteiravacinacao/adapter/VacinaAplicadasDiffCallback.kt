/*
 * Compares two lists of applied-vaccine groups for DiffUtil when VacinaAdapter.vacinasAplicadas is
 * reassigned. Groups match by dsVacina, and a matched group is left untouched only when the whole
 * VacinaAplicadas values are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.vacina.response.VacinaAplicadas

class VacinaAplicadasDiffCallback(
    private val oldList: List<VacinaAplicadas>,
    private val newList: List<VacinaAplicadas>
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
