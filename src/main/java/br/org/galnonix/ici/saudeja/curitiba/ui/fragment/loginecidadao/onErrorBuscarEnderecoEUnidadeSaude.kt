/*
 * Reports the exception through handleErrorState with ERROR status, using fixed text when the
 * message is null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

internal suspend fun LoginEcidadaoViewModel.onErrorBuscarEnderecoEUnidadeSaude(e: Throwable) {
    handleErrorState(
        e.message ?: "Ocorreu um erro inesperado.",
        EcidadaoStatus.ERROR
    )
}
