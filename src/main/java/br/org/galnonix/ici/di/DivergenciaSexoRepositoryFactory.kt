/*
 * Builds the DivergenciaSexoRepository on a DivergenciaSexoECidadaoDataSource resolved from Koin,
 * together with its own mapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository
import br.org.galnonix.ici.saudeja.mapper.divergencia.DivergenciaSexoMapper
import br.org.galnonix.ici.saudeja.repository.divergencia.DivergenciaSexoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DivergenciaSexoRepositoryFactory : Function2<Scope, ParametersHolder, DivergenciaSexoRepository> {
    /**
     * The lookup uses the exact type DivergenciaSexoECidadaoDataSource, not a type matching the
     * repository's name, so the definition must be registered under that type or scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : DivergenciaSexoRepository = DivergenciaSexoRepositoryImpl(
        dataSource = scope.get<DivergenciaSexoECidadaoDataSource>(),
        mapper = DivergenciaSexoMapper()
    )
}
