/*
 * Implements the vaccine repository by passing each query to the remote data source and converting
 * the data on the way in and out. Each method that takes a Usuario first turns it into a request
 * with usuarioMapper, then wraps every value emitted by the data source's Flow in a map step that
 * produces the domain type. List queries go through the vaccine mapper, and the two
 * card-generation calls go through retornoMapper. No state is kept beyond the injected
 * collaborators.
 */
package br.org.galnonix.ici.saudeja.repository.vacina

import br.org.galnonix.ici.saudeja.datasource.remote.vacina.VacinaDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacina
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacinaAplicadas
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.mapper.vacina.VacinaMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VacinaRepositoryImpl(
    private val dataSource: VacinaDataSource,
    internal val mapper: VacinaMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : VacinaRepository {

    override fun buscarProximasVacinas(request: Usuario): Flow<RetornoGenericoListVacina> {
        // The Usuario is converted as soon as this method is called, not when the returned Flow is
        // collected.
        return dataSource.buscarProximasVacinas(usuarioMapper.mapUsuarioToRequest(request))
            .map {
                mapper.mapRetornoGenericoListVacinaVoToDomain(it)
            }
    }
    override fun buscarVacinasAplicadas(request: Usuario): Flow<RetornoGenericoListVacinaAplicadas> {
        return dataSource.buscarVacinasAplicadas(usuarioMapper.mapUsuarioToRequest(request))
            .map {
                mapper.mapRetornoGenericoListVacinaAplicadasVoToDomain(it)
            }
    }
    /**
     * Overdue vaccines share the upcoming-vaccine result type, so the same mapper function as
     * above is reused.
     */
    override fun buscarVacinasEmAtraso(request: Usuario) : Flow<RetornoGenericoListVacina> {
        return dataSource.buscarVacinasEmAtraso(usuarioMapper.mapUsuarioToRequest(request))
            .map {
                mapper.mapRetornoGenericoListVacinaVoToDomain(it)
            }
    }

    /**
     * Sends no user request, unlike gerarCarteiraVacinacao below, which converts the given Usuario
     * first.
     */
    override fun gerarCarteiraNacionalDeVacinacao(): Flow<RetornoGenericoString> {
        return dataSource.gerarCarteiraNacionalDeVacinacao()
            .map {
                retornoMapper.mapRetornoGenericoStringVoToDomain(it)
            }
    }

    override fun gerarCarteiraVacinacao(request: Usuario): Flow<RetornoGenericoString> {
        return dataSource.gerarCarteiraVacinacao(usuarioMapper.mapUsuarioToRequest(request))
            .map {
                retornoMapper.mapRetornoGenericoStringVoToDomain(it)
            }
    }

}
