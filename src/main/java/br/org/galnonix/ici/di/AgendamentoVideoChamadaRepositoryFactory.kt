/*
 * Assembles the AgendamentoVideoChamadaRepository from a data source resolved through Koin plus
 * three mappers built on the spot, so only the data source is looked up.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada.AgendamentoVideoChamadaDataSource
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository
import br.org.galnonix.ici.saudeja.mapper.agendamentovideochamada.AgendamentoVideoChamadaMapper
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.agendamentovideochamada.AgendamentoVideoChamadaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extending Function2 over Scope and ParametersHolder gives the object the same shape as a Koin
 * definition lambda, so it can be passed wherever such a definition is expected.
 */
internal object AgendamentoVideoChamadaRepositoryFactory : Function2<Scope, ParametersHolder, AgendamentoVideoChamadaRepository> {
    /**
     * The mappers are built again on every invocation, so repository instances produced here never
     * share mapper objects.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : AgendamentoVideoChamadaRepository = AgendamentoVideoChamadaRepositoryImpl(
        dataSource = scope.get<AgendamentoVideoChamadaDataSource>(),
        mapper = AgendamentoVideoChamadaMapper(),
        usuarioMapper = UsuarioMapper(),
        retornoMapper = RetornoMapper()
    )
}
