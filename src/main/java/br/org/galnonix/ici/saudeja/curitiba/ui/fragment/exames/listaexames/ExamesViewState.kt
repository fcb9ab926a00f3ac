/*
 * Immutable snapshot of the exam screen: one status plus the list and result payloads and error
 * text, replaced through copy by the view model.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames

import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExamesLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ResultadoExameLaboratorio

data class ExamesViewState(
    val status: ExamesStatus = ExamesStatus.EMPTY,
    val listaExames: ExamesLaboratorio? = null,
    val resultadoExame: ResultadoExameLaboratorio? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
)
