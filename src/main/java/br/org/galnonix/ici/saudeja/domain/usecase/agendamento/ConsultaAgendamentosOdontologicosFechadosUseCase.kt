/*
 * Wraps the repository's consultaAgendamentosOdontologicosFechados query in a callable object
 * whose only state is the injected repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso da consulta de agendamentos Odontologicos fechados
 *
 */
class ConsultaAgendamentosOdontologicosFechadosUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * The operator form lets callers write useCase(usuario), and the repository's result comes
     * back as is.
     */
    operator fun invoke(request: Usuario) =
        agendamentoRepository.consultaAgendamentosOdontologicosFechados(request)
}
