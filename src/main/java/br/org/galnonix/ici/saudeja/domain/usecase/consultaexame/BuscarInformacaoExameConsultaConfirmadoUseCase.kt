/*
 * Forwards a ConsultaExameConfirmado to
 * ConsultaExameRepository.buscarInformacaoExameConsultaConfirmado, so callers write
 * useCase(consulta).
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class BuscarInformacaoExameConsultaConfirmadoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * CancelarConsultaExameConfirmadoUseCase takes the same ConsultaExameConfirmado type, so one
     * instance can feed both calls.
     */
    operator fun invoke(consulta: ConsultaExameConfirmado)=
        repository.buscarInformacaoExameConsultaConfirmado(consulta)
}
