/*
 * Maps each string response from upstream to the domain string result through the common return
 * mapper, then emits it downstream. Unlike the coronavirus collectors, its downstream type is
 * non-nullable.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo
import kotlinx.coroutines.flow.FlowCollector

class BuscarUrlTireSuasDuvidasCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoString>,
    private val mapper: RetornoMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any upstream value other than a string response makes this runtime-checked cast throw
        // ClassCastException.
        val objetoVo = value as RetornoGenericoStringVo
        val objetoDomain = mapper.mapRetornoGenericoStringVoToDomain(objetoVo)
        downstream.emit(objetoDomain)
    }

}
