/*
 * Forwards a Usuario unchanged to LoginRepository.aceitarTermoUso and hands back that call's
 * result as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class AceitarTermoUsoUseCase(private val loginRepository: LoginRepository) {

    operator fun invoke(request: Usuario) = loginRepository.aceitarTermoUso(request)

}
