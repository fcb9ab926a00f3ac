/*
 * Gson fills these three properties from JSON keys of the same names: a mutable list of
 * UsuarioIdosoVo and two dialog strings.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class BuscarPacientesIdososVo(

    @SerializedName("listaPacientesIdosos")
    val listaPacientesIdosos: MutableList<UsuarioIdosoVo>,

    @SerializedName("tituloDialogAcamado")
    val tituloDialogAcamado: String,

    @SerializedName("mensagemDialogAcamado")
    val mensagemDialogAcamado: String
)
