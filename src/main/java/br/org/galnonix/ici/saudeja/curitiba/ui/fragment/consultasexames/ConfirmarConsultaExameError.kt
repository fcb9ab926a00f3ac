/*
 * Turns a Throwable into a message string for the view model's handleErrorState.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmarConsultaExameError(private val model: ConsultaAtendimentoViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // A null exception message falls back to the fixed confirm text.
        model.handleErrorState(e.message ?: "Ocorreu um erro ao confirmar a consulta/exame.")
    }
}
