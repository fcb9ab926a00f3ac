package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso para informar ao usuário se ele pode ou não realizar um atendimento
 *
 */
class EstaLiberadoParaRealizarAtendimentoUseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * The repository decides whether the attendance may proceed. This class adds no rule of its
     * own.
     */
    operator fun invoke(request: AtendimentoVideoChamada) =
        repository.estaLiberadoParaRealizarAtendimento(request)
}
