/*
 * Forwards user-profile updates and option-list lookups to the remote data source, converting
 * between domain objects and the data source's formats through the injected mapper. For updates,
 * the argument is passed through the mapper and handed to the data source together with the user
 * id, and the data source's result flow is returned unchanged. For lookups, each value the data
 * source's flow emits is converted by the mapper, and a null emission stays null. The class keeps
 * no state beyond its two injected collaborators, so its calls need no particular order.
 */
package br.org.galnonix.ici.saudeja.repository.usuarios

import br.org.galnonix.ici.saudeja.datasource.remote.usuarios.UsuariosDataSource
import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository
import br.org.galnonix.ici.saudeja.mapper.usuarios.UsuariosMapper
import br.org.galnonix.ici.saudeja.model.base.SalvarEdicaoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UsuariosRepositoryImpl(
    private val dataSource: UsuariosDataSource,
    val mapper: UsuariosMapper
) : UsuariosRepository {
    /**
     * A null atualizacaoRacaCor skips the mapper, so the data source receives the id with a null
     * payload instead of an empty request.
     */
    override fun atualizaRacaCor(id: Int, atualizacaoRacaCor: AtualizacaoRacaCor?): Flow<SalvarEdicaoResult> =
        dataSource.atualizaRacaCor(id, atualizacaoRacaCor?.let { mapper.mapAtualizacaoRacaCorToRequest(it) })

    /**
     * The argument is already typed as a request, yet it still goes through the mapper before it
     * reaches the data source.
     */
    override fun atualizarDeficiencias(id: Int, request: DeficienciasRequest): Flow<SalvarEdicaoResult> =
        dataSource.atualizarDeficiencias(id, mapper.mapAtualizacaoDeficienciasToRequest(request))

    override fun atualizarDomicilioUsuario(
        id: Int,
        request: AtualizacaoDomicilio
    ): Flow<SalvarEdicaoResult> =
        dataSource.atualizarDomicilioUsuario(id, mapper.mapAtualizacaoDomicilioToRequest(request))

    override fun atualizarEscolaridade(
        id: Int,
        request: EscolaridadeRequest
    ): Flow<SalvarEdicaoResult> =
        dataSource.atualizarEscolaridade(id, mapper.mapAtualizacaoEscolaridadeToRequest(request))

    override fun atualizarFrequentaEscolaOuCreche(
        id: Int,
        request: FrequentaEscolaCrecheRequest
    ): Flow<SalvarEdicaoResult> =
        dataSource.atualizarFrequentaEscolaOuCreche(id, mapper.mapAtualizacaoFrequentaEscolaCrecheToRequest(request))

    override fun atualizarIdentidadeGenero(
        id: Int,
        request: IdentidadeGeneroRequest
    ): Flow<SalvarEdicaoResult> =
        dataSource.atualizarIdentidadeGenero(id, mapper.mapAtualizacaoIdentidadeGeneroToRequest(request))

    override fun atualizarOrientacaoSexual(
        id: Int,
        request: OrientacaoSexualRequest
    ): Flow<SalvarEdicaoResult> =
        dataSource.atualizarOrientacaoSexual(id, mapper.mapAtualizacaoOrientacaoSexualToRequest(request))

    /**
     * Flow.map transforms each emission lazily, when a collector runs; a null response is emitted
     * as null and is not passed to the mapper.
     */
    override fun getAtualizacaoLogin(id: Int): Flow<AtualizacaoLoginResponse?> =
        dataSource.getAtualizacaoLogin(id).map {
            it?.let { mapper.mapAtualizacaoLoginResponseToDomain(it) }
        }

    /**
     * The return type is inferred from the data source and the mapper. A null list is emitted as
     * null rather than as an empty list, and each element is converted on its own, as in the three
     * lookups below.
     */
    override fun getDeficiencias() =
        dataSource.getDeficiencias().map {
            it?.map { mapper.mapDeficienciasResponseToDomain(it) }
        }

    override fun getEscolaridades() =
        dataSource.getEscolaridades().map {
            it?.map { mapper.mapEscolaridadeResponseToDomain(it) }
        }

    override fun getIdentidadesDeGenero() =
        dataSource.getIdentidadesDeGenero().map {
            it?.map { mapper.mapIdentidadeDeGeneroResponseToDomain(it) }
        }

    override fun getOrientacoesSexuais() =
        dataSource.getOrientacoesSexuais().map {
            it?.map { mapper.mapOrientacaoSexualResponseToDomain(it) }
        }

    /**
     * No id is passed here, so the target user has to be identified from what the mapper builds
     * out of the request.
     */
    override fun salvarEdicaoUsuario(request: UsuarioEdicao): Flow<SalvarEdicaoResult> {
        return dataSource.salvarEdicaoUsuario(mapper.mapUsuarioEdicaoToRequest(request))
    }
}
