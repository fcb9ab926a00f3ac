/*
 * Passes a Usuario to ConsultaExameRepository.buscarConsultaExameParaAvaliacao and hands back its
 * result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class BuscarConsultaExameParaAvaliacaoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * The whole Usuario is the search input; no fields are read or checked here, so any filtering
     * is up to the repository.
     */
    operator fun invoke(dadosBusca: Usuario) =
        repository.buscarConsultaExameParaAvaliacao(dadosBusca)
}
