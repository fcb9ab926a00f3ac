/*
 * Forwards the Usuario request to AgendamentoRepository.buscarUltimosAgendamentosClinicos and
 * returns its result unchanged, so callers can invoke the object directly like a function.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

class BuscarUltimosAgendamentosClinicosUseCase(private val agendamentoRepository: AgendamentoRepository) {
    operator fun invoke(request: Usuario) =
        agendamentoRepository.buscarUltimosAgendamentosClinicos(request)
}
