/*
 * Holds the Gson-deserialized reply to saving a contraction history entry: the contraction data,
 * an optional urgency unit and optional alert texts.
 */
package br.org.galnonix.ici.saudeja.model.response

import br.org.galnonix.ici.saudeja.model.common.InformacaoContracaoVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeUrgenciaVo
import com.google.gson.annotations.SerializedName

/**
 * The alert flag is read from the JSON key exbirMensagemAlerta, not from the property name.
 */
data class RetornoSalvarHistoricoContracaoVo(
    @SerializedName("informacaoContracao") val informacaoContracao: InformacaoContracaoVo,
    @SerializedName("unidadeUrgencia") val unidadeUrgencia: UnidadeUrgenciaVo?,
    @SerializedName("exbirMensagemAlerta") val exibirMensagemAlerta: Boolean,
    @SerializedName("dsMensagemAlertaContracao") val dsMensagemAlertaContracao: String?,
    @SerializedName("dsMensagemDirijaSeMaternidade") val dsMensagemDirijaSeMaternidade: String?
)
