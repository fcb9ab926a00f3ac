/*
 * Declares a Retrofit GET on "etnias"; when nmEtnia is left null, Retrofit omits that query
 * parameter from the URL.
 */
package br.org.galnonix.ici.saudeja.api

import br.org.galnonix.ici.saudeja.model.response.EtniaResponseVo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EtniasService {

    @GET("etnias")
    suspend fun getEtnias(
        @Query("nmEtnia") nmEtnia: String? = null
    ) : Response<List<EtniaResponseVo>>

}
