/*
 * Holds one snapshot of the screen's state; the defaults give an EMPTY status, no results and a
 * hidden error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.RetornoGenericoBuscarPacientesIdosos

data class PacienteAcamadoViewState(
    val status: PacienteAcamadoStatus = PacienteAcamadoStatus.EMPTY,
    val retornoPacientes: RetornoGenericoBuscarPacientesIdosos? = null,
    val retornoDeclaracao: Retorno? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
