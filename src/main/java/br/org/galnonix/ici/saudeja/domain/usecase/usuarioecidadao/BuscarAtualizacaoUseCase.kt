/*
 * Looks up data for one id through the repository's buscarAtualizacao, adding no checks on the id
 * and no mapping of the result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao

import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository

class BuscarAtualizacaoUseCase(private val usuarioECidadaoRepository: UsuarioECidadaoRepository) {
    operator fun invoke(id: Int) = usuarioECidadaoRepository.buscarAtualizacao(id)
}
