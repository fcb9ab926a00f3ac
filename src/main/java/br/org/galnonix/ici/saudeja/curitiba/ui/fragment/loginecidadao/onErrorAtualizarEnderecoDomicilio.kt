/*
 * Passes the exception message, or a fixed fallback text when it is null, to handleErrorState with
 * ERROR.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onErrorAtualizarEnderecoDomicilio(e: Throwable) {
    handleErrorState(
        e.message ?: "Ocorreu um erro inesperado.",
        EcidadaoStatus.ERROR
    )
}
