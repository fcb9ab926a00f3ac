/*
 * Builds the AgendamentoRepository by taking its data source from the Koin scope and pairing it
 * with mappers constructed inline, so the data source is the only dependency that needs a
 * registration of its own.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSource
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.agendamento.AgendamentoRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AgendamentoRepositoryFactory : Function2<Scope, ParametersHolder, AgendamentoRepository> {
    /**
     * Each call creates new AgendamentoMapper, UsuarioMapper and RetornoMapper instances, and
     * scope.get throws a Koin resolution exception if the scope has no AgendamentoDataSource
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : AgendamentoRepository = AgendamentoRepositoryImpl(
        dataSource = scope.get<AgendamentoDataSource>(),
        mapper = AgendamentoMapper(),
        usuarioMapper = UsuarioMapper(),
        retornoMapper = RetornoMapper()
    )
}
