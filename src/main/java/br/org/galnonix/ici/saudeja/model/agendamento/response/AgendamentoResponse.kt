/*
 * Holds one scheduling entry as Gson decodes it from JSON, with each property bound to its JSON
 * key through @SerializedName; it implements Serializable so the whole object can go through Java
 * serialization.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call; keys missing from the JSON therefore leave the ids and strings null and both button
 * flags false.
 */
data class AgendamentoResponse(
        @SerializedName("cdUsuario")
        var cdUsuario: Long? = null,
        @SerializedName("nmUsuario")
        var nmUsuario: String? = null,
        @SerializedName("cdItemAgenda")
        var cdItemAgenda: Long? = null,
        @SerializedName("dtAgenda")
        var dtAgenda: String? = null,
        @SerializedName("dsSituacaoAgenda")
        var dsSituacaoAgenda: String? = null,
        @SerializedName("habilitarBtnCancelar")
        var habilitarBtnCancelar: Boolean = false,
        @SerializedName("nmFantasia")
        var nmFantasia: String? = null,
        @SerializedName("dsGrupoAgendaMobile")
        var dsGrupoAgendaMobile: String? = null,
        @SerializedName("dtExibicao")
        var dtExibicao: String? = null,
        @SerializedName("hrExibicao")
        var hrExibicao: String? = null,
        @SerializedName("habilitaBtnConfirmar")
        var habilitaBtnConfirmar: Boolean = false,
        @SerializedName("dsInformativo")
        var dsInformativo: String? = null
) : Serializable
