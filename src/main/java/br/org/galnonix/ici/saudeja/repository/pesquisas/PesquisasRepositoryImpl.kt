/*
 * Adapts PesquisasDataSource to PesquisasRepository by forwarding each lookup and converting every
 * emitted response into a domain Pesquisa through PesquisasMapper.
 */
package br.org.galnonix.ici.saudeja.repository.pesquisas

import br.org.galnonix.ici.saudeja.datasource.remote.pesquisas.PesquisasDataSource
import br.org.galnonix.ici.saudeja.domain.model.pesquisas.AnaliseImagem
import br.org.galnonix.ici.saudeja.domain.model.pesquisas.Pesquisa
import br.org.galnonix.ici.saudeja.domain.repository.pesquisas.PesquisasRepository
import br.org.galnonix.ici.saudeja.mapper.pesquisas.PesquisasMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PesquisasRepositoryImpl(
    private val dataSource: PesquisasDataSource,
    private val mapper: PesquisasMapper
) : PesquisasRepository {

    override fun buscarUrlPesquisa(
        imagem: AnaliseImagem?
    ): Flow<Pesquisa?> {
        // A null imagem is sent to the data source as a null request without reaching the mapper,
        // and any null response is emitted as null.
        return dataSource.buscarUrlPesquisa(imagem?.let { mapper.mapAnaliseImagemToRequest(it) })
            .map { response -> response?.let { mapper.mapPesquisaResponseToDomain(it) } }
    }

    override fun buscarUrlPesquisaUsuario(
        usuario: Int
    ): Flow<Pesquisa?> {
        // The usuario id is passed unchanged, and only non-null responses are mapped.
        return dataSource.buscarUrlPesquisaUsuario(usuario)
            .map { response -> response?.let { mapper.mapPesquisaResponseToDomain(it) } }
    }

}
