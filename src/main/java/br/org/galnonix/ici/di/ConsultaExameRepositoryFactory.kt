/*
 * Builds the ConsultaExameRepository from a ConsultaExameDataSource taken from the Koin scope,
 * plus three mappers constructed inline for the exam data, the user data and the return data.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.consultaexame.ConsultaExameMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.consultaexame.ConsultaExameRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsultaExameRepositoryFactory : Function2<Scope, ParametersHolder, ConsultaExameRepository> {
    /**
     * Each invocation creates fresh mapper instances, and scope.get throws if no
     * ConsultaExameDataSource is defined, so that definition must be resolvable from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder)
            : ConsultaExameRepository = ConsultaExameRepositoryImpl(
        dataSource = scope.get<ConsultaExameDataSource>(),
        mapper = ConsultaExameMapper(),
        usuarioMapper = UsuarioMapper(),
        retornoMapper = RetornoMapper()
    )
}
