/*
 * Diffs two UnidadeUrgencia lists for MaternidadeNaoCadastradaAdapter, matching rows by nmUnidade
 * and treating them as unchanged only when the objects are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeNaoCadastradaDiffCallback(
    private val oldList: List<UnidadeUrgencia>,
    private val newList: List<UnidadeUrgencia>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two units with the same nmUnidade count as one item, so a renamed unit shows up as a
        // removal plus an insertion.
        return oldList[oldItemPosition].nmUnidade == newList[newItemPosition].nmUnidade
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

}
