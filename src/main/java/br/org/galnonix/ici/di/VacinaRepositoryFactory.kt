/*
 * Builds VacinaRepositoryImpl: VacinaDataSource comes from the Koin scope, while VacinaMapper,
 * UsuarioMapper and RetornoMapper are instantiated directly in the lambda.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.vacina.VacinaDataSource
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.mapper.vacina.VacinaMapper
import br.org.galnonix.ici.saudeja.repository.vacina.VacinaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional in constructor order. Each invocation produces new mapper objects,
 * and the ParametersHolder argument is ignored.
 */
internal val VacinaRepositoryFactory: (Scope, ParametersHolder) -> VacinaRepository = { scope, _ ->
    VacinaRepositoryImpl(
        scope.get<VacinaDataSource>(),
        VacinaMapper(),
        UsuarioMapper(),
        RetornoMapper()
    )
}
