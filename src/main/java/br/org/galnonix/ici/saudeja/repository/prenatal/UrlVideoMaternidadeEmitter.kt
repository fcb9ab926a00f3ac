/*
 * Maps each RetornoGenericoVideoMaterninadeVo to the domain RetornoGenericoVideoMaterninade
 * through PreNatalMapper and emits it to a collector that accepts null.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade
import br.org.galnonix.ici.saudeja.mapper.prenatal.PreNatalMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo

import kotlinx.coroutines.flow.FlowCollector

class UrlVideoMaternidadeEmitter(
    private val collector: FlowCollector<RetornoGenericoVideoMaterninade?>,
    private val mapper: PreNatalMapper
) : FlowCollector<RetornoGenericoVideoMaterninadeVo> {

    override suspend fun emit(value: RetornoGenericoVideoMaterninadeVo) {
        // Errors thrown by the mapper or by the downstream collector propagate back into the
        // upstream flow.
        collector.emit(mapper.mapRetornoGenericoVideoMaterninadeVoToDomain(value))
    }
}
