/*
 * Takes no argument and returns LoginECidadaoRepository.getInformacaoTelaMudancaLogin's result
 * directly, with no caching or transformation here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository

class GetInformacaoTelaMudancaLoginUseCase (
    private val repository: LoginECidadaoRepository
) {
    operator fun invoke() = repository.getInformacaoTelaMudancaLogin()

}
