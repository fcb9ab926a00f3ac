/*
 * Builds MensagensViewModel from four message use cases resolved in the Koin scope given to
 * invoke. They cover classifications, filtered search, deletion and marking as read. Each call
 * yields a new view model.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.MensagensViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarClassificacaoMensagensUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarMensagensFiltradasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.ExcluirMensagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.MarcarMensagemLidaUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MensagensViewModelCreator : Function2<Scope, ParametersHolder, MensagensViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MensagensViewModel {
        // Arguments are passed by position in constructor order, and a missing definition for any
        // of the four types makes Koin throw.
        return MensagensViewModel(
            scope.get<BuscarClassificacaoMensagensUseCase>(),
            scope.get<BuscarMensagensFiltradasUseCase>(),
            scope.get<ExcluirMensagemUseCase>(),
            scope.get<MarcarMensagemLidaUseCase>()
        )
    }
}
