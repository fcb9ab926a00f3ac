/*
 * Builds the UsuarioECidadaoRepository for injection from the scope's UsuarioECidadaoDataSource
 * and a UsuarioECidadaoMapper instantiated inline.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao.UsuarioECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository
import br.org.galnonix.ici.saudeja.mapper.usuarioecidadao.UsuarioECidadaoMapper
import br.org.galnonix.ici.saudeja.repository.usuarioecidadao.UsuarioECidadaoRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Kotlin object this definition has a single instance and keeps no state between calls; every
 * value it uses comes from the scope argument or is created inside invoke.
 */
internal object UsuarioECidadaoRepositoryDefinition : Function2<Scope, ParametersHolder, UsuarioECidadaoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UsuarioECidadaoRepository {
        return UsuarioECidadaoRepositoryImpl(
            scope.get<UsuarioECidadaoDataSource>(),
            UsuarioECidadaoMapper()
        )
    }
}
