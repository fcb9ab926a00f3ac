/*
 * Passes one user's DeficienciasRequest to the view model's use case and suspends until that flow
 * completes, ignoring emitted values.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import kotlinx.coroutines.flow.catch

internal class AtualizarDeficiencias(
    private val model: AtualizacaoLoginViewModel,
    private val cdUsuario: Int,
    private val request: DeficienciasRequest,
) {
    /**
     * Upstream errors reach the caller unchanged.
     */
    suspend operator fun invoke() = model
        .atualizarDeficienciasUseCase(cdUsuario, request)
        .catch { throw it }
        .collect(DeficienciasColetor())
}
