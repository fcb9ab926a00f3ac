/*
 * Fills one history row: the date split into day, month and year, the specialty, and a labelled
 * appointment time. The download button is shown only when the consultation has files. Clicking it
 * hands the bound consultation to the callback supplied by the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentConsultasVirtuaisItemBinding
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada

class ConsultasVirtuaisViewHolder(
    private val binding: FragmentConsultasVirtuaisItemBinding,
    private val onConsultaClick: (AtendimentoVideoChamada) -> Unit
): RecyclerView.ViewHolder(binding.root){

    fun bind(consulta: AtendimentoVideoChamada) {
        binding.tvDia.text = consulta.dsDia.toString()
        binding.tvMes.text = consulta.dsMes
        binding.tvAno.text = consulta.dsAno.toString()

        binding.txtEspecialidade.text = consulta.especialidade
        binding.txtHoraConsulta.text = "Hora da consulta: ${consulta.dsHoraConsulta}"
        // Using `== true` means both `null` and `false` hide the button with `GONE`, which also
        // frees the space it would take in the layout.
        binding.btnDownload.visibility = if (consulta.existeArquivos == true) View.VISIBLE else View.GONE

        // The listener is set again on every bind, so a recycled holder reports the consultation
        // it currently shows, not an earlier one.
        binding.btnDownload.setOnClickListener {
            onConsultaClick.invoke(consulta)
        }
    }
}
