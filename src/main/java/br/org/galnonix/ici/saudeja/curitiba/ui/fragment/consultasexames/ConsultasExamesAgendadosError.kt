/*
 * Passes a fixed message to handleErrorState, because this handler receives no exception to read a
 * message from.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

internal fun ConsultaAtendimentoViewModel.handleConsultasExamesAgendadosError() {
    val errorMsg = "Ocorreu um erro ao buscar as consultas/exames agendados."
    handleErrorState(errorMsg)
}
