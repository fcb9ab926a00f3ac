/*
 * Immutable screen snapshot that the view model replaces through copy; the response stays null and
 * the error flag false until set.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes

import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.UsuarioGlicosimetroResponse

data class OpcoesGlicosimetroViewState(
    val status: OpcoesGlicosimetroStatus = OpcoesGlicosimetroStatus.EMPTY,
    val funcionalidadeLiberada: UsuarioGlicosimetroResponse? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
