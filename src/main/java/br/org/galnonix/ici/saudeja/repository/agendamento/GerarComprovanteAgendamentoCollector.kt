/*
 * Converts each string-result transport object it receives into the domain string result through
 * the RetornoMapper and forwards it immediately, one for one and in order.
 */
package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.FlowCollector

class GerarComprovanteAgendamentoCollector (
    private val collector: FlowCollector<RetornoGenericoString>,
    private val mapper: RetornoMapper
) : FlowCollector<RetornoGenericoStringVo> {

    override suspend fun emit(value: RetornoGenericoStringVo) {
        val vo = value
        // An exception thrown here or by the downstream emit propagates back to the upstream
        // producer and ends that collection.
        val agendamento = mapper.mapRetornoGenericoStringVoToDomain(vo)
        collector.emit(agendamento)
    }
}
