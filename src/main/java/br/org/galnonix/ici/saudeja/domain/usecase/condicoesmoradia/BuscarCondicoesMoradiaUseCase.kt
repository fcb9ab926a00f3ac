/*
 * Lets callers run CondicoesMoradiaRepository.buscarCondicoesMoradia as useCase(), with no
 * arguments.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.condicoesmoradia

import br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia.CondicoesMoradiaRepository

class BuscarCondicoesMoradiaUseCase(
    private val repository : CondicoesMoradiaRepository
){
    /**
     * Expression body, so the return type tracks the repository method.
     */
    operator fun invoke() =
        repository.buscarCondicoesMoradia()
}
