/*
 * Builds a Gson request body: cdUsuario is required, while cdVacinacaoCovid, cdCompromisso and
 * nrPlacaVeiculo default to null, which default Gson output leaves out.
 */
package br.org.galnonix.ici.saudeja.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SalvarAtendimentoDriveThruVo(

    @SerializedName("cdUsuario")
    val cdUsuario: Int,

    @SerializedName("cdVacinacaoCovid")
    val cdVacinacaoCovid: Long? = null,

    @SerializedName("cdCompromisso")
    val cdCompromisso: Long? = null,

    @SerializedName("nrPlacaVeiculo")
    val nrPlacaVeiculo: String? = null
)
