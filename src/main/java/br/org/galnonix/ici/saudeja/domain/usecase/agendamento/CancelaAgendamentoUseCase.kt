/*
 * Passes the given ItemAgenda to AgendamentoRepository.cancelaAgendamento and returns its result
 * unchanged, so callers can invoke the object like a function.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

class CancelaAgendamentoUseCase(private val agendamentoRepository: AgendamentoRepository) {
    operator fun invoke(agendamento: ItemAgenda) =
        agendamentoRepository.cancelaAgendamento(agendamento)
}
