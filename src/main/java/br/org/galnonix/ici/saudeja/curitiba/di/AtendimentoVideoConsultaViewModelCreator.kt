/*
 * Builds an AtendimentoVideoConsultaViewModel from Koin: invoke receives the current scope and
 * pulls three use cases from it. They are handed straight to the constructor, and each call
 * returns a new view model.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarInformacaoAtendimentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasV2UseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.EstaLiberadoParaRealizarAtendimentoUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Having the Function2<Scope, ParametersHolder, T> shape of a Koin definition lambda lets this
 * stateless singleton be passed wherever such a definition is expected.
 */
internal object AtendimentoVideoConsultaViewModelCreator : Function2<Scope, ParametersHolder, AtendimentoVideoConsultaViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AtendimentoVideoConsultaViewModel {
        // Koin throws if a requested type has no definition in the scope, so every use case here
        // must be declared in a loaded module.
        return AtendimentoVideoConsultaViewModel(
            scope.get<BuscarInformacaoAtendimentoUseCase>(),
            scope.get<BuscarVideoConsultasNaoAtendidasV2UseCase>(),
            scope.get<EstaLiberadoParaRealizarAtendimentoUseCase>()
        )
    }
}
