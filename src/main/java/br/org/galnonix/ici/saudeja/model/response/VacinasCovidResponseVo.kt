/*
 * Holds a COVID vaccine response parsed by Gson, with each field filled from the JSON key in its
 * SerializedName annotation and the vaccine entries nested as a list.
 */
package br.org.galnonix.ici.saudeja.model.response

import com.google.gson.annotations.SerializedName

data class VacinasCovidResponseVo(
    @SerializedName("dsMensagem")
    val dsMensagem: String,
    @SerializedName("urlInformacoes")
    val urlInformacoes: String,
    @SerializedName("dsDialogAceitarDriveThru")
    val dsDialogAceitarDriveThru: String,
    @SerializedName("vacinas")
    val vacinas: List<VacinaCovidResponseVo>,
    @SerializedName("existeVacina")
    val existeVacina: Boolean
)
