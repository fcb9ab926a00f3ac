/*
 * Models the login screen's states as a sealed set implementing BaseViewState, so a `when` over
 * LoginViewState can cover every case without an else branch.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState
import br.org.galnonix.ici.saudeja.domain.model.login.InformacaoTelaMudancaLogin
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLogin
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario

sealed class LoginViewState : BaseViewState {

    data object Empty : LoginViewState()

    data object Loading : LoginViewState()

    /**
     * showErrorMessage is kept apart from errorMessage, so the same text can be paired with either
     * flag value.
     */
    data class Error(
        val errorMessage: String,
        val showErrorMessage: Boolean
    ) : LoginViewState()

    /**
     * Every field defaults to null, so a Success can carry just the one result a call produced and
     * leave the others empty.
     */
    data class Success(
        val linkLoginEcidadao: LinkLogin? = null,
        val infoLoginEcidadao: InformacaoTelaMudancaLogin? = null,
        val infoUsuario: RetornoGenericoInformacaoUsuario? = null,
        val retornoGenericoLogin: RetornoGenericoLogin? = null
    ) : LoginViewState()

}
