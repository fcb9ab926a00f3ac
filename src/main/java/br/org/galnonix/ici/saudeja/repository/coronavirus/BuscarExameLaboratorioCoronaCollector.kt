/*
 * Flow collector adapter. Each value it receives is cast to the lab-exam list response, turned
 * into the domain model by the mapper, and emitted to the downstream collector.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListExameLaboratorioCovidVo
import kotlinx.coroutines.flow.FlowCollector

internal class BuscarExameLaboratorioCoronaCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val mapper: CoronavirusMapper
): FlowCollector<T> {
    /**
     * The cast is to a concrete class, so a value of any other type fails here with
     * ClassCastException.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            mapper.mapRetornoGenericoListExameLaboratorioCovidVoToDomain(value as RetornoGenericoListExameLaboratorioCovidVo)
        )
    }
}
