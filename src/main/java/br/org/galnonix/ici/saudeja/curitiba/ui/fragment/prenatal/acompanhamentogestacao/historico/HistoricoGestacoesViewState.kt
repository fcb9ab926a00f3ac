/*
 * Immutable snapshot of the history screen that the ViewModel replaces through copy, holding the
 * status, the loaded history, and the error text with its display flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao

data class HistoricoGestacoesViewState(
    val status: HistoricoGestacoesStatus = HistoricoGestacoesStatus.EMPTY,
    val historicoGestacoes: RetornoGenericoListHistoricoDeGestacao? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
