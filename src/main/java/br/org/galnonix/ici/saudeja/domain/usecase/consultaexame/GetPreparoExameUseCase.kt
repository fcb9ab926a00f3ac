/*
 * Wraps ConsultaExameRepository.buscaPreparoExame.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.consultaexame

import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository

class GetPreparoExameUseCase(
    private val repository: ConsultaExameRepository
) {
    /**
     * Both the Int id and the Long codigo are passed in the same order the repository takes them.
     */
    operator fun invoke(id: Int, codigo: Long) =
        repository.buscaPreparoExame(id, codigo)
}
