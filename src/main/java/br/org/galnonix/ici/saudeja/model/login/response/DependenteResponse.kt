/*
 * Describes one dependent linked to a user, as Gson reads it from JSON. Each property's JSON key
 * matches its name, and the class implements Serializable.
 */
package br.org.galnonix.ici.saudeja.model.login.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both ids default to 0L rather than null, so a missing key reads back as 0L. Every other field is
 * nullable, including the date, which stays a raw string, and is null when its key is absent.
 */
data class DependenteResponse (
        @SerializedName("cdUsuario")
        var cdUsuario: Long = 0L,
        @SerializedName("cdUsuarioDependente")
        var cdUsuarioDependente: Long = 0L,
        @SerializedName("nmUsuarioDependente")
        var nmUsuarioDependente: String? = null,
        @SerializedName("nmMaeDependente")
        var nmMaeDependente: String? = null,
        @SerializedName("dtNascimentoDependente")
        var dtNascimentoDependente: String? = null,
        @SerializedName("nrCpfDependente")
        var nrCpfDependente: String? = null,
        @SerializedName("nrCartaoSusDependente")
        var nrCartaoSusDependente: String? = null,
        @SerializedName("imgFotoUsuarioDependente")
        var imgFotoUsuarioDependente: String? = null,
        @SerializedName("nmFantasia")
        var nmFantasia: String? = null,
        @SerializedName("agendamentoAberto")
        var agendamentoAberto: Boolean? = null
): Serializable
