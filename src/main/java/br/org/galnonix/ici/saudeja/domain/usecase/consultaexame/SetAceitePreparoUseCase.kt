/*
 * Forwards an AceiteDuploCheckRequest to ConsultaExameRepository.confirmaExameDuploCheck.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class SetAceitePreparoUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * The class name and the repository method it calls differ, so search for
     * confirmaExameDuploCheck to trace this path.
     */
    operator fun invoke(aceite: AceiteDuploCheckRequest)=
        repository.confirmaExameDuploCheck(aceite)
}
