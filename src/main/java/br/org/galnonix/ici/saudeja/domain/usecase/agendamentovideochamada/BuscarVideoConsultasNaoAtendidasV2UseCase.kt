package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso para buscar as video consultas não atendidas versão 2
 *
 */
class BuscarVideoConsultasNaoAtendidasV2UseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * Takes the same Usuario input as the first version; only the repository method called
     * differs.
     */
    operator fun invoke(request: Usuario) =
        repository.buscarVideoConsultasNaoAtendidasV2(request)
}
