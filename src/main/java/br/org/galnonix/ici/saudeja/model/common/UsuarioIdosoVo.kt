/*
 * Carries one user's record through Gson, each property bound to its JSON key. All are nullable,
 * so any absent key, acamado included, arrives as null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class UsuarioIdosoVo(
    @SerializedName("cdUsuario")                    val cdUsuario: Int?,
    @SerializedName("nmUsuario")                    val nmUsuario: String?,
    @SerializedName("nmMae")                        val nmMae: String?,
    @SerializedName("dtNascimento")                 val dtNascimento: String?,
    @SerializedName("nrCpf")                        val nrCpf: String?,
    @SerializedName("nrCartaoSus")                  val nrCartaoSus: String?,
    @SerializedName("nmFantasia")                   val nmFantasia: String?,
    @SerializedName("acamado")                      val acamado: Boolean?
)
