/*
 * Adapts a downstream collector of RetornoGenericoMensagemAjudaNomeSocial results so it accepts
 * raw responses. BuscarMensagemAjudaNomeSocialFlow creates it. It maps each emitted value with
 * UsuarioMapper and forwards the result immediately, keeping order and count.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoMensagemAjudaNomeSocial
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMensagemAjudaNomeSocialVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BuscarMensagemAjudaNomeSocialCollector(private val collector: FlowCollector<RetornoGenericoMensagemAjudaNomeSocial?>, private val mapper: UsuarioMapper) :
    FlowCollector<RetornoGenericoMensagemAjudaNomeSocialVo> {

    @InternalCoroutinesApi
    override suspend fun emit(value: RetornoGenericoMensagemAjudaNomeSocialVo) {
        val retornoGenericoMensagemAjudaNomeSocial = mapper.mapRetornoGenericoMensagemAjudaNomeSocialVoToDomain(value)
        // No filtering happens here: a null mapping result is forwarded, because the downstream
        // type is nullable.
        collector.emit(retornoGenericoMensagemAjudaNomeSocial)
    }
}
