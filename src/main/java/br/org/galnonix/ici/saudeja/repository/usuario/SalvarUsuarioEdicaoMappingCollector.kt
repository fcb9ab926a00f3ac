/*
 * Maps each RetornoVo from the edit-save flow to Retorno through RetornoMapper and emits it
 * downstream.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import kotlinx.coroutines.flow.FlowCollector

class SalvarUsuarioEdicaoMappingCollector(
    private val downstream: FlowCollector<Retorno>,
    private val mapper: RetornoMapper
) : FlowCollector<RetornoVo> {

    override suspend fun emit(value: RetornoVo) {
        // Item count and order match upstream; nothing is dropped or buffered.
        downstream.emit(mapper.mapRetornoToDomain(value))
    }
}
