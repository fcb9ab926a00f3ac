/*
 * Maps every symptom-list response received from upstream to its domain model with the mapper and
 * forwards it downstream. Each value goes on within the same emit call and keeps its upstream
 * order.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListSintomasCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListSintomasCoronaVirusVo
import kotlinx.coroutines.flow.FlowCollector

class BuscarSintomasPopulacaoVulneravelCollector<T> (
    private val downstream: FlowCollector<RetornoGenericoListSintomasCoronaVirus?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The generic value must really be the symptom-list response; otherwise this
        // runtime-checked cast throws ClassCastException.
        val objetoVo = value as RetornoGenericoListSintomasCoronaVirusVo
        val objetoDomain = mapper.mapRetornoGenericoListSintomasCoronaVirusVoToDomain(objetoVo)
        downstream.emit(objetoDomain)
    }

}
