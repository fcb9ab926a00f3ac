/*
 * Wraps a downstream collector so each upstream value is turned into its domain form by
 * CoronavirusMapper and re-emitted immediately.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo
import kotlinx.coroutines.flow.FlowCollector

class MapPrimeirosSintomasCollector<T>(
        private val collector: FlowCollector<Any?>,
        private val mapper: CoronavirusMapper) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be RetornoGenericoListSintomasCoronaVirusVo; any other type fails the cast
        // with ClassCastException, ending the collection with that exception.
        collector.emit(mapper.mapRetornoGenericoListSintomasCoronaVirusVoToDomain(value as RetornoGenericoListSintomasCoronaVirusVo))
    }
}
