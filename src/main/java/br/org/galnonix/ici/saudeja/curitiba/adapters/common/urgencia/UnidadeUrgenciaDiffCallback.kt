/*
 * Tells DiffUtil how two snapshots of unit lists relate, matching rows by dsUnidade and rebinding
 * only rows whose objects differ.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

class UnidadeUrgenciaDiffCallback(
    private val oldList: List<UnidadeUrgencia>,
    private val newList: List<UnidadeUrgencia>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Kotlin == is null-aware, so two units that both have a null dsUnidade count as the same
        // row.
        return oldList[oldItemPosition].dsUnidade == newList[newItemPosition].dsUnidade
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil consults this only for pairs already matched above, using UnidadeUrgencia's
        // equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
