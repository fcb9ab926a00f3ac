/*
 * Passes one user's EscolaridadeRequest to the view model's use case and suspends until that flow
 * completes, ignoring every emitted value.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import kotlinx.coroutines.flow.catch

internal class AtualizarEscolaridade(
    private val model: AtualizacaoLoginViewModel,
    private val cdUsuario: Int,
    private val request: EscolaridadeRequest,
) {
    /**
     * escolaridadeErro rethrows, so upstream failures propagate out of invoke.
     */
    suspend operator fun invoke() = model
        .atualizarEscolaridadeUseCase(cdUsuario, request)
        .catch { escolaridadeErro(it) }
        .collect(EscolaridadeColetor())
}
