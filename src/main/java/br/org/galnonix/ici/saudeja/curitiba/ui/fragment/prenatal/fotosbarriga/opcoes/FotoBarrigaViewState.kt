/*
 * Holds the immutable screen state for the belly-photo options view: a load status, optional
 * tracking data and encouragement message, and an error text with a flag for showing it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao

data class FotoBarrigaViewState(
    val status: FotoBarrigaStatus = FotoBarrigaStatus.EMPTY,

    val dadosAcompanhamento: RetornoGenericoAcompanhamentoGestacao? = null,
    val mensagemIncentivo: RetornoGenericoString? = null,

    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
