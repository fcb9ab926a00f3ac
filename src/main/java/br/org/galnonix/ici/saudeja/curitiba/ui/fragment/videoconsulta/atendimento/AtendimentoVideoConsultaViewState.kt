/*
 * Holds the immutable state of the video consultation attendance screen; every field has a
 * default, so a no-argument instance has EMPTY status, null data and a hidden error.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.VideoConsultasNaoAtendidas

data class AtendimentoVideoConsultaViewState(
    val status: AtendimentoVideoConsultaStatus = AtendimentoVideoConsultaStatus.EMPTY,
    val infoAtendimento: String? = null,
    val videoConsultasNaoAtendidas: VideoConsultasNaoAtendidas? = null,
    val atendimentoLiberado: Boolean? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false


) {
}
