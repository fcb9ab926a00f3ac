/*
 * States of the questions screen: Empty, which is the starting and reset state, then Loading, then
 * Success or Error. The flags say whether to show a message, and Error also carries its text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro

import br.org.galnonix.ici.saudeja.curitiba.base.BaseViewState

sealed class DuvidasFrequentesCadastroViewState : BaseViewState {
    data object Loading : DuvidasFrequentesCadastroViewState()
    data object Empty : DuvidasFrequentesCadastroViewState()
    data class Success(val showSuccessMessage: Boolean): DuvidasFrequentesCadastroViewState()
    data class Error(val errorMessage: String, val showErrorMessage: Boolean): DuvidasFrequentesCadastroViewState()
}
