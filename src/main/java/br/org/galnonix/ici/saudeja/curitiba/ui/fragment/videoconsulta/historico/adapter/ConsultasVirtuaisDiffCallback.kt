/*
 * Tells `DiffUtil` how two snapshots of the consultation list relate. A row is the same item when
 * the `cdAtendimentoVideoChamada` codes match, and its content is unchanged when the items are
 * equal.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

class ConsultasVirtuaisDiffCallback(
    private val oldList: List<AtendimentoVideoChamada>,
    private val newList: List<AtendimentoVideoChamada>): DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // `DiffUtil` only asks this for pairs that `areItemsTheSame` has already matched. A
        // `false` result leads to a change notification and a rebind of that row.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two entries with the same code are treated as one row that has moved or changed, not as
        // a removal plus an insertion.
        return oldList[oldItemPosition].cdAtendimentoVideoChamada == newList[newItemPosition].cdAtendimentoVideoChamada
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

}
