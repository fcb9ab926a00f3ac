/*
 * Passes the exception's message to handleErrorState, or a fixed waiting-list text when it is
 * null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.handleFilaEsperaUsuarioError(e: Throwable) {
    val errorMsg = e.message ?: "Ocorreu um erro ao buscar a fila de espera."
    handleErrorState(errorMsg)
}
