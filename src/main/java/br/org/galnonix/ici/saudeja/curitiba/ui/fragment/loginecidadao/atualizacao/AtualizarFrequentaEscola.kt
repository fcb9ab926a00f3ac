/*
 * Passes one user's FrequentaEscolaCrecheRequest to the view model's use case and suspends until
 * that flow completes, discarding every emitted value.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import kotlinx.coroutines.flow.catch

internal class AtualizarFrequentaEscola(
    private val model: AtualizacaoLoginViewModel,
    private val cdUsuario: Int,
    private val request: FrequentaEscolaCrecheRequest
) {
    /**
     * frequentaEscolaErro rethrows, so upstream failures propagate out of invoke.
     */
    suspend operator fun invoke() = model
        .atualizarFrequentaEscolaOuCrecheUseCase(cdUsuario, request)
        .catch { frequentaEscolaErro(it) }
        .collect(FrequentaEscolaColetor())
}
