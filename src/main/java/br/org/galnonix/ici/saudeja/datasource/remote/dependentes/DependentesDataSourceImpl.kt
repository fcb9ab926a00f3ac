/*
 * Forwards a new-dependent save request to DependentesService through BaseDataSource's
 * executeApiCall, which gives callers a Flow of Unit instead of a direct result.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.dependentes

import kotlin.Unit
import br.org.galnonix.ici.saudeja.api.DependentesService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest
import kotlinx.coroutines.flow.Flow

class DependentesDataSourceImpl(
    private val service: DependentesService
): BaseDataSource(),DependentesDataSource {
    override fun salvarDependente(
        request: NovoDependenteECidadaoRequest
    ): Flow<Unit> = executeApiCall {
        // The request is handed to the service unchanged, and this class does no checks on it.
        service.salvarDependente(
            request
        )
    }
}
