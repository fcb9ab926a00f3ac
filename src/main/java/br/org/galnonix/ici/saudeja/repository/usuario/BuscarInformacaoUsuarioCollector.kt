/*
 * Turns a raw user-info response into its domain form. When that result carries a retorno, it
 * saves the retorno in the session, calls validateToken and stores it under the "usuario" key
 * before emitting. All of these helpers are reached through the UsuarioRepositoryImpl instance.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoUsuarioVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

class BuscarInformacaoUsuarioCollector(private val collector: FlowCollector<RetornoGenericoInformacaoUsuario?>,private val repository: UsuarioRepositoryImpl) : FlowCollector<RetornoGenericoInformacaoUsuarioVo> {

    @InternalCoroutinesApi
    override suspend fun emit(value: RetornoGenericoInformacaoUsuarioVo) {
        val response = repository.usuarioMapper.mapRetornoGenericoInformacaoUsuarioVoToDomain(value)
        // Stores the user info in the session and preferences before passing it on
        if(response != null && response.retorno != null){
            repository.sessionManager.saveUserInfoSession(response.retorno!!)
            repository.tokenValidityManager.validateToken()
            repository.sharedPrefencesRepository.saveObject("usuario",response.retorno)
        }
        // Emitted unconditionally, so a null response or retorno still reaches downstream, only
        // without the three storage steps.
        collector.emit(response)
    }
}
