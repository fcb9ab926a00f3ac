/*
 * Bridges raw RetornoGenericoListDuvidasFrequentesCadastroVo values to domain results.
 * BuscarDuvidasFrequentesFlow hands an instance to its upstream. Each value emitted here is mapped
 * by UsuarioMapper and forwarded at once to the wrapped collector, one output per input and in
 * order, inside the same coroutine.
 */
package br.org.galnonix.ici.saudeja.repository.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesCadastroVo
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BuscarDuvidasFrequentesCollector(private val collector: FlowCollector<RetornoGenericoListDuvidasFrequentesCadastro?>, private val mapper: UsuarioMapper) :
    FlowCollector<RetornoGenericoListDuvidasFrequentesCadastroVo> {

    @InternalCoroutinesApi
    override suspend fun emit(value: RetornoGenericoListDuvidasFrequentesCadastroVo) {
        val retornoGenericoDuvidasFrequentesCadastroItemModel = mapper.mapRetornoGenericoListDuvidasFrequentesCadastroVoToDomain(value)
        // Downstream is typed nullable, so whatever the mapper returns, null included, is
        // forwarded without filtering.
        collector.emit(retornoGenericoDuvidasFrequentesCadastroItemModel)
    }
}
