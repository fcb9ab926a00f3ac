/*
 * Supplies TempoFilaUsuarioRepository by combining the scope's TempoFilaUsuarioDataSource with a
 * fresh TempoFilaUsuarioMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.tempofila.TempoFilaUsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.repository.tempofila.TempoFilaUsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.tempofila.TempoFilaUsuarioMapper
import br.org.galnonix.ici.saudeja.repository.tempofila.TempoFilaUsuarioRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TempoFilaUsuarioRepositoryDefinition : Function2<Scope, ParametersHolder, TempoFilaUsuarioRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TempoFilaUsuarioRepository {
        // No ParametersHolder values are read, so parameters supplied with a lookup, for example
        // through parametersOf, leave the constructed repository unchanged.
        return TempoFilaUsuarioRepositoryImpl(
            scope.get<TempoFilaUsuarioDataSource>(),
            TempoFilaUsuarioMapper()
        )
    }
}
