package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless collector, so a new instance is created on each invoke call.
 */
internal class EscolaridadeColetor() : FlowCollector<Any?> {

    // Emitted values are ignored; only completion of the flow matters.
    override suspend fun emit(value: Any?) {
    }
}
