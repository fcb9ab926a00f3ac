package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Representa as informações sobre a Unidade de Saúde retornadas pelo JSON.
 * @property nmFantasia Unidade de Saúde
 */
data class InformacaoUnidadeDeSaudeEmergenciaVo(
    @SerializedName("cdContrato") val cdContrato: Int,
    @SerializedName("nmFantasia") val nmFantasia: String,
    @SerializedName("nrLatitude") val nrLatitude: String,
    @SerializedName("nrLongitude") val nrLongitude: String,
    @SerializedName("dsEndereco") val dsEndereco: String,
    @SerializedName("dsEspecialidade") val dsEspecialidade: String,
    @SerializedName("dsHorarioAtendimento") val dsHorarioAtendimento: String,
    @SerializedName("dsQtdePessoasEsperando") val dsQtdePessoasEsperando: String,
    @SerializedName("dsTempoDeEspera") val dsTempoDeEspera: String,
    @SerializedName("dsTituloTempoEsperaAtendimento") val dsTituloTempoEsperaAtendimento: String,
    @SerializedName("imFoto") val imFoto: List<String>,
)
