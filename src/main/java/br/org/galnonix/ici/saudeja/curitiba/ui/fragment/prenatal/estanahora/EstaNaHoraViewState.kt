/*
 * Holds one immutable snapshot of screen state: a status starting at EMPTY, two loaded results
 * that stay null until set, and error fields with a default message and a flag starting false.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora

import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao

data class EstaNaHoraViewState(
    val status: EstaNaHoraStatus = EstaNaHoraStatus.EMPTY,
    val infoContracao: RetornoGenericoInformacaoCalcGestacao? = null,
    val retornoSalvarContracao: RetornoGenericoRetornoSalvarHistoricoContracao? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
