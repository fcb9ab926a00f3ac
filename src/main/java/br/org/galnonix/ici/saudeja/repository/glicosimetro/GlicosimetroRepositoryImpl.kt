/*
 * Adapts the remote glucose-meter data source to the domain repository contract, using the mapper
 * to convert outgoing requests and incoming responses. Read results stay as flows, mapped lazily
 * per emitted value when collected.
 */
package br.org.galnonix.ici.saudeja.repository.glicosimetro

import br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro.GlicosimetroDataSource
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.ListaRegistroGlicosimetroRequest
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository
import br.org.galnonix.ici.saudeja.mapper.glicosimetro.GlicosimetroMapper

import kotlinx.coroutines.flow.map

class GlicosimetroRepositoryImpl(
    private val dataSource: GlicosimetroDataSource,
    private val mapper: GlicosimetroMapper
) : GlicosimetroRepository {

    /**
     * The send result is returned as the data source produces it, without mapping.
     */
    override fun enviarMedicaoGlicose(medicoes: ListaRegistroGlicosimetroRequest) =
        dataSource.enviarMedicaoGlicose(mapper.mapRegistroGlicosimetroRequestListToVo(medicoes))

    override fun getFuncionalidadeGlicosimetroLiberada(id: Int) =
        dataSource.getFuncionalidadeGlicosimetroLiberada(id).map {
            mapper.mapUsuarioGlicosimetroResponseVoToDomain(it)
        }

    /**
     * Paging arguments pass through unchanged; each emitted list is mapped whole.
     */
    override fun getMedicoesGlicose(page: Int, size: Int) =
        dataSource.getMedicoesGlicose(page, size).map { mapper.mapRegistroGlicosimetroResponseListToDomain(it) }
}
