/*
 * Delegates to buscarMensagemUrgenciaSituacoesEspeciais on the repository, taking no input and
 * returning the inferred type of that call.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.urgencia

import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository

class BuscarMensagemUrgenciaSituacoesEspeciaisUseCase(private val repository: UrgenciaRepository) {
    operator fun invoke() = repository.buscarMensagemUrgenciaSituacoesEspeciais()

}
