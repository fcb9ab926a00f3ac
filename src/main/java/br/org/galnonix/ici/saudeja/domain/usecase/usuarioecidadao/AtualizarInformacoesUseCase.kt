/*
 * Passes an AtualizarUsuarioEcidadao to the repository's atualizarInformacoes and returns whatever
 * that call returns, unchanged.
 */
package br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao
import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository

class AtualizarInformacoesUseCase(private val usuarioECidadaoRepository: UsuarioECidadaoRepository) {
    /**
     * The operator form lets callers write useCase(atualizar), and the return type is inferred
     * from atualizarInformacoes.
     */
    operator fun invoke(atualizar: AtualizarUsuarioEcidadao) =
        usuarioECidadaoRepository.atualizarInformacoes(atualizar)
}
