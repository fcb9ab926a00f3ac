/*
 * Marks the sexual-orientation load as in progress.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AtualizacaoLoginViewModel.getOrientacoesSexuaisOnStart(collector: FlowCollector<*>) {
    // The copy keeps the data already loaded; only status becomes LOADING.
    _viewState.value = _viewState.value.copy(
        status = AtualizacaoLoginStatus.LOADING,
    )
}
