/*
 * Holds the profile screen's state: a status, optional user information, an optional update
 * result, and error and success texts, each paired with a flag saying whether to show it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao

/**
 * Every field has a default, so PerfilViewState() is an EMPTY state with no payloads and both
 * flags false, and copy() can change single fields.
 */
data class PerfilViewState(
    val status: PerfilStatus = PerfilStatus.EMPTY,
    val informacaoUsuario: RetornoGenericoInformacaoUsuario? = null,
    val retornoAtualizacao: AtualizacaoUsuarioECidadao? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val successMessage: String = "Dados salvos com sucesso.",
    val showErrorMessage: Boolean = false,
    val showSuccessMessage: Boolean = false
)
