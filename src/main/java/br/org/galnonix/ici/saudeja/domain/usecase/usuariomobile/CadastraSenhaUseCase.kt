/*
 * Hands a user id and a CadastroSenha request to the repository's cadastraSenha and returns its
 * result, with no validation done here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile

import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.CadastroSenha
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository

class CadastraSenhaUseCase(private val usuarioMobileRepository: UsuarioMobileRepository) {
    /**
     * The id is not checked against the request; both reach the repository in the order given.
     */
    operator fun invoke(id: Int, request: CadastroSenha) =
        usuarioMobileRepository.cadastraSenha(id, request)
}
