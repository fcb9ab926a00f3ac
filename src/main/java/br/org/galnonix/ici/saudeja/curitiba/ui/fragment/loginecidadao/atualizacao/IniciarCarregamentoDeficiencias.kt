/*
 * Puts the view state into LOADING and leaves all its other fields unchanged through copy.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

internal suspend fun AtualizacaoLoginViewModel.iniciarCarregamentoDeficiencias() {
    _viewState.value = _viewState.value.copy(
        status = AtualizacaoLoginStatus.LOADING,
    )
}
