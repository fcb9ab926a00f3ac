/*
 * Tells DiffUtil how two lists of ConsultaExameAgendado relate. Rows match by cdCompromisso, and a
 * matched row counts as changed when equals between the old and new item reports a difference.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.confirmados

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado

class ConsultasExamesConfirmadosDiffCallback(
    private val oldList: List<ConsultaExameAgendado>,
    private val newList: List<ConsultaExameAgendado>
) : DiffUtil.Callback() {
    /**
     * A compromisso whose fields changed but whose cdCompromisso stayed the same keeps its row
     * position and is rebound rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].cdCompromisso ==
                newList[newItemPosition].cdCompromisso
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
