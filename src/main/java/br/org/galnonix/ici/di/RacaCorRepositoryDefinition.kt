/*
 * Builds a RacaCorRepository from the RacaCorDataSource held in the scope and a RacaCorMapper made
 * here.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.racacor.RacaCorDataSource
import br.org.galnonix.ici.saudeja.domain.repository.racacor.RacaCorRepository
import br.org.galnonix.ici.saudeja.mapper.racacor.RacaCorMapper
import br.org.galnonix.ici.saudeja.repository.racacor.RacaCorRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RacaCorRepositoryDefinition : Function2<Scope, ParametersHolder, RacaCorRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RacaCorRepository {
        // If RacaCorDataSource cannot be resolved, the Koin exception leaves invoke before the
        // constructor runs, so no partially built repository is returned.
        return RacaCorRepositoryImpl(
            scope.get<RacaCorDataSource>(),
            RacaCorMapper()
        )
    }
}
