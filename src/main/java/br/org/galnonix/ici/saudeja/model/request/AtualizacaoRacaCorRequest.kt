package br.org.galnonix.ici.saudeja.model.request

import com.google.gson.annotations.SerializedName

/**
 * Model de requisição com objetos enviados
 * à requisição de atualização da cor/raça e etnia do usuário
 */
data class AtualizacaoRacaCorRequest(
        @SerializedName("cdRacaCor")
    val cdRacaCor : Int? = null,
        @SerializedName("cdEtnia")
    val cdEtnia : Int? = null
)
