/*
 * Tells DiffUtil how two UnidadeUrgencia lists differ: rows are the same item when dsUnidade
 * matches, and unchanged when the whole objects are equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class MaternidadeDiffCallback(
    private val oldList: List<UnidadeUrgencia>,
    private val newList: List<UnidadeUrgencia>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Called only for pairs that areItemsTheSame matched; false makes that row bind again.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dsUnidade == newList[newItemPosition].dsUnidade
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
