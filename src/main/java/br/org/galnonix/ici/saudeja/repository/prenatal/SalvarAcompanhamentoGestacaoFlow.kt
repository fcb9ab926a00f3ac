/*
 * Turns a Flow of RetornoVo into a Flow of Retorno by wrapping each collector in
 * SalvarAcompanhamentoGestacaoEmitter, so conversion happens value by value during collection.
 */
package br.org.galnonix.ici.saudeja.repository.prenatal

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.RetornoVo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SalvarAcompanhamentoGestacaoFlow(
    private val flow: Flow<RetornoVo>,
    private val mapper: RetornoMapper
) : Flow<Retorno> {

    override suspend fun collect(collector: FlowCollector<Retorno>) {
        // Nothing is buffered; each upstream value is mapped and delivered before the next is
        // requested.
        flow.collect(SalvarAcompanhamentoGestacaoEmitter(collector, mapper))
    }
}
