/*
 * Wraps one repository query in a callable object whose only state is the repository given at
 * construction.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso da consulta de agendamentos Odontologicos abertos
 *
 */
class ConsultaAgendamentosOdontologicosAbertosUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * Passes the user straight through and returns the repository's result unchanged, with no
     * checks of its own.
     */
    operator fun invoke(request: Usuario) =
        agendamentoRepository.consultaAgendamentosOdontologicosAbertos(request)
}
