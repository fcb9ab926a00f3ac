/*
 * Tells DiffUtil how two ItemAgenda lists relate. Rows count as the same appointment when
 * cdItemAgenda matches, and as unchanged when ItemAgenda's equals holds, so only changed matching
 * rows are rebound.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter

import androidx.recyclerview.widget.DiffUtil
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda

class ListaAgendamentosDiffCallback(
    private val oldList: List<ItemAgenda>,
    private val newList: List<ItemAgenda>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].cdItemAgenda == newList[newItemPosition].cdItemAgenda

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
