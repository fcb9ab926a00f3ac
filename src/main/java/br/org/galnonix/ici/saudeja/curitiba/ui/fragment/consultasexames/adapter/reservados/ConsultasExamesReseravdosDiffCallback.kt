/*
 * Tells DiffUtil how two FilaEspera lists line up: entries with equal dtCadastro values are
 * treated as the same row, and that row is redrawn only when the two entries differ under equals.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.reservados

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.FilaEspera

class ConsultasExamesReseravdosDiffCallback(
    private val oldList: List<FilaEspera>,
    private val newList: List<FilaEspera>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * dtCadastro is the only row key, so entries that share one dtCadastro value cannot be told
     * apart when rows move.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].dtCadastro == newList[newItemPosition].dtCadastro

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
