/*
 * Fills one scheduled appointment row from a ConsultaExameAgendado and wires its action buttons to
 * the callbacks owned by the adapter. bind runs on every bind and rebind of a recycled holder, so
 * it sets every text, visibility and listener each time. Leaving any of them out would let values
 * from the previously bound item show on the reused row.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.confirmados

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.databinding.ItemConsultaExameAgendadoBinding
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado

class ConsultasExamesConfirmadosViewHolder(
    private val binding: ItemConsultaExameAgendadoBinding,
    private val onConfirmarClick: (ConsultaExameAgendado) -> Unit,
    private val onNaoConfirmarClick: (ConsultaExameAgendado) -> Unit,
    private val onCancelarClick: (ConsultaExameAgendado) -> Unit,
    private val onPreparoClick: (ConsultaExameAgendado) -> Unit,
    private val onComprovanteClick: (ConsultaExameAgendado) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Prefers the cancellation deadline message and falls back to the confirmation one only when
     * the first is null. For example, a null cancellation message with a set confirmation message
     * yields the confirmation message. An empty cancellation message is not null, so it wins, and
     * the detail view then ends up hidden.
     */
    private fun getDetalheExameText(consultaExameAgendado: ConsultaExameAgendado): String? {
        return consultaExameAgendado.dsMsgLimiteCancelamento
            ?: consultaExameAgendado.dsMsgLimiteConfirmacao
    }

    fun bind(consulta: ConsultaExameAgendado) {
        with(binding) {
            txtLetraExame.text = consulta.dsLetraRepresentacao
            txtLocalExame.text = consulta.nmFantasia
            txtEspecialidadeExame.text = consulta.dsEspecialidade
            txtDataExame.text = consulta.dsDataRealizacao
            txtHoraExame.text = consulta.dsHoraRealizacao
            txtDetalheExame.text = getDetalheExameText(consulta)

            // INVISIBLE rather than GONE keeps the detail line's space in the layout, so the row
            // does not shift between items with and without a message.
            txtDetalheExame.visibility =
                if (txtDetalheExame.text?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            // The flags are nullable, so comparing with true treats null the same as false and
            // hides the button; GONE also removes the button's space from the layout.
            btnConfirmar.visibility =
                if (consulta.exibirBtnConfirmacao == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            btnNaoConfirmar.visibility =
                if (consulta.exibirBtnNaoConfirmar == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            btnPreparo.visibility =
                if (consulta.exibirBotaoDownloadPreparoPrevio == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            btnCancelar.visibility =
                if (consulta.exibirBtnCancelar == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            btnComprovante.visibility =
                if (consulta.exibirBtnComprovante == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Listeners are replaced on each bind so each lambda captures the current item; a
            // recycled holder never reports the item it showed before.
            btnConfirmar.setOnClickListener {
                onConfirmarClick(consulta)
            }

            btnNaoConfirmar.setOnClickListener {
                onNaoConfirmarClick(consulta)
            }

            btnCancelar.setOnClickListener {
                onCancelarClick(consulta)
            }

            btnPreparo.setOnClickListener {
                onPreparoClick(consulta)
            }

            btnComprovante.setOnClickListener {
                onComprovanteClick(consulta)
            }
        }
    }
}
