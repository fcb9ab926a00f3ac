/*
 * Maps each raw RetornoGenericoTopicoVo reaching emit into the domain RetornoGenericoTopico
 * through UsuarioMapper, then hands it to the wrapped collector immediately. BuscarTopicosFlow
 * creates one instance per collection.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoTopicoVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

class BuscarTopicosCollector(private val collector: FlowCollector<RetornoGenericoTopico?>, private val mapper: UsuarioMapper) : FlowCollector<RetornoGenericoTopicoVo> {
    @InternalCoroutinesApi
    override suspend fun emit(value: RetornoGenericoTopicoVo) {
        val retornoGenericoTopico = mapper.mapRetornoGenericoTopicoVoToDomain(value)
        // Nullable results pass through unchanged.
        collector.emit(retornoGenericoTopico)
    }
}
