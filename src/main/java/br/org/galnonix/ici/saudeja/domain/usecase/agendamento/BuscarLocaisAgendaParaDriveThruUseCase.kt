/*
 * Forwards the Usuario request to AgendamentoRepository.buscarLocaisAgendaParaDriveThru and
 * returns its result as is, so callers can invoke the object like a function.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

class BuscarLocaisAgendaParaDriveThruUseCase(private val agendamentoRepository: AgendamentoRepository) {
    operator fun invoke(request: Usuario) = agendamentoRepository.buscarLocaisAgendaParaDriveThru(request)
}
