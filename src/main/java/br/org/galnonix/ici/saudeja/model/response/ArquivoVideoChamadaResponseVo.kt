/*
 * Holds one file record from a JSON response, filled by Gson through the SerializedName keys, with
 * its date split into separate day, month and year strings.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null.
 */
data class ArquivoVideoChamadaResponseVo(

    @SerializedName("cdUsuario") val cdUsuario: Int?,
    @SerializedName("cdAtendimentoVideoChamada") val cdAtendimentoVideoChamada: Int?,
    @SerializedName("cdArquivoVideoChamada") val cdArquivoVideoChamada: Int?,
    @SerializedName("nmDocumento") val nmDocumento: String?,
    @SerializedName("dsObservacao") val dsObservacao: String?,
    @SerializedName("dsDia") val dsDia: String?,
    @SerializedName("dsMes") val dsMes: String?,
    @SerializedName("dsAno") val dsAno: String?,

)
