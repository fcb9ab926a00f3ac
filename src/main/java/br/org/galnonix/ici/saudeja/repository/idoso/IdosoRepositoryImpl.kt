/*
 * Adapts IdosoDataSource to the domain IdosoRepository. Each method converts its domain request
 * with a mapper, calls the matching data-source method, and maps each value the returned Flow
 * emits back to a domain type. Flow.map is lazy, so response mapping runs only while the caller
 * collects.
 */
package br.org.galnonix.ici.saudeja.repository.idoso

import br.org.galnonix.ici.saudeja.datasource.remote.idoso.IdosoDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.RetornoGenericoBuscarPacientesIdosos
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.idoso.IdosoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IdosoRepositoryImpl(
    private val dataSource: IdosoDataSource,
    private val mapper: IdosoMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : IdosoRepository {
    /**
     * The request goes through usuarioMapper, since it is a Usuario, while the response uses the
     * Idoso-specific mapper.
     */
    override fun buscarPacientesIdosos(request: Usuario): Flow<RetornoGenericoBuscarPacientesIdosos> =
        dataSource.buscarPacientesIdosos(usuarioMapper.mapUsuarioToRequest(request))
            .map { retorno -> mapper.mapRetornoGenericoBuscarPacientesIdososVoToDomain(retorno) }

    /**
     * Shares its request and response mapping with declararNaoAcamado; only the data-source call
     * differs.
     */
    override fun declararAcamado(request: UsuarioIdoso): Flow<Retorno> =
        dataSource.declararAcamado(mapper.mapUsuarioIdosoToData(request))
            .map { retorno -> retornoMapper.mapRetornoToDomain(retorno) }


    /**
     * Emits the same generic Retorno type as declararAcamado, so callers tell the two outcomes
     * apart by which method they called.
     */
    override fun declararNaoAcamado(request: UsuarioIdoso): Flow<Retorno> =
        dataSource.declararNaoAcamado(mapper.mapUsuarioIdosoToData(request))
            .map { retorno -> retornoMapper.mapRetornoToDomain(retorno) }
}
