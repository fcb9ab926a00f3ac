/*
 * Exposes BloqueioUsuarioRepository.bloquearUsuarioMensagem as a callable object, passing no
 * arguments and returning its result unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.bloqueiousuario

import br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario.BloqueioUsuarioRepository

class BloquearUsuarioMensagemUseCase (
    private val repository: BloqueioUsuarioRepository
) {
    operator fun invoke() =
        repository.bloquearUsuarioMensagem()
}
