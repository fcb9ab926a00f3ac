package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso para buscar o histórico de atendimentos de video chamada
 *
 */
class BuscarHistoricoDeVideoConsultasUseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * Same delegation pattern as the agendamento use cases, but it runs against
     * AgendamentoVideoChamadaRepository.
     */
    operator fun invoke(request: Usuario) = repository.buscarHistoricoDeVideoConsultas(request)
}
