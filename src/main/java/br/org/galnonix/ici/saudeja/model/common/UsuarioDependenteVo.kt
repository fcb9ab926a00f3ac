/*
 * Holds one dependent's record as Gson reads or writes it. @SerializedName ties each property to
 * its JSON key, so a Kotlin property can be renamed without changing the JSON.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default. When Gson parses a payload that lacks a key, that
 * field stays null, so callers must null-check each one, utilizarSenha included.
 */
data class UsuarioDependenteVo(
    @SerializedName("cdUsuario")                    val cdUsuario: Int?,
    @SerializedName("cdUsuarioDependente")          val cdUsuarioDependente: Int?,
    @SerializedName("nmUsuarioDependente")          val nmUsuarioDependente: String?,
    @SerializedName("nmMaeDependente")              val nmMaeDependente: String?,
    @SerializedName("dtNascimentoDependente")       val dtNascimentoDependente: String?,
    @SerializedName("nrCpfDependente")              val nrCpfDependente: String?,
    @SerializedName("nrCartaoSusDependente")        val nrCartaoSusDependente: String?,
    @SerializedName("imgFotoUsuarioDependente")     val imgFotoUsuarioDependente: String?,
    @SerializedName("nmFantasia")                   val nmFantasia: String?,
    @SerializedName("dsSenha")                      val dsSenha: String?,
    @SerializedName("utilizarSenha")                val utilizarSenha: Boolean?
)
