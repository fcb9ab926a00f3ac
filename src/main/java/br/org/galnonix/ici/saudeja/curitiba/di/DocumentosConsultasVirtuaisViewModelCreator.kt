/*
 * Creates DocumentosConsultasVirtuaisViewModel for Koin, taking the report-generation use case for
 * video-call consultations from the scope supplied to invoke.
 */
package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.DocumentosConsultasVirtuaisViewModel
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.GerarRelatorioAtendimentoVideoChamadaUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentosConsultasVirtuaisViewModelCreator : Function2<Scope, ParametersHolder, DocumentosConsultasVirtuaisViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DocumentosConsultasVirtuaisViewModel {
        // The view model's only dependency is resolved here, so a missing definition fails when
        // the view model is requested rather than at startup.
        return DocumentosConsultasVirtuaisViewModel(
            scope.get<GerarRelatorioAtendimentoVideoChamadaUseCase>()
        )
    }
}
