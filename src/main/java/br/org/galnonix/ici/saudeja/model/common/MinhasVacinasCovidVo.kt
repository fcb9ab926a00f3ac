/*
 * Holds COVID vaccine data read by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

data class MinhasVacinasCovidVo(

    @SerializedName("dsMensagem")
    val dsMensagem: String,

    @SerializedName("urlInformacoes")
    val urlInformacoes: String,

    @SerializedName("dsDialogAceitarDriveThru")
    val dsDialogAceitarDriveThru: String,

    @SerializedName("vacinas")
    val vacinas: List<String>,

    @SerializedName("existeVacina")
    val existeVacina: Boolean
)
