/*
 * Tells DiffUtil how to compare two snapshots of contraction records. Two entries count as the
 * same record when their day, month, year and start/end time strings all match. A matched record's
 * row is rebound only when the entries differ under ==.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter

import androidx.recyclerview.widget.DiffUtil

import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao

internal class HistoricoContracoesDiffCallback(
    private val oldList: List<InformacaoContracao>,
    private val newList: List<InformacaoContracao>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dsDia == newList[newItemPosition].dsDia &&
                oldList[oldItemPosition].dsMes == newList[newItemPosition].dsMes &&
                oldList[oldItemPosition].dsAno == newList[newItemPosition].dsAno &&
                oldList[oldItemPosition].dsHrInicioFimContracao == newList[newItemPosition].dsHrInicioFimContracao
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // == calls InformacaoContracao's equals. If equals is not overridden, this is reference
        // identity, so every new instance would count as changed.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
