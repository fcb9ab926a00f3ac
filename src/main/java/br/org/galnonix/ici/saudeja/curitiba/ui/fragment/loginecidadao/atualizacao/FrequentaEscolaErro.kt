/*
 * Rethrows e unchanged; the FlowCollector receiver lets catch blocks call it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<*>.frequentaEscolaErro(e: Throwable): Nothing = throw e
