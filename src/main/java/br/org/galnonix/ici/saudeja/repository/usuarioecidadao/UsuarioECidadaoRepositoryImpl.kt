/*
 * Updates and fetches a user's update data by delegating to UsuarioECidadaoDataSource.
 * UsuarioECidadaoMapper translates between domain models and request or response types.
 */
package br.org.galnonix.ici.saudeja.repository.usuarioecidadao

import br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao.UsuarioECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao
import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository
import br.org.galnonix.ici.saudeja.mapper.usuarioecidadao.UsuarioECidadaoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UsuarioECidadaoRepositoryImpl(
    private val dataSource: UsuarioECidadaoDataSource,
    val mapper: UsuarioECidadaoMapper
) : UsuarioECidadaoRepository {

    override fun atualizarInformacoes(atualizar: AtualizarUsuarioEcidadao): Flow<Unit> {
        // The request is built as soon as this method runs, not when the flow is collected. The
        // data source's flow is returned unchanged.
        return dataSource.atualizarInformacoes(
            mapper.mapAtualizarUsuarioEcidadaoToRequest(atualizar))
    }

    override fun buscarAtualizacao(id: Int): Flow<AtualizacaoUsuarioECidadao?> {
        return dataSource.buscarAtualizacao(id)
            .map {
                // A null response skips the mapper and is emitted as null, so an id with no data
                // yields a null item.
                it?.let { response ->
                    mapper.mapAtualizacaoDadosUsuarioECidadaoToDomain(response)
                }
            }
    }
}
