/*
 * Gson response model holding the Int cdAvaliacaoCoronavirus code, the casoSuspeito flag, the
 * dsMensagem text and a URL string, each under its same-named key.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class RetornoAvaliacaoCoronavirusVo (
        @SerializedName("cdAvaliacaoCoronavirus")
        val cdAvaliacaoCoronavirus: Int,
        @SerializedName("casoSuspeito")
        val casoSuspeito: Boolean,
        @SerializedName("dsMensagem")
        val dsMensagem: String,
        @SerializedName("urlAcessoDoctoralia")
        val urlAcessoDoctoralia: String
)
