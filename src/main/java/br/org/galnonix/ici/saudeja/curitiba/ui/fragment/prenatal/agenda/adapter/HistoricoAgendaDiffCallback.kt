/*
 * Compares two history lists for DiffUtil. An entry matches when its dsEndereco and dsDia are both
 * equal, and it counts as unchanged only when equals holds.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal

class HistoricoAgendaDiffCallback(
    private val oldList: List<AgendaPreNatal>,
    private val newList: List<AgendaPreNatal>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both fields must match: the same address on another day, or the same day at another
        // address, counts as a different item.
        return oldList[oldItemPosition].dsEndereco == newList[newItemPosition].dsEndereco &&
                oldList[oldItemPosition].dsDia == newList[newItemPosition].dsDia
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
