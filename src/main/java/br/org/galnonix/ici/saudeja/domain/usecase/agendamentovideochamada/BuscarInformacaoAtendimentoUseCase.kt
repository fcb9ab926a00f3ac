package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso para buscar as informações de atendimento do usuário
 *
 */
class BuscarInformacaoAtendimentoUseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * The user is forwarded unchanged, and the inferred return type follows
     * buscarInformacaoAtendimento.
     */
    operator fun invoke(request: Usuario) = repository.buscarInformacaoAtendimento(request)
}
