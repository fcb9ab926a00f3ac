/*
 * Assembles VacinaCovidRepositoryImpl for Koin from the VacinaCovidDataSource resolved in the
 * scope, plus VacinaCovidMapper, UsuarioMapper and RetornoMapper, all created inline rather than
 * injected.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid.VacinaCovidDataSource
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.mapper.vacinacovid.VacinaCovidMapper
import br.org.galnonix.ici.saudeja.repository.vacinacovid.VacinaCovidRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arguments are positional and follow the constructor order. The mappers are rebuilt whenever
 * Koin runs this lambda, and parameters passed at injection time are ignored.
 */
internal val VacinaCovidRepositoryFactory: (Scope, ParametersHolder) -> VacinaCovidRepository = { scope, _ ->
    VacinaCovidRepositoryImpl(
        scope.get<VacinaCovidDataSource>(),
        VacinaCovidMapper(),
        UsuarioMapper(),
        RetornoMapper()
    )
}
