/*
 * Holds the immutable screen state the view model emits. By default it shows an idle screen with
 * no data and a generic error text that stays hidden.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.BuscarHistoricoDeVideoConsultas

data class HistoricoConsultasVirtuaisViewState(
    val status: HistoricoConsultasVirtuaisStatus = HistoricoConsultasVirtuaisStatus.EMPTY,
    val consultasVirtuais: BuscarHistoricoDeVideoConsultas? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
