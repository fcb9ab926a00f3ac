/*
 * Creates the MensagemRepository for injection by combining the scope's MensagemDataSource with a
 * MensagemMapper, a UsuarioMapper and a RetornoMapper.
 */
package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.remote.mensagem.MensagemDataSource
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.mensagem.MensagemMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper
import br.org.galnonix.ici.saudeja.repository.mensagem.MensagemRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MensagemRepositoryDefinition : Function2<Scope, ParametersHolder, MensagemRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MensagemRepository {
        // The mappers are built inline rather than resolved, so replacing one, for example with a
        // test double, means editing this object instead of the Koin module; the parameters
        // argument has no effect on the result.
        return MensagemRepositoryImpl(
            scope.get<MensagemDataSource>(),
            MensagemMapper(),
            UsuarioMapper(),
            RetornoMapper()
        )

    }
}
