/*
 * Builds the PaisesRepository that Koin hands out from the scope's PaisesDataSource and a
 * PaisesMapper created on the spot.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.paises.PaisesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.pais.PaisesRepository
import br.org.galnonix.ici.saudeja.mapper.paises.PaisesMapper
import br.org.galnonix.ici.saudeja.repository.pais.PaisesRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaisesRepositoryDefinition : Function2<Scope, ParametersHolder, PaisesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaisesRepository {
        // The arguments are positional and must follow the order PaisesRepositoryImpl declares:
        // the data source first, then the mapper.
        return PaisesRepositoryImpl(
            scope.get<PaisesDataSource>(),
            PaisesMapper()
        )
    }
}
