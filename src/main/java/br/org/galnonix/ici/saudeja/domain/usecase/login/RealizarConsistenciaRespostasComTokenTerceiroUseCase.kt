/*
 * Forwards a RespostaValidacaoTokenTerceiro to
 * LoginRepository.realizarConsistenciaRespostasComTokenTerceiro without inspecting it and returns
 * the repository's result; this class checks nothing itself.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.login

import br.org.galnonix.ici.saudeja.domain.model.login.RespostaValidacaoTokenTerceiro
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository

class RealizarConsistenciaRespostasComTokenTerceiroUseCase (private val loginRepository: LoginRepository) {

    operator fun invoke(request: RespostaValidacaoTokenTerceiro) = loginRepository.realizarConsistenciaRespostasComTokenTerceiro(request)

}
