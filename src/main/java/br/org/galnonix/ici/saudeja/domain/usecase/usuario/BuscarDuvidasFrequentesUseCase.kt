/*
 * Calls the repository's frequently-asked-questions lookup without arguments and returns its
 * result as is.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuario

import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository

class BuscarDuvidasFrequentesUseCase(private val usuarioRepository: UsuarioRepository) {
    operator fun invoke() = usuarioRepository.buscarDuvidasFrequentes()
}
