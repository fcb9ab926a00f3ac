/*
 * Holds one agenda item's data as a request body, with each property mapped by Gson to the JSON
 * key given in its SerializedName annotation. Implementing Serializable also lets Java
 * serialization write and read it.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Missing IDs start
 * at 0L, the cancel flag starts at false, and the confirm flag and all text fields start at null.
 */
data class CancelarAgendamentoRequest(
    @SerializedName("cdUsuario")
    var cdUsuario: Long? = 0L,

    @SerializedName("nmUsuario")
    var nmUsuario: String? = null,

    @SerializedName("cdItemAgenda")
    var cdItemAgenda: Long? = 0L,

    @SerializedName("dtAgenda")
    var dtAgenda: String? = null,

    @SerializedName("dsSituacaoAgenda")
    var dsSituacaoAgenda: String? = null,

    @SerializedName("habilitarBtnCancelar")
    var habilitarBtnCancelar: Boolean? = false,

    @SerializedName("nmFantasia")
    var nmFantasia: String? = null,

    @SerializedName("dsGrupoAgendaMobile")
    var dsGrupoAgendaMobile: String? = null,

    @SerializedName("dtExibicao")
    var dtExibicao: String? = null,

    @SerializedName("hrExibicao")
    var hrExibicao: String? = null,

    @SerializedName("habilitaBtnConfirmar")
    var habilitaBtnConfirmar: Boolean? = null,

    @SerializedName("dsInformativo")
    var dsInformativo: String? = null
): Serializable
