package br.org.galnonix.ici.saudeja.domain.usecase.agendamento

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository

/**
 * Caso de uso da consulta de agendamentos do Drive Thru abertos
 *
 */
class ConsultaAgendamentosDriveThruAbertosUseCase(
    private val agendamentoRepository: AgendamentoRepository
) {

    /**
     * There are no checks on the user here. Whatever consultaAgendamentosDriveThruAbertos returns,
     * failures included, reaches the caller as is.
     */
    operator fun invoke(request: Usuario) =
        agendamentoRepository.consultaAgendamentosDriveThruAbertos(request)
}
