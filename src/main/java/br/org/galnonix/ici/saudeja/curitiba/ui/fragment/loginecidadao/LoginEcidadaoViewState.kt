/*
 * Immutable snapshot of the login view state. The view model's collaborators replace the whole
 * object through copy and change only the named fields, as the loading and success login
 * collectors do with status and retornoLogin.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor
import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario

/**
 * A fresh instance has EMPTY status, no results, enabled buttons and no pending login. Each
 * message text has a default but stays hidden while its show flag is false.
 */
data class LoginEcidadaoViewState(
    val status: EcidadaoStatus = EcidadaoStatus.EMPTY,
    val retornoInformacaoUsuario: RetornoGenericoInformacaoUsuario? = null,
    val retornoCadastroUsuario: RetornoGenericoCadastroUsuario? = null,
    val retornoListRacaCor: List<RacaCor>? = null,
    val retornoLogin: Login? = null,
    val atualizacaoLogin: AtualizacaoLoginResponse? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false,
    val successMessage: String = "Informação atualizada com sucesso.",
    val showSuccessMessage: Boolean = false,
    val isButtonsEnabled: Boolean = true,
    val doLogin: Boolean = false,
)
