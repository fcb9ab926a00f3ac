/*
 * Wraps ConsultaExameRepository.buscarQtdeConsultaExamesAvaliacao, taking the same Usuario input
 * as BuscarConsultaExameParaAvaliacaoUseCase.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class BuscarQtdeConsultaExamesAvaliacaoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * Returns whatever the repository returns, untouched.
     */
    operator fun invoke(consulta: Usuario)=
        repository.buscarQtdeConsultaExamesAvaliacao(consulta)
}
