/*
 * Gson request body with two required Strings under the JSON keys dsTokenLogin and nrVersao.
 */
package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

data class LoginComTokenRequestVo(

    @SerializedName("dsTokenLogin")
    val dsTokenLogin: String,

    @SerializedName("nrVersao")
    val nrVersao: String
)
