/*
 * Gson maps a services-menu JSON reply onto this class, matching each @SerializedName key to the
 * property of the same name.
 */
package br.org.galnonix.ici.saudeja.model.servicos

import com.google.gson.annotations.SerializedName

/**
 * Every flag is a nullable Boolean, so a caller must treat null apart from false.
 */
data class MenusServicosResponseVo(
    @SerializedName("exibirEmissao")
    val exibirEmissao: Boolean?,

    @SerializedName("exibirHistorico")
    val exibirHistorico: Boolean?,

    @SerializedName("exibirDownload")
    val exibirDownload: Boolean?,

    @SerializedName("cadastroDefinitivo")
    val cadastroDefinitivo: Boolean?,

    @SerializedName("msgCadastroProvisorio")
    val msgCadastroProvisorio: String?
)
