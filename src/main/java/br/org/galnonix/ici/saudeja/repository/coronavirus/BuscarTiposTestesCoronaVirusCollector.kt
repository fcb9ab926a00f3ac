/*
 * Turns each test-type list response from upstream into its domain counterpart via the mapper and
 * emits it to the downstream collector. The two steps run in order within the same suspend call.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListTipoTesteCoronaVirusVo
import kotlinx.coroutines.flow.FlowCollector

class BuscarTiposTestesCoronaVirusCollector<T> (
    private val downstream: FlowCollector<RetornoGenericoListTipoTesteCoronaVirus?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This runtime-checked cast throws ClassCastException if upstream delivers any other type
        // in place of the test-type list response.
        val objetoVo = value as RetornoGenericoListTipoTesteCoronaVirusVo
        val objetoDomain = mapper.mapRetornoGenericoListTipoTesteCoronaVirusVoToDomain(objetoVo)
        downstream.emit(objetoDomain)
    }

}
