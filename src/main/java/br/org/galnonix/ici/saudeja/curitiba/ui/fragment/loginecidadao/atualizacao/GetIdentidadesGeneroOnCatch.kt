/*
 * Reports a failure of the gender-identity load through handleErrorState.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AtualizacaoLoginViewModel.getIdentidadesGeneroOnCatch(
    collector: FlowCollector<*>,
    e: Throwable
) {
    // Uses the generic message when the throwable carries none.
    handleErrorState(errorMessage = e.message ?: "Ocorreu um erro inesperado.")
}
