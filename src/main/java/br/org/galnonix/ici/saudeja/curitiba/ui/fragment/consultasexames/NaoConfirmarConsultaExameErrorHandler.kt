/*
 * Passes a failure of the same operation to handleErrorState, using the throwable's message or a
 * generic fallback.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

class NaoConfirmarConsultaExameErrorHandler(
    private val model: ConsultaAtendimentoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        model.handleErrorState(
            throwable.message ?: "Ocorreu um erro ao realizar a operação."
        )
    }
}
