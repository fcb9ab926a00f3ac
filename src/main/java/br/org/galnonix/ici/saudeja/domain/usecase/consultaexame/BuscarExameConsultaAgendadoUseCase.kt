/*
 * Callable wrapper that forwards a BuscarExameConsultaAgendadoRequest to
 * ConsultaExameRepository.buscarExameConsultaAgendado.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.BuscarExameConsultaAgendadoRequest
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class BuscarExameConsultaAgendadoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * Adds no logic: the request goes through unchanged, and the inferred return type follows the
     * repository signature, so changing that signature changes this one.
     */
    operator fun invoke(dadosBusca: BuscarExameConsultaAgendadoRequest) =
        repository.buscarExameConsultaAgendado(dadosBusca)
}
