/*
 * Provides NacionalidadesRepository by pairing the scope's NacionalidadesDataSource with a new
 * NacionalidadesMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades.NacionalidadesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.nacionalidades.NacionalidadesRepository
import br.org.galnonix.ici.saudeja.mapper.nacionalidades.NacionalidadesMapper
import br.org.galnonix.ici.saudeja.repository.nacionalidades.NacionalidadesRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NacionalidadesRepositoryDefinition : Function2<Scope, ParametersHolder, NacionalidadesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NacionalidadesRepository {
        // If NacionalidadesDataSource has no definition in the scope, scope.get throws while this
        // repository is being created, so the data source must be declared in a module loaded into
        // the same Koin application.
        return NacionalidadesRepositoryImpl(
            scope.get<NacionalidadesDataSource>(),
            NacionalidadesMapper()
        )
    }
}
