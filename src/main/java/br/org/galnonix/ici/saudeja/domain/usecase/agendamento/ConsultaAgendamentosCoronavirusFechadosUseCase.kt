package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso da consulta de agendamentos do Coronavirus fechados
 *
 */
class ConsultaAgendamentosCoronavirusFechadosUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * Passes the user straight to the repository. The return type is inferred, so it follows
     * whatever consultaAgendamentosCoronavirusFechados declares.
     */
    operator fun invoke(request: Usuario) =
        agendamentoRepository.consultaAgendamentosCoronavirusFechados(request)
}
