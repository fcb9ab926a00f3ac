/*
 * Forwards the user id unchanged to PesquisasRepository.buscarUrlPesquisaUsuario and returns its
 * result.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.pesquisas

import br.org.galnonix.ici.saudeja.domain.repository.pesquisas.PesquisasRepository

class BuscarUrlPesquisaUsuarioUseCase(private val pesquisasRepository: PesquisasRepository) {
    operator fun invoke(idUsuario: Int) = pesquisasRepository.buscarUrlPesquisaUsuario(idUsuario)
}
