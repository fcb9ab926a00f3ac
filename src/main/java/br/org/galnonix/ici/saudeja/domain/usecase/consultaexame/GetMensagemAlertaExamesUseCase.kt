/*
 * Callable wrapper that passes an Int id to ConsultaExameRepository.getMensagemAlertaExames and
 * returns its result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class GetMensagemAlertaExamesUseCase(
    private val repository: ConsultaExameRepository
) {
    operator fun invoke(id: Int)=
        repository.getMensagemAlertaExames(id)
}
