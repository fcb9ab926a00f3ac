/*
 * An immutable snapshot that the view model copies on each change, starting EMPTY with
 * showErrorMessage off.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos

data class DocumentosConsultasVirtuaisViewState(
    val status: DocumentosConsultasVirtuaisStatus = DocumentosConsultasVirtuaisStatus.EMPTY,
    val relatorioAtendimento: String? = null,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
