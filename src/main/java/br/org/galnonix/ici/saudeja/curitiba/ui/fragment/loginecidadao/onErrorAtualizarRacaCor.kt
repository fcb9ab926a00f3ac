/*
 * Forwards the exception message to handleErrorState as ERROR, and a null message becomes the
 * fallback text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onErrorAtualizarRacaCor(e: Throwable) {
    handleErrorState(
        e.message ?: "Ocorreu um erro inesperado.",
        EcidadaoStatus.ERROR
    )
}
