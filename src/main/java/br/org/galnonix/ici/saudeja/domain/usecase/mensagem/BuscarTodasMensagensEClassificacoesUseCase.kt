/*
 * Delegates to MensagemRepository.buscarTodasMensagensEClassificacoes with the given Usuario and
 * returns that result directly, keeping callers unaware of the repository.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.mensagem

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository

class BuscarTodasMensagensEClassificacoesUseCase(
    private val mensagemRepository: MensagemRepository
) {
    operator fun invoke(body: Usuario) = mensagemRepository.buscarTodasMensagensEClassificacoes(body)
}
