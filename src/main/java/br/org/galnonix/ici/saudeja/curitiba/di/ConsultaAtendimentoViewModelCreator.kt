/*
 * Builds a ConsultaAtendimentoViewModel by resolving nine consultation and exam use cases from the
 * Koin scope given to invoke. The use cases cover listing, rating, queue, preparation,
 * confirmation and cancellation. The object keeps no state, so each invoke is independent and
 * yields a fresh view model.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarConsultaExameParaAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarInformacaoExameConsultaConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameReservadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.ConfirmarConsultaExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetConsultasExamesAgendadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetFilaEsperaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetPreparoExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.RealizarAvaliacaoUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2 type matches a Koin definition lambda, which takes the scope as receiver and a
 * ParametersHolder as argument.
 */
internal object ConsultaAtendimentoViewModelCreator : Function2<Scope, ParametersHolder, ConsultaAtendimentoViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConsultaAtendimentoViewModel {
        // The arguments are positional, so their order must follow the constructor's parameter
        // list. If a use case is added to or removed from the view model, this list and the
        // matching module definitions must change together. Any type without a definition makes
        // Koin throw at creation time.
        return ConsultaAtendimentoViewModel(
            scope.get<GetConsultasExamesAgendadosUseCase>(),
            scope.get<BuscarConsultaExameParaAvaliacaoUseCase>(),
            scope.get<GetFilaEsperaUseCase>(),
            scope.get<GetPreparoExameUseCase>(),
            scope.get<ConfirmarConsultaExameUseCase>(),
            scope.get<CancelarConsultaExameReservadoUseCase>(),
            scope.get<BuscarInformacaoExameConsultaConfirmadoUseCase>(),
            scope.get<CancelarConsultaExameConfirmadoUseCase>(),
            scope.get<RealizarAvaliacaoUseCase>()
        )
    }
}
