/*
 * Holds coronavirus settings that Gson reads from JSON: two boolean flags, an informational URL
 * string, and a comorbidity-group message with its title.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Gson skips the constructor here, so a missing boolean key reads as false and a missing string as
 * null.
 */
data class ConfiguracaoCoronaVirusVo(
    @SerializedName("exibirCardMinhaVacina")
    val exibirCardMinhaVacina: Boolean,
    @SerializedName("dsUrlInfomativo")
    val dsUrlInfomativo: String,
    @SerializedName("exibirMsgUsuarioPertenceGrupoComorbidades")
    val exibirMsgUsuarioPertenceGrupoComorbidades: Boolean,
    @SerializedName("msgUsuarioPertenceGrupoComorbidades")
    val msgUsuarioPertenceGrupoComorbidades: String,
    @SerializedName("dsTituloMsgGrupoComorbidades")
    val dsTituloMsgGrupoComorbidades: String
)
