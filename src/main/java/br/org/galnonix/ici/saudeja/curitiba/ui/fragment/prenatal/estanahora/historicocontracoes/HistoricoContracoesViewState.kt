/*
 * Holds what the screen shows: every entry loaded so far, whether another page may exist, and the
 * current status with any error message.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes

import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao

data class HistoricoContracoesViewState(
    val status: HistoricoContracoesStatus = HistoricoContracoesStatus.EMPTY,
    val historicoContracoes: List<InformacaoContracao> = listOf(),
    val hasMorePages: Boolean = true,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
