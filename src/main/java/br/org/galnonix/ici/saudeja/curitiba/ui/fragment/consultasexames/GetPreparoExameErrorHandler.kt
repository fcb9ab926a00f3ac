/*
 * Forwards a flow failure from fetching the exam preparation to the view model's error handling.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

class GetPreparoExameErrorHandler(
    private val model: ConsultaAtendimentoViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable
    ) {
        // Falls back to a fixed message when the throwable carries none.
        model.handleErrorState(
            throwable.message ?: "Ocorreu um erro ao buscar o preparo do exame."
        )
    }
}
