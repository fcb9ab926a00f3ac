/*
 * Exposes the remote services data source through the domain repository contract by wrapping each
 * data source Flow in map, so every emitted value is converted before collectors receive it.
 * Values that have a string() method become text, and the others become domain models through
 * ServicosMapper. For card issuance the mapper also works the other way, turning the domain
 * request into its data source form first.
 */
package br.org.galnonix.ici.saudeja.repository.servicos

import br.org.galnonix.ici.saudeja.datasource.remote.servicos.ServicosDataSource
import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarterinhaCancerMensagemResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaRequest
import br.org.galnonix.ici.saudeja.domain.model.servicos.UploadDocumentoCarterinhaResponse
import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository
import br.org.galnonix.ici.saudeja.mapper.servicos.ServicosMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServicosRepositoryImpl(
    private val dataSource: ServicosDataSource,
    private val mapper: ServicosMapper
) : ServicosRepository {

    override fun getAtestadoAutomaticoUsuario(
        id: Int,
        subId: Int,
        tipoDocumento: String
    ): Flow<String?> {
        // A null value from the data source is passed on as null; string() runs only on non-null
        // values.
        return dataSource.getAtestadoAutomaticoUsuario(id, subId, tipoDocumento).map {
            it?.string()
        }
    }

    override fun getCarteirinhaDIPCa(id: Int): Flow<String?> {
        return dataSource.getCarteirinhaDIPCa(id).map {
            it?.string()
        }
    }

    override fun getDocumentosUsuario(id: Int): Flow<List<AtestadoDeclaracaoResponse>?> {
        return dataSource.getDocumentosUsuario(id).map { list ->
            list?.mapNotNull {
                mapper.mapAtestadoDeclaracaoResponseVoToDomain(it)
            }
        }
    }

    override fun getHistoricoSolicitacoes(id: Int): Flow<List<CarteirinhaDIPCaResponse>?> {
        // The whole list, null included, goes to the mapper in one call, so null and per-item
        // handling depend on that mapper.
        return dataSource.getHistoricoSolicitacoes(id).map { list ->
            mapper.mapCarteirinhaDIPCaResponseVoToDomain(list)
        }
    }

    override fun getMensagensEmissaoCarteirinha(): Flow<CarterinhaCancerMensagemResponse?> {
        return dataSource.getMensagensEmissaoCarteirinha().map { vo ->
            mapper.mapCarterinhaCancerMensagemResponseVoToDomain(vo)
        }
    }

    override fun getMenusServicos(id: Int): Flow<MenusServicosResponse?> {
        return dataSource.getMenusServicos(id).map { vo ->
            mapper.mapMenusServicosResponseVoToDomain(vo)
        }
    }

    override fun emitirCarteirinhaDIPCa(solicitacao: UploadDocumentoCarterinhaRequest): Flow<UploadDocumentoCarterinhaResponse?> {
        // The request is mapped when this method is called, before the flow is collected, so a
        // mapper exception surfaces at the call rather than on collection.
        return dataSource.emitirCarteirinhaDIPCa(
            mapper.mapUploadDocumentoCarterinhaRequestToVo(solicitacao)
        ).map { vo ->
            mapper.mapUploadDocumentoCarterinhaResponseVoToDomain(vo)
        }
    }
}
