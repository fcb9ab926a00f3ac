/*
 * Shows a past appointment row by copying the item's name, situation text, display date and
 * display hour into the simpler item layout, with no photo or action buttons.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda

class HistoricoViewHolder(
    private val binding: FragmentAtendimentoAgendamentoItemBinding
) : BaseViewHolder(binding.root) {

    override fun bind(agendamento: ItemAgenda) {
        with(binding) {
            nmFantasia.text = agendamento.nmFantasia
            dsSituacaoAgenda.text = agendamento.dsSituacaoAgenda
            dtAgendaData.text = agendamento.dtExibicao
            dtAgendaHora.text = agendamento.hrExibicao
        }
    }
}
