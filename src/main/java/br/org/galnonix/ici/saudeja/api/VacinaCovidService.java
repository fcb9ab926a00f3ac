/*
 * Declares the Retrofit calls for the COVID vaccination endpoints. Each method sends a POST to a
 * path under the configured base URL, usually with a request object serialized as the body. Each
 * one receives a coroutine Continuation and returns Object, which is how a Kotlin suspend function
 * appears to Java: the wrapped Response arrives through the continuation when the call completes.
 * The calls cover listing and configuring the user's vaccinations, confirming, rescheduling or
 * refusing one, managing drive-thru appointments, and fetching the digital certificate URL.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.CancelarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoConfiguracaoCoronaVirusVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoClickBotaoMinhaVacinaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDemandaEspontaneaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoMinhasVacinasCovidVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.SalvarAtendimentoDriveThruVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioRequestVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.common.VacinaCovidVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;

import kotlin.coroutines.Continuation;

public interface VacinaCovidService {

        /**
         * Uses the user's identity in the body to load that user's COVID vaccination records.
         */
        @POST("VacinaCovidResource/buscarMinhasVacinas")
        Object buscarMinhasVacinas(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoMinhasVacinasCovidVo>> continuation);

        @POST("VacinaCovidResource/configuracaoVacinaCoronaVirus")
        Object configuracaoVacinaCoronaVirus(@Body UsuarioVo vo, Continuation<? super Response<RetornoGenericoConfiguracaoCoronaVirusVo>> continuation);

        /**
         * The three actions below all send the same VacinaCovidVo shape and return only a generic
         * RetornoVo status, so callers tell them apart solely by path.
         */
        @POST("VacinaCovidResource/recusarVacinacao")
        Object recusarVacinacao(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoVo>> continuation);

        @POST("VacinaCovidResource/remarcarVacinacao")
        Object remarcarVacinacao(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoVo>> continuation);

        @POST("VacinaCovidResource/confirmarVacinacao")
        Object confirmarVacinacao(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoVo>> continuation);

        /**
         * The buscarInfo calls return the text or data to show before the matching action, keyed
         * by the same VacinaCovidVo that the action itself later sends.
         */
        @POST("VacinaCovidResource/buscarInfoRemacarVacinacao")
        Object buscarInfoRemacarVacinacao(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo>> continuation);

        /**
         * The request goes to the path string, not the method name, so renaming the method leaves
         * the server route unchanged.
         */
        @POST("VacinaCovidResource/buscarInfoConfirmarVacinacaos")
        Object buscarInfoConfirmarVacinacoes(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo>> continuation);

        @POST("VacinaCovidResource/buscarInfoRecusarVacinacao")
        Object buscarInfoRecusarVacinacao(@Body VacinaCovidVo vo, Continuation<? super Response<RetornoGenericoInformacaoClickBotaoMinhaVacinaVo>> continuation);

        @POST("VacinaCovidResource/buscarUnidadesDemandaEspontanea")
        Object buscarUnidadesDemandaEspontanea(Continuation<? super Response<RetornoGenericoListUnidadeDemandaEspontaneaVo>> continuation);

        @POST("VacinaCovidResource/salvarAtendimentoDriveThru")
        Object salvarAtendimentoDriveThru(@Body SalvarAtendimentoDriveThruVo vo, Continuation<? super Response<RetornoVo>> continuation);

        @POST("VacinaCovidResource/cancelarAtendimentoDriveThru")
        Object cancelarAtendimentoDriveThru(@Body CancelarAtendimentoDriveThruVo vo, Continuation<? super Response<RetornoVo>> continuation);

        /**
         * The certificate address comes back wrapped in RetornoGenericoStringVo rather than as a
         * bare string.
         */
        @POST("VacinaCovidResource/buscarUrlCertificadoDigital")
        Object buscarUrlCertificadoDigital(@Body UsuarioRequestVo vo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
}
