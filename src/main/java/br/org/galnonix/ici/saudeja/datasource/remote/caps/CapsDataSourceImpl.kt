/*
 * Wraps both CapsService calls for a user code in the inherited executeApiCall and returns each as
 * a Flow; the injected service is the only state.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.caps

import okhttp3.ResponseBody
import br.org.galnonix.ici.saudeja.api.CapsService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.caps.MenuCapsResponseVo
import kotlinx.coroutines.flow.Flow

class CapsDataSourceImpl(
    private val service: CapsService
) : BaseDataSource(), CapsDataSource {
    /**
     * Yields a raw okhttp3 ResponseBody instead of a parsed model, so whoever collects it must
     * read and close the body.
     */
    override fun buscarComprovanteCaps(cdUsuario: Int): Flow<ResponseBody> {
        return executeApiCall { service.buscarComprovanteCaps(cdUsuario) }
    }

    override fun buscarMenuCapsHabilitado(cdUsuario: Int): Flow<MenuCapsResponseVo> {
        return executeApiCall { service.buscarMenuCapsHabilitado(cdUsuario) }
    }
}
