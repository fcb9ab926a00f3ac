/*
 * Passes a possibly null AnaliseImagem to PesquisasRepository.buscarUrlPesquisa and returns its
 * result; null is not checked here, so the repository handles it.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.pesquisas

import br.org.galnonix.ici.saudeja.domain.model.pesquisas.AnaliseImagem
import br.org.galnonix.ici.saudeja.domain.repository.pesquisas.PesquisasRepository

class BuscarUrlPesquisaUseCase(private val pesquisasRepository: PesquisasRepository) {
    operator fun invoke(imagem: AnaliseImagem?) = pesquisasRepository.buscarUrlPesquisa(imagem)
}
