/*
 * Forwards DadosConfirmarConsultaExame to ConsultaExameRepository.confirmarConsultaExame as a
 * callable object.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class ConfirmarConsultaExameUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * Nothing here orders this call against CancelarConsultaExameReservadoUseCase; both go
     * straight to the repository with the data unchanged.
     */
    operator fun invoke(dadosConsulta: DadosConfirmarConsultaExame) =
        repository.confirmarConsultaExame(dadosConsulta)
}
