/*
 * Sends a sex-information update for one user to DivergenciaSexoECidadaoService and wraps the call
 * with BaseDataSource's executeApiCall, so callers get a Flow of Unit.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.divergencia

import kotlin.Unit
import br.org.galnonix.ici.saudeja.api.DivergenciaSexoECidadaoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest
import kotlinx.coroutines.flow.Flow

class DivergenciaSexoECidadaoDataSourceImpl(
    private val service: DivergenciaSexoECidadaoService
) : BaseDataSource(), DivergenciaSexoECidadaoDataSource{
    override fun atualizarInformacaoSexo(
        cdUsuario: Int,
        body: DivergenciaSexoRequest
    ): Flow<Unit> = executeApiCall {
        // cdUsuario and body reach the service in the same order they arrive, with no change.
        service.atualizarInformacaoSexo(
            cdUsuario,
            body
        )
    }
}
