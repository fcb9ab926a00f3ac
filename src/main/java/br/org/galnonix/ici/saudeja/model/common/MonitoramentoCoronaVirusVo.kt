/*
 * Gson model tying a user code to a nullable symptom list and a nullable chosen option, so either
 * may be null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class MonitoramentoCoronaVirusVo(

    @SerializedName("cdUsuario")
    val cdUsuario: Int,

    @SerializedName("primeirosSintomas")
    val primeirosSintomas: List<SintomasCoronaVirusVo>?,

    @SerializedName("opcaoMelhoraQuadro")
    val opcaoMelhoraQuadro: OpcaoMelhoraQuadroVo?

)
