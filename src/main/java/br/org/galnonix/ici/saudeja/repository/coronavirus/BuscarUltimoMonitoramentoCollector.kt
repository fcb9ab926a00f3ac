/*
 * Converts each monitoring response from upstream into the domain model using the mapper and
 * passes the result, which may be null, to the downstream collector in arrival order.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoMonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoMonitoramentoCoronaVirusVo
import kotlinx.coroutines.flow.FlowCollector

class BuscarUltimoMonitoramentoCollector<T> (
    private val downstream: FlowCollector<RetornoGenericoMonitoramentoCoronaVirus?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value arrives as an erased T; any type other than the monitoring response makes this
        // cast throw ClassCastException.
        val objetoVo = value as RetornoGenericoMonitoramentoCoronaVirusVo
        val objetoDomain = mapper.mapRetornoGenericoMonitoramentoCoronaVirusVoToDomain(objetoVo)
        downstream.emit(objetoDomain)
    }

}
