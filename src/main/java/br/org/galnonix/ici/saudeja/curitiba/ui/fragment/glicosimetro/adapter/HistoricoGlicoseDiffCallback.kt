/*
 * Tells DiffUtil how to compare two snapshots of glucose readings. A row keeps its identity when
 * its recording date and time match, and it is redrawn unless the whole record compares equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse

class HistoricoGlicoseDiffCallback(
    private val oldList: List<RegistroGlicosimetroResponse>,
    private val newList: List<RegistroGlicosimetroResponse>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A reading whose date and time both match a reading in the old list counts as the same
        // row, even if its value differs; two readings with the same date and time cannot be told
        // apart.
        return oldList[oldItemPosition].dtRegistro == newList[newItemPosition].dtRegistro &&
                oldList[oldItemPosition].hrRegistro == newList[newItemPosition].hrRegistro
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the model's equals, so any differing field, such as the glucose value, triggers a
        // redraw of the row.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
