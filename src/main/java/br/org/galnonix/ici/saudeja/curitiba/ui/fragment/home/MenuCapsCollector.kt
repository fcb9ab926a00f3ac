/*
 * Turns each menu response into a view-state update: a non-null value copies the current state,
 * keeping its other fields, with status SUCCESS_MENU_CAPS and menuCaps set; null is ignored.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MenuCapsCollector(
    private val viewModel: HomeFragmentViewModel
) : FlowCollector<MenuCapsResponse?> {
    override suspend fun emit(value: MenuCapsResponse?) {
        value?.let {
            viewModel._viewState.value = viewModel._viewState.value.copy(
                status = HomeStatus.SUCCESS_MENU_CAPS,
                menuCaps = value
            )
        }
    }
}
