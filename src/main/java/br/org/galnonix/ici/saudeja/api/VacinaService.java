/*
 * Declares the Retrofit calls for the routine vaccination record: overdue, applied and upcoming
 * vaccines, plus two vaccination card endpoints. Each is a suspend-style POST that takes a
 * Continuation and returns Object. The Response arrives through the continuation. Most calls send
 * the user in the body.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListVacinaVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;

import kotlin.coroutines.Continuation;

public interface VacinaService {

    /**
     * The overdue and upcoming calls share one response type, RetornoGenericoListVacinaVo, while
     * applied vaccines use their own list type.
     */
    @POST("VacinaResource/buscarVacinasEmAtraso")
    Object buscarVacinasEmAtraso(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoListVacinaVo>> continuation);

    @POST("VacinaResource/buscarVacinasAplicadas")
    Object buscarVacinasAplicadas(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoListVacinaAplicadasVo>> continuation);

    @POST("VacinaResource/buscarProximasVacinas")
    Object buscarProximasVacinas(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoListVacinaVo>> continuation);

    /**
     * Sends no body, unlike gerarCarteiraVacinacao, so any per-user data has to reach the server
     * another way, such as request headers.
     */
    @POST("VacinaResource/gerarCarteiraNacionalDeVacinacao")
    Object gerarCarteiraNacionalDeVacinacao(Continuation<? super Response<RetornoGenericoStringVo>> continuation);

    @POST("VacinaResource/gerarCarteiraVacinacao")
    Object gerarCarteiraVacinacao(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
}
