/*
 * Creates the EnderecoRepository from the EnderecoDataSource found in the Koin scope, an
 * EnderecoMapper and a UsuarioMapper, with no RetornoMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.mapper.endereco.EnderecoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.endereco.EnderecoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnderecoRepositoryFactory : Function2<Scope, ParametersHolder, EnderecoRepository> {
    /**
     * Both mappers are constructed again on every call, so each repository instance produced here
     * has mapper objects of its own.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : EnderecoRepository = EnderecoRepositoryImpl(
        dataSource = scope.get<EnderecoDataSource>(),
        mapper = EnderecoMapper(),
        usuarioMapper = UsuarioMapper()
    )
}
