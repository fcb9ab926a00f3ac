/*
 * Supplies a user's queue wait times as a Flow of domain models, mapping each response emitted by
 * the remote data source through the mapper.
 */
package br.org.galnonix.ici.saudeja.repository.tempofila

import br.org.galnonix.ici.saudeja.datasource.remote.tempofila.TempoFilaUsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.model.tempofila.TemposFilaUsuario
import br.org.galnonix.ici.saudeja.domain.repository.tempofila.TempoFilaUsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.tempofila.TempoFilaUsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TempoFilaUsuarioRepositoryImpl(
    private val dataSource: TempoFilaUsuarioDataSource,
    private val mapper: TempoFilaUsuarioMapper
) : TempoFilaUsuarioRepository {

    override fun buscarTempoFila(id: Int): Flow<TemposFilaUsuario?> =
        dataSource.buscarTempoFila(id).map { response ->
            response?.let { mapper.mapTemposFilaUsuarioResponseToDomain(it) }
        }

}
