/*
 * Holds what the pre-natal questions screen renders: the load status, the fetched list (null until
 * a load succeeds), and the error text with a display flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes

data class DuvidasFrequentesPreNatalViewState(
    val status: DuvidasFrequentesPreNatalStatus = DuvidasFrequentesPreNatalStatus.EMPTY,
    val listaPerguntasRespostas: RetornoGenericoListDuvidasFrequentes? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
