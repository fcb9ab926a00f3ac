/*
 * Forwards a ConsultaExameConfirmado to ConsultaExameRepository.cancelarConsultaExameConfirmado.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class CancelarConsultaExameConfirmadoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * No state is kept between calls, so repeated or duplicate invocations each reach the
     * repository, and any guarding against them lies there.
     */
    operator fun invoke(consulta: ConsultaExameConfirmado)=
        repository.cancelarConsultaExameConfirmado(consulta)
}
