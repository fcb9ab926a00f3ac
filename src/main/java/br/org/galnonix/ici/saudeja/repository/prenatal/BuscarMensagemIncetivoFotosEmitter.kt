/*
 * Adapts a collector of domain RetornoGenericoString values so it accepts RetornoGenericoStringVo
 * values, converting each one with RetornoMapper before handing it on.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.FlowCollector

class BuscarMensagemIncetivoFotosEmitter(
    private val collector: FlowCollector<RetornoGenericoString>,
    private val mapper: RetornoMapper
) : FlowCollector<RetornoGenericoStringVo> {

    override suspend fun emit(value: RetornoGenericoStringVo) {
        // Upstream waits for this call to return before producing its next value, since emit runs
        // in the collecting coroutine.
        collector.emit(mapper.mapRetornoGenericoStringVoToDomain(value))
    }
}
