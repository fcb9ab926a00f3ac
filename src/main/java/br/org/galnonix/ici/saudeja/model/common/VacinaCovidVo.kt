/*
 * Holds one record read from JSON by Gson, with each property bound to the key named in its
 * @SerializedName annotation. A Kotlin property can therefore be renamed without changing the wire
 * format, but each annotation string must keep matching the key the server sends. The record
 * carries identifiers, display text, map coordinates, and flags paired with button labels and
 * URLs, and it has no behaviour beyond what a data class generates.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a property null when its key is absent, so
 * readers must null-check each one. Flags need a test such as == true, and the coordinate, date
 * and time strings must be parsed before any numeric or temporal use.
 */
data class VacinaCovidVo(

    @SerializedName("cdUsuario")
    val cdUsuario: Int?,

    @SerializedName("cdVacinacaoCovid")
    val cdVacinacaoCovid: Long?,

    @SerializedName("cdVacinacao")
    val cdVacinacao: Long?,

    @SerializedName("dsTitulo")
    val dsTitulo: String?,

    @SerializedName("dsDataVacina")
    val dsDataVacina: String?,

    @SerializedName("dsHoraVacina")
    val dsHoraVacina: String?,

    @SerializedName("dsLocal")
    val dsLocal: String?,

    @SerializedName("dsEndereco")
    val dsEndereco: String?,

    @SerializedName("dsInfoComplementar1")
    val dsInfoComplementar1: String?,

    @SerializedName("dsInfoComplementar2")
    val dsInfoComplementar2: String?,

    @SerializedName("dsInfoComplementar3")
    val dsInfoComplementar3: String?,

    @SerializedName("nrLongitude")
    val nrLongitude: String?,

    @SerializedName("nrLatitude")
    val nrLatitude: String?,

    @SerializedName("exibirBotoesVacinacao")
    val exibirBotoesVacinacao: Boolean?,

    @SerializedName("exibirBotaoConfirmar")
    val exibirBotaoConfirmar: Boolean?,

    @SerializedName("exibirBotaoRemarcar")
    val exibirBotaoRemarcar: Boolean?,

    @SerializedName("exibirBotaoCancelar")
    val exibirBotaoCancelar: Boolean?,

    @SerializedName("exibirDriveThru")
    val exibirDriveThru: Boolean?,

    @SerializedName("exibirCancelarDriveThru")
    val exibirCancelarDriveThru: Boolean?,

    @SerializedName("dsNomeBotaoDriveThru")
    val dsNomeBotaoDriveThru: String?,

    @SerializedName("dsNomeBotaoCancelarDriveThru")
    val dsNomeBotaoCancelarDriveThru: String?,

    @SerializedName("exibirBotaoAvaliar")
    val exibirBotaoAvaliar: Boolean?,

    @SerializedName("urlAvaliacao")
    val urlAvaliacao: String?,

    @SerializedName("dsNomeBtnAvaliacao")
    val dsNomeBtnAvaliacao: String?,

    @SerializedName("exibirBotaoReacAdversas")
    val exibirBotaoReacAdversas: Boolean?,

    @SerializedName("urlReacoesAdversas")
    val urlReacoesAdversas: String?,

    @SerializedName("dsNomeBtnReacoesAdversas")
    val dsNomeBtnReacoesAdversas: String?,

    @SerializedName("exibirBotaoDeclaracao")
    val exibirBotaoDeclaracao: Boolean?,

    @SerializedName("dsNomeBtnDeclaracao")
    val dsNomeBtnDeclaracao: String?,

    )
