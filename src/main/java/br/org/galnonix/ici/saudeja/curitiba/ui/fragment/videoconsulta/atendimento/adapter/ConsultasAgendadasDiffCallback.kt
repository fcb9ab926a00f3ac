/*
 * Lets DiffUtil compare two lists of video calls. Rows are the same item when their
 * cdAtendimentoVideoChamada codes match.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

internal class ConsultasAgendadasDiffCallback(
    private val oldList: List<AtendimentoVideoChamada>,
    private val newList: List<AtendimentoVideoChamada>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].cdAtendimentoVideoChamada== newList[newItemPosition].cdAtendimentoVideoChamada
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses equals, so a call whose code is unchanged but whose other data differs is rebound
        // in place, not removed and re-added.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
