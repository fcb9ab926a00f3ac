/*
 * Bundles one screen state: a status starting at EMPTY, three nullable vaccine result sets and
 * three nullable string results, all null until set, plus error and success messages.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacina
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacinaAplicadas

/**
 * Every field has a default, so a no-argument call gives the initial state. successMessage is the
 * only var, so it can be reassigned on an existing instance without copy().
 */
data class CarteiraVacinacaoViewState(
    val status: CarteiraVacinacaoStatus = CarteiraVacinacaoStatus.EMPTY,
    val proximasVacinas: RetornoGenericoListVacina? = null,
    val vacinasEmAtraso: RetornoGenericoListVacina? = null,
    val vacinasAplicadas: RetornoGenericoListVacinaAplicadas? = null,
    val retornoCarteiraVacinacao: RetornoGenericoString? = null,
    val retornoCarteiraNacional: RetornoGenericoString? = null,
    val retornoCertificadoDigital: RetornoGenericoString? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
