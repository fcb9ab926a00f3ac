/*
 * Collector that casts each upstream value to RetornoGenericoUsuarioDependenteVo, maps it to the
 * domain type and re-emits it downstream, one value at a time and in upstream order.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoUsuarioDependente
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoUsuarioDependenteVo
import kotlinx.coroutines.flow.FlowCollector

class PesquisarUsuarioParaCadastroDependenteFlowCollector<T>(
    private val downstream: FlowCollector<RetornoGenericoUsuarioDependente?>,
    private val mapper: UsuarioMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException, which ends the upstream collection.
        val vo = value as RetornoGenericoUsuarioDependenteVo
        val dependente = mapper.mapRetornoGenericoUsuarioDependenteVoToDomain(vo)
        // The downstream element type is nullable, so the mapper's result is forwarded without any
        // null check.
        downstream.emit(dependente)
    }
}
