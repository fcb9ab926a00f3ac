/*
 * Shows one scheduled consultation's specialty, date and time, and reports a click on its button
 * with that consultation.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.adapter

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaVirtualAgendadaBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

class ConsultasAgendadasViewHolder(
    private val binding: ItemConsultaVirtualAgendadaBinding,
    private val onConsultaClick: (AtendimentoVideoChamada) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(consulta: AtendimentoVideoChamada) {
        binding.txtEspecialidade.text = consulta.especialidade
        // A null date or hour leaves only the label, e.g. "Data da consulta: ".
        binding.txtDataaConsulta.text = "Data da consulta: ${consulta.dtConsulta ?: ""}"
        binding.txtHoraConsulta.text = "Hora da consulta: ${consulta.dsHoraConsulta ?: ""}"
        // The listener is replaced on each bind, so a recycled row reports the consultation it now
        // shows.
        binding.btnConsulta.setOnClickListener {
            onConsultaClick(consulta)
        }
    }
}
