/*
 * Fills one reserved-list row by copying dsEspecialidadeExame, dtCadastro, nrPosicao and
 * dsTempoMedio from a FilaEspera straight into four text views, with no formatting.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.reservados

import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultasExamesReservadosBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.FilaEspera

class ConsultasExamesReservadosViewHolder(
    private val binding: ItemConsultasExamesReservadosBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(consulta: FilaEspera) {
        binding.run {
            txtEspecialidade.text = consulta.dsEspecialidadeExame
            txtData.text = consulta.dtCadastro
            txtPosicao.text = consulta.nrPosicao
            txtTempoMedio.text = consulta.dsTempoMedio
        }
    }
}
