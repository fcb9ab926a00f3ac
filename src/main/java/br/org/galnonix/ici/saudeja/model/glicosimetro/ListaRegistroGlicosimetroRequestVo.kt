/*
 * Bundles cdUsuario with a list of RegistroGlicosimetroRequestVo entries, which Gson writes as one
 * JSON object.
 */
package br.org.galnonix.ici.saudeja.model.glicosimetro

import com.google.gson.annotations.SerializedName

data class ListaRegistroGlicosimetroRequestVo(
        @SerializedName("cdUsuario")
        val cdUsuario: Int,
        @SerializedName("registros")
        val registros: List<RegistroGlicosimetroRequestVo>

)
