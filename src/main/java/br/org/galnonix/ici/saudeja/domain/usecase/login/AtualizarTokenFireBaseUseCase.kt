/*
 * Forwards a Usuario unchanged to LoginRepository.atualizarTokenFireBase, adding no validation of
 * its own, and returns exactly what the repository returns.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class AtualizarTokenFireBaseUseCase (private val loginRepository: LoginRepository) {

    operator fun invoke(request: Usuario) = loginRepository.atualizarTokenFireBase(request)

}
