/*
 * Forwards the CPF number to AgendamentoRepository.buscarAgendamentoPorCpf and returns that result
 * unchanged, so callers can invoke the object like a function.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

class BuscarAgendamentoPorCpfUseCase(private val agendamentoRepository: AgendamentoRepository) {
    operator fun invoke(nrCpf: String) = agendamentoRepository.buscarAgendamentoPorCpf(nrCpf)
}
