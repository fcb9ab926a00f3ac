/*
 * Hands a user registration object to the repository's combined address and health-unit lookup and
 * returns its result without change.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.endereco

import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository

class BuscarEnderecoEUnidadeSaudeUseCase(private val repository: EnderecoRepository) {
    operator fun invoke(request: CadastroUsuario) = repository.buscarEnderecoEUnidadeSaude(request)
}
