package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso para consultar o processamento do agendamento de consulta
 *
 */
class ConsultarProcAgendarConsultaUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * The request is a response-model object, forwarded unchanged to read the processing state of
     * a queued scheduling.
     */
    operator fun invoke(request: ProcessoFilaAgendamento) =
        agendamentoRepository.consultarProcAgendarConsulta(request)
}
