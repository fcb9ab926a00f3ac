/*
 * Holds one agenda item that Gson fills from the JSON keys named in its SerializedName
 * annotations, covering the user, the unit, the display date and hour, and two Boolean button
 * flags.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null, and dates and hours
 * stay unparsed strings.
 */
data class ItemAgendaVo(
    @SerializedName("cdUsuario")
    val cdUsuario: Int?,

    @SerializedName("nmUsuario")
    val nmUsuario: String?,

    @SerializedName("cdItemAgenda")
    val cdItemAgenda: Long?,

    @SerializedName("dtAgenda")
    val dtAgenda: String?,

    @SerializedName("dsSituacaoAgenda")
    val dsSituacaoAgenda: String?,

    @SerializedName("habilitarBtnCancelar")
    val habilitarBtnCancelar: Boolean?,

    @SerializedName("nmFantasia")
    val nmFantasia: String?,

    @SerializedName("dsGrupoAgendaMobile")
    val dsGrupoAgendaMobile: String?,

    @SerializedName("dtExibicao")
    val dtExibicao: String?,

    @SerializedName("hrExibicao")
    val hrExibicao: String?,

    @SerializedName("habilitaBtnConfirmar")
    val habilitaBtnConfirmar: Boolean?,

    @SerializedName("dsInformativo")
    val dsInformativo: String?,
)
