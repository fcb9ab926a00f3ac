/*
 * Displays one gestation-history entry by copying its day, month, year, description, health unit
 * name and address text into the item layout's text views.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGestacoesItemBinding
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ItemHistoricoDeGestacao

class HistoricoGestacaoItemViewHolder(
    private val binding: FragmentHistoricoGestacoesItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every text view is set on each call, so a recycled holder keeps no text from the entry it
     * showed before.
     */
    fun bind(item: ItemHistoricoDeGestacao) {
        binding.apply {
            tvDia.text = item.dsDia
            tvMes.text = item.dsMes
            tvAno.text = item.dsAno
            tvDescricao.text = item.dsCompromisso
            tvLocal.text = item.nmUnidadeSaude
            tvEndereco.text = item.dsEndereco
        }
    }
}
