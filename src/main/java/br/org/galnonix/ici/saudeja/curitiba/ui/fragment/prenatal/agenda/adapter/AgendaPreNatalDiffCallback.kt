/*
 * Tells DiffUtil how two AgendaPreNatal lists relate: rows match by dsCompromisso and count as
 * unchanged only when equals holds.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class AgendaPreNatalDiffCallback(
    private val oldList: List<AgendaPreNatal>,
    private val newList: List<AgendaPreNatal>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Entries that share a description count as the same item. If only dsObservacao differs,
     * DiffUtil reports a change and rebinds the row instead of removing and inserting it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].dsCompromisso == newList[newItemPosition].dsCompromisso

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
