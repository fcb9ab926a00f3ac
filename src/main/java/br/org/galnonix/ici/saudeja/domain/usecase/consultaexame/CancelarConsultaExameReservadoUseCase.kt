/*
 * Passes DadosConfirmarConsultaExame to ConsultaExameRepository.cancelarConsultaExameReservado and
 * returns its result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class CancelarConsultaExameReservadoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * Takes the same DadosConfirmarConsultaExame type as ConfirmarConsultaExameUseCase, so one
     * object can drive either the confirm call or this cancel call.
     */
    operator fun invoke(dados: DadosConfirmarConsultaExame)=
        repository.cancelarConsultaExameReservado(dados)
}
