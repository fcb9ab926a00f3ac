/*
 * Immutable UI state for this screen. A status defaulting to EMPTY is held together with nullable
 * loaded data, save and deactivation results, and an error text paired with a flag for showing it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao

data class AcompanhamentoGestacaoViewState(
    val status: AcompanhamentoGestacaoStatus = AcompanhamentoGestacaoStatus.EMPTY,
    val dadosAcompanhamento: RetornoGenericoAcompanhamentoGestacao? = null,
    val salvarAcompanhamento: Retorno? = null,
    val inativacaoGestacao: Retorno? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
