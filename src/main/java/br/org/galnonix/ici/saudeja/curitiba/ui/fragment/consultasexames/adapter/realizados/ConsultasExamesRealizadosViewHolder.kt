/*
 * Fills one past appointment row with the letter, place, specialty, date and time from a
 * ConsultaExameRealizado, and routes taps on its evaluation button to the adapter's
 * onAvaliarClick.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.realizados

import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaExameRealizadoBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado

class ConsultasExamesRealizadosViewHolder(
    private val binding: ItemConsultaExameRealizadoBinding,
    private val onAvaliarClick: (ConsultaExameRealizado) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(consulta: ConsultaExameRealizado) {
        with(binding) {
            txtLetraExame.text = consulta.letraRepresentacao
            txtLocalExame.text = consulta.nomeFantasia
            txtEspecialidadeExame.text = consulta.especialidade
            txtDataExame.text = consulta.dataRealizacao
            txtHoraExame.text = consulta.horaRealizacao

            // The listener is set again on every bind so a recycled row passes its current item to
            // onAvaliarClick, not the one bound before.
            btnAvaliar.setOnClickListener {
                onAvaliarClick(consulta)
            }
        }
    }
}
