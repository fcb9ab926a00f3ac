/*
 * Holds an immutable snapshot of the unit screen: it starts as EMPTY with no contract data, no
 * visible error and a default error text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade

import br.org.galnonix.ici.saudeja.domain.model.contrato.response.RetornoGenericoContrato

data class MinhaUnidadeViewState(
    val status: MinhaUnidadeStatus = MinhaUnidadeStatus.EMPTY,
    val infoContrato: RetornoGenericoContrato? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
