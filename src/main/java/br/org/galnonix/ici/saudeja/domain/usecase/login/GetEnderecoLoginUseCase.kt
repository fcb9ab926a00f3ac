/*
 * Unlike the LoginRepository use cases, reads from LoginECidadaoRepository and returns
 * getEnderecoLogin's result directly.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository

class GetEnderecoLoginUseCase (
    private val repository: LoginECidadaoRepository
) {
    operator fun invoke() = repository.getEnderecoLogin()

}
