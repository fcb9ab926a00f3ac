/*
 * Forwards an Int id to ConsultaExameRepository.buscarFilaEspera; the id is not checked here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class GetFilaEsperaUseCase(
    private val repository: ConsultaExameRepository
) {
    operator fun invoke(id: Int) =
        repository.buscarFilaEspera(id)
}
