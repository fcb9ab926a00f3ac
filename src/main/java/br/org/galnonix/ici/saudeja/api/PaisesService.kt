/*
 * Declares a Retrofit GET on "paises"; nmPais defaults to null, and Retrofit then leaves that
 * query parameter out of the URL.
 */
package br.org.galnonix.ici.saudeja.api

import br.org.galnonix.ici.saudeja.model.response.PaisResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PaisesService {

    @GET("paises")
    suspend fun getPais(
        @Query("nmPais") nmPais: String? = null
    ) : Response<List<PaisResponse>>

}
