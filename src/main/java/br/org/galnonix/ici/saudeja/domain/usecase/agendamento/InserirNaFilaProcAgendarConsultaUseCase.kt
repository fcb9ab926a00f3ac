package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso para inserir na fila de processamento o agendamento de consulta
 *
 */
class InserirNaFilaProcAgendarConsultaUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * Enqueues the confirmation for processing. Its processing state is read by a separate use
     * case, not returned here.
     */
    operator fun invoke(request: AgendaConsultaConfirmacao) =
        agendamentoRepository.inserirNaFilaProcAgendarConsulta(request)
}
