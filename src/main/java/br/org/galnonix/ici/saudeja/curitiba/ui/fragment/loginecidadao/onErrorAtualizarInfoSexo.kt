/*
 * Sends the error message, or the fallback text if it is absent, on with ERROR status.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onErrorAtualizarInfoSexo(e: Throwable) {
    handleErrorState(
        e.message ?: "Ocorreu um erro inesperado.",
        EcidadaoStatus.ERROR
    )
}
