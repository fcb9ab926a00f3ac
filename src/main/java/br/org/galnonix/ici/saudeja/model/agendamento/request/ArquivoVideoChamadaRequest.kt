/*
 * Holds immutable request fields that Gson serializes under keys equal to the property names, and
 * that Java serialization can also write.
 */
package br.org.galnonix.ici.saudeja.model.agendamento.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three Long fields default to 0 rather than null, so default Gson writes them even when
 * unset, while the null String fields are left out.
 */
data class ArquivoVideoChamadaRequest(
        @SerializedName("cdUsuario") val cdUsuario: Long? = 0,
        @SerializedName("cdAtendimentoVideoChamada") val cdAtendimentoVideoChamada: Long? = 0,
        @SerializedName("cdArquivoVideoChamada") val cdArquivoVideoChamada: Long? = 0,
        @SerializedName("nmDocumento") val nmDocumento: String? = null,
        @SerializedName("dsObservacao") val dsObservacao: String? = null,
        @SerializedName("dsDia") val dsDia: String? = null,
        @SerializedName("dsMes") val dsMes: String? = null,
        @SerializedName("dsAno") val dsAno: String? = null,
):Serializable
