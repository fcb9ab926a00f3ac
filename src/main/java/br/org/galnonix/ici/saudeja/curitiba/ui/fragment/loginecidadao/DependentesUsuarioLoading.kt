/*
 * Its invoke has an empty body, so dependents loading leaves view state unchanged.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import kotlinx.coroutines.flow.FlowCollector

class DependentesUsuarioLoading {
    suspend operator fun invoke(emit: FlowCollector<*>) {
    }
}
