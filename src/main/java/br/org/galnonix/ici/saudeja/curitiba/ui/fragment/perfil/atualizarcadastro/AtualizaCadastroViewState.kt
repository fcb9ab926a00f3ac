package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro

/**
 * @property status Status of the registration update.
 * @property errorMessage Message to be displayed when an error occurs.
 * @property showErrorMessage Variable to show the error message.
 */
data class AtualizaCadastroViewState(
    val status: AtualizaCadastroStatus = AtualizaCadastroStatus.EMPTY,
    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
