/*
 * Converts each result-type response that arrives from upstream into its domain model through the
 * mapper, then passes it to the wrapped downstream collector. Exactly one downstream emission
 * follows each upstream value, in the same order, with no buffering.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoResultadoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoResultadoTesteCoronaVirusVo
import kotlinx.coroutines.flow.FlowCollector

class BuscarResultadosTiposTestesCoronaVirusCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoListTipoResultadoTesteCoronaVirus?>,
    private val mapper: CoronavirusMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is erased, so this cast is checked at runtime: any other value type makes emit throw
        // ClassCastException before the mapper runs.
        val objetoVo = value as RetornoGenericoListTipoResultadoTesteCoronaVirusVo
        val objetoDomain =
            mapper.mapRetornoGenericoListTipoResultadoTesteCoronaVirusVoToDomain(objetoVo)
        downstream.emit(objetoDomain)
    }

}
