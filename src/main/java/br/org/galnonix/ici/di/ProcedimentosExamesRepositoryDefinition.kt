/*
 * Provides the ProcedimentosExamesRepository by wrapping the scope's ProcedimentosExamesDataSource
 * and a newly built ProcedimentosExamesMapper in ProcedimentosExamesRepositoryImpl.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames.ProcedimentosExamesDataSource
import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository
import br.org.galnonix.ici.saudeja.mapper.procedimentosexames.ProcedimentosExamesMapper
import br.org.galnonix.ici.saudeja.repository.procedimentosexames.ProcedimentosExamesRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProcedimentosExamesRepositoryDefinition : Function2<Scope, ParametersHolder, ProcedimentosExamesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProcedimentosExamesRepository {
        // The data source is resolved each time invoke runs; how often that happens depends on
        // whether the module registers this definition as a single or as a factory.
        return ProcedimentosExamesRepositoryImpl(
            scope.get<ProcedimentosExamesDataSource>(),
            ProcedimentosExamesMapper()
        )
    }
}
