/*
 * Exposes three IdosoService operations as Flows by passing each request unchanged to the service
 * inside executeApiCall, inherited from BaseDataSource. Apart from the injected service no state
 * is kept, so the methods can be called in any order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.idoso


import br.org.galnonix.ici.saudeja.api.IdosoService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoBuscarPacientesIdososVo
import br.org.galnonix.ici.saudeja.model.common.RetornoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioIdosoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo

import kotlinx.coroutines.flow.Flow

/**
 * The service comes in through the constructor, and this class adds no mapping or validation of
 * its own.
 */
class IdosoDataSourceImpl(private val service: IdosoService) : BaseDataSource(), IdosoDataSource {

    override fun buscarPacientesIdosos(request: UsuarioVo): Flow<RetornoGenericoBuscarPacientesIdososVo> {
        return executeApiCall { service.buscarPacientesIdosos(request) }
    }

    override fun declararAcamado(request: UsuarioIdosoVo): Flow<RetornoVo> {
        return executeApiCall { service.declararAcamado(request) }
    }

    override fun declararNaoAcamado(request: UsuarioIdosoVo): Flow<RetornoVo> {
        return executeApiCall { service.declararNaoAcamado(request) }
    }

}
