/*
 * Forwards DadosAvaliacaoConsultaExame to ConsultaExameRepository.realizarAvaliacao, callable as
 * useCase(dados).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class RealizarAvaliacaoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * The evaluation data is passed unchecked, and the return type is inferred from
     * realizarAvaliacao.
     */
    operator fun invoke(dadosAvaliacao: DadosAvaliacaoConsultaExame) =
        repository.realizarAvaliacao(dadosAvaliacao)
}
