/*
 * Sends the error of any throwable to handleErrorState, and uses a fixed text when its message is
 * null.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

internal suspend fun AtualizacaoLoginViewModel.tratarErroDeficiencias(e: Throwable) {
    when (e) {
        else -> {
            handleErrorState(e.message ?: "Ocorreu um erro inesperado.")
        }
    }
}
