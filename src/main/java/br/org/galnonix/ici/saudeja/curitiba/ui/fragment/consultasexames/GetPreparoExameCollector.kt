/*
 * Takes the exam-preparation text emitted by a flow and stores it in the view model's state under
 * SUCCESS_PREPARO_EXAME.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import kotlinx.coroutines.flow.FlowCollector

class GetPreparoExameCollector(
    private val model: ConsultaAtendimentoViewModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value is stored as is, clearing earlier text while the status still reports
        // success.
        model._viewState.value = model._viewState.value.copy(
            status = ConsultaAtendimentoStatus.SUCCESS_PREPARO_EXAME,
            preparoExame = value
        )
    }
}
