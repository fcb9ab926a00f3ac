/*
 * Its invoke has an empty body, so a dependents failure leaves view state unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

class DependentesUsuarioError {
    suspend operator fun invoke(emit: FlowCollector<*>, e: Throwable) {
    }
}
