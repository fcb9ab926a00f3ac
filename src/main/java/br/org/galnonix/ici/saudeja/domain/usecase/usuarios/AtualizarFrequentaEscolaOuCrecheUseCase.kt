/*
 * Forwards an id and a FrequentaEscolaCrecheRequest to the repository's
 * atualizarFrequentaEscolaOuCreche; the return type is inferred from that call and passed back
 * unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository

class AtualizarFrequentaEscolaOuCrecheUseCase(private val usuariosRepository: UsuariosRepository) {
    operator fun invoke(id: Int, request: FrequentaEscolaCrecheRequest) =
        usuariosRepository.atualizarFrequentaEscolaOuCreche(id, request)

}
