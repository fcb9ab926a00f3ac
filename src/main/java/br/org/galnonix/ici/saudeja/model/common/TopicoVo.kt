/*
 * Holds two string lists, listaTopicoCadastro and listaTopicoApagar, which Gson reads or writes as
 * JSON arrays.
 */
package br.org.galnonix.ici.saudeja.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicoVo(

    @SerializedName("listaTopicoCadastro")
    val listaTopicoCadastro: List<String>,

    @SerializedName("listaTopicoApagar")
    val listaTopicoApagar: List<String>
)
