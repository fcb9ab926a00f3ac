/*
 * Creates the BloqueioUsuarioRepository: its data source comes from the Koin scope, while the
 * entity mapper and RetornoMapper are constructed directly.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario.BloqueioUsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario.BloqueioUsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.bloqueiousuario.BloqueioUsuarioMapper
import br.org.galnonix.ici.saudeja.repository.bloqueiousuario.BloqueioUsuarioRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BloqueioUsuarioRepositoryFactory : Function2<Scope, ParametersHolder, BloqueioUsuarioRepository> {
    /**
     * Only two mappers are passed here, with no UsuarioMapper, and resolution fails with a Koin
     * exception when BloqueioUsuarioDataSource has no definition in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : BloqueioUsuarioRepository = BloqueioUsuarioRepositoryImpl(
        dataSource = scope.get<BloqueioUsuarioDataSource>(),
        mapper = BloqueioUsuarioMapper(),
        retornoMapper = RetornoMapper()
    )
}
