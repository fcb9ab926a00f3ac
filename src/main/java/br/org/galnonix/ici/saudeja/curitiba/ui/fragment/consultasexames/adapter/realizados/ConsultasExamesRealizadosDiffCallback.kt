/*
 * DiffUtil pairs old and new items by id, then uses equality to decide whether a paired row
 * changed, so the adapter animates only moves, inserts, removals and edits.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.realizados

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado

/**
 * Diffs two lists of completed items for the realizados adapter.
 */
class ConsultasExamesRealizadosDiffCallback(
    private val oldList: List<ConsultaExameRealizado>,
    private val newList: List<ConsultaExameRealizado>
) : DiffUtil.Callback() {
    /**
     * The same id means the same row even when its fields differ; DiffUtil asks areContentsTheSame
     * only for pairs that pass this check.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
