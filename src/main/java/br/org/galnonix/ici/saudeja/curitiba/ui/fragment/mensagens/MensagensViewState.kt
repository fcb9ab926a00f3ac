/*
 * Holds one snapshot of the messages screen: status, classifications, filtered messages,
 * delete-dialog texts and feedback messages. The defaults describe an EMPTY screen, and the var
 * fields can change without copy().
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens

import br.org.galnonix.ici.saudeja.domain.model.mensagem.ClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetMensagemFiltrada

data class MensagensViewState(
    val status: MensagensStatus = MensagensStatus.EMPTY,
    val classificacaoMensagens: List<ClassificacaoMensagem>? = null,
    val mensagensFiltradas: RetMensagemFiltrada? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    var dsTituloExcluir: String? = null,
    var dsMensagemExcluir: String? = null,
    var successMessage: String? = null,
    val showErrorMessage: Boolean = false
)
