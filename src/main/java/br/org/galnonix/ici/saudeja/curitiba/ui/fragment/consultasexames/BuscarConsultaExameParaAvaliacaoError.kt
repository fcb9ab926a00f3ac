/*
 * Sends the exception's message, or a fixed fallback text when it has none, to handleErrorState.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.handleBuscarConsultaExameParaAvaliacaoError(e: Throwable) {
    val errorMsg = e.message ?: "Ocorreu um erro ao buscar as consultas/exames realizados."
    handleErrorState(errorMsg)
}
