/*
 * Writes one contraction record's text fields into the item layout's views. The adapter calls bind
 * from onBindViewHolder for each record position.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao

internal class HistoricoContracoesViewHolder(
    private val binding: FragmentHistoricoContracoesItemBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(item: InformacaoContracao) {
        with(binding) {
            dtContracao.text = item.dsDia
            tvMes.text = item.dsMes
            tvAno.text = item.dsAno
            tvUltimaContracao.text = item.dsDuracaoUltimaContracao
            tvInicioContracao.text = item.dsHrInicioFimContracao
            // A null interval becomes an empty string, so that view shows blank text instead of a
            // value.
            tvIntervaloEntreCon.text = item.dsIntervaloEntreContracoes.orEmpty()
        }
    }
}
