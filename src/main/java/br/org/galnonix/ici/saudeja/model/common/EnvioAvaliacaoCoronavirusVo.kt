/*
 * Gson record wrapping an AvaliacaoCoronavirusVo and a list of RespostaCoronavirusVo; both are
 * nullable, so absent keys leave null.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class EnvioAvaliacaoCoronavirusVo (
        @SerializedName("avaliacaoCoronavirus")
        val avaliacaoCoronavirus: AvaliacaoCoronavirusVo?,

        @SerializedName("listaRespostaCoronavirus")
        val listaRespostaCoronavirus: List<RespostaCoronavirusVo>?
)
