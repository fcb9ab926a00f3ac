/*
 * Looks up a user for dependent registration by forwarding the dependent record to the repository,
 * with no filtering or mapping done here.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class PesquisarUsuarioParaCadastroDependenteUseCase constructor(
    private val usuarioRepository: UsuarioRepository,
) {

    operator fun invoke(
        body: UsuarioDependente,
    ) = usuarioRepository.pesquisarUsuarioParaCadastroDependente(
        body,
    )
}
