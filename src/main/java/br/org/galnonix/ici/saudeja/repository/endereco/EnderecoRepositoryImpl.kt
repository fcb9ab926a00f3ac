/*
 * Connects the remote address data source to the domain repository contract. Each method passes
 * its arguments on to the data source and maps every value the returned Flow emits into a domain
 * model. Address lookups use the address mapper, while the combined address and health unit lookup
 * uses the user mapper both to build the request and to convert the reply.
 */
package br.org.galnonix.ici.saudeja.repository.endereco

import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSource
import br.org.galnonix.ici.saudeja.domain.model.endereco.EnderecoUnidadeResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.CadastroUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoCadastroUsuario
import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.mapper.endereco.EnderecoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EnderecoRepositoryImpl(
    private val dataSource: EnderecoDataSource,
    private val mapper: EnderecoMapper,
    private val usuarioMapper: UsuarioMapper
) : EnderecoRepository {

    /**
     * The CEP and number reach the data source unchanged, and the mapper runs on each emitted
     * value only as the Flow is collected.
     */
    override fun buscarEndereco(nrCep: String, nr: Int): Flow<EnderecoUnidadeResponse> {
        return dataSource.buscarEndereco(nrCep, nr).map(mapper::mapEnderecoResponseToDomain)
    }

    /**
     * The request is converted when this method is called, before any collection, and each reply
     * is then mapped into a result the signature allows to be null.
     */
    override fun buscarEnderecoEUnidadeSaude(request: CadastroUsuario) : Flow<RetornoGenericoCadastroUsuario?> {
        return dataSource.buscarEnderecoEUnidadeSaude(usuarioMapper.mapCadastroUsuarioToRequest(request)).map(usuarioMapper::mapRetornoGenericoCadastroUsuarioVoToDomain)
    }

}
