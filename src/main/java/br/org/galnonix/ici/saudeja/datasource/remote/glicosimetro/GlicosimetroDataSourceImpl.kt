/*
 * Connects GlicosimetroDataSource to GlicosimetroService. Each of the three methods wraps a single
 * service call in BaseDataSource's executeApiCall, which yields a Flow of that call's result. The
 * class keeps no state of its own beyond the service reference. Unlike the other remote data
 * sources, these methods declare their Flow types explicitly.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro



import br.org.galnonix.ici.saudeja.api.GlicosimetroService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.glicosimetro.ListaRegistroGlicosimetroRequestVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroResponseVo
import br.org.galnonix.ici.saudeja.model.glicosimetro.UsuarioGlicosimetroResponseVo

import kotlinx.coroutines.flow.Flow

class GlicosimetroDataSourceImpl(
    private val service: GlicosimetroService
) : BaseDataSource(), GlicosimetroDataSource {
    override fun getFuncionalidadeGlicosimetroLiberada(cdUsuario: Int): Flow<UsuarioGlicosimetroResponseVo> =
            executeApiCall { service.getFuncionalidadeGlicosimetroLiberada(cdUsuario) }

    /**
     * size goes to the service unchanged, with no bound applied here, so zero or negative values
     * reach it as given.
     */
    override fun getMedicoesGlicose(cdUsuario: Int, size: Int): Flow<List<RegistroGlicosimetroResponseVo>> =
            executeApiCall { service.getMedicoesGlicose(cdUsuario, size) }

    /**
     * The Flow<Unit> return signals only completion, with no response body for the caller.
     */
    override fun enviarMedicaoGlicose(medicoes: ListaRegistroGlicosimetroRequestVo): Flow<Unit> =
            executeApiCall { service.enviarMedicaoGlicose(medicoes) }
}
