package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso da consulta de agendamentos de video chamada não atendidos
 *
 */
class BuscarVideoConsultasNaoAtendidasUseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * BuscarVideoConsultasNaoAtendidasV2UseCase takes the same Usuario input but calls a separate
     * repository method.
     */
    operator fun invoke(request: Usuario) = repository.buscarVideoConsultasNaoAtendidas(request)
}
