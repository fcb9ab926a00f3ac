/*
 * Passes one user's IdentidadeGeneroRequest to the view model's use case and suspends until that
 * flow completes, discarding every emitted value.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import kotlinx.coroutines.flow.catch

internal class AtualizarIdentidadeGenero(
    private val model: AtualizacaoLoginViewModel,
    private val cdUsuario: Int,
    private val request: IdentidadeGeneroRequest,
) {
    /**
     * IdentidadeGeneroErro rethrows, so upstream failures propagate out of invoke.
     */
    suspend operator fun invoke() = model
        .atualizarIdentidadeDeGeneroUseCase(cdUsuario, request)
        .catch { IdentidadeGeneroErro(it) }
        .collect(IdentidadeGeneroColetor())
}
