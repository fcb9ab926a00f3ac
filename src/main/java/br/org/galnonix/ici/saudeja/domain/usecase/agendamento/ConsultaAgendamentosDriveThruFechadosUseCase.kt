package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso da consulta de agendamentos do Drive Thru fechados
 *
 */
class ConsultaAgendamentosDriveThruFechadosUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * The named argument usuario binds to the repository parameter name, so renaming that
     * parameter breaks this call.
     */
    operator fun invoke(request: Usuario) =
        agendamentoRepository.consultaAgendamentosDriveThruFechados(request)
}
