/*
 * Passes an InfoUsuarioExigenciaSenhaRequest to LoginRepository.getInformacaoUsuarioExigenciaSenha
 * and returns that result; any exception the repository throws reaches the caller unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.InfoUsuarioExigenciaSenhaRequest
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class GetInformacaoUsuarioExigenciaSenhaUseCase (private val loginRepository: LoginRepository)  {

    operator fun invoke(request: InfoUsuarioExigenciaSenhaRequest) = loginRepository.getInformacaoUsuarioExigenciaSenha(request)

}
