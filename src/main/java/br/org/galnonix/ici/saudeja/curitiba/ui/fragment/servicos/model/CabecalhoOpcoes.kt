package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user the services screens act for (the holder or a dependent), as their header shows it.
 */
@Parcelize
data class CabecalhoOpcoes(
    val cdUsuario: Int?,
    val imagemUsuario: String?,
    val nmUsuario: String?,
    val nmFantasia: String?
) : Parcelable
