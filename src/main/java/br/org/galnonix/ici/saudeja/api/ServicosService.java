/*
 * Declares Retrofit endpoints for atestado-declaracao-medico documents and
 * pedido-carterinha-cdipcas requests, written as Kotlin suspend calls wrapped in Response.
 * Document downloads return a raw ResponseBody and skip the converter, while the listing, message
 * and menu calls convert to model objects. Only the issuing call posts a body.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

import br.org.galnonix.ici.saudeja.model.servicos.AtestadoDeclaracaoResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.CarteirinhaDIPCaResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.CarterinhaCancerMensagemResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.MenusServicosResponseVo;
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaRequestVo;
import br.org.galnonix.ici.saudeja.model.servicos.UploadDocumentoCarterinhaResponseVo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ServicosService {
    @GET("atestado-declaracao-medico/documentos/usuario/{cdUsuario}/atendimento/{cdAtendimento}/tipoDocumento/{tipoDocumento}")
    Object getAtestadoAutomaticoUsuario(
        @Path("cdUsuario") int cdUsuario,
        @Path("cdAtendimento") int cdAtendimento,
        @Path("tipoDocumento") String tipoDocumento,
        Continuation<? super Response<ResponseBody>> continuation
    );

    @GET("atestado-declaracao-medico/usuario/{cdUsuario}")
    Object getDocumentosUsuario(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<List<AtestadoDeclaracaoResponseVo>>> continuation
    );

    /**
     * Like getAtestadoAutomaticoUsuario, this returns the raw bytes buffered in memory. The media
     * type has to be read from the ResponseBody because it is not fixed here.
     */
    @GET("pedido-carterinha-cdipcas/documento/usuario/{cdUsuario}")
    Object getCarteirinhaDIPCa(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<ResponseBody>> continuation
    );

    @GET("pedido-carterinha-cdipcas/usuario/{cdUsuario}")
    Object getHistoricoSolicitacoes(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<List<CarteirinhaDIPCaResponseVo>>> continuation
    );

    @POST("pedido-carterinha-cdipcas/documentos")
    Object emitirCarteirinhaDIPCa(
        @Body UploadDocumentoCarterinhaRequestVo requestVo,
        Continuation<? super Response<UploadDocumentoCarterinhaResponseVo>> continuation
    );

    @GET("pedido-carterinha-cdipcas/mensagens")
    Object getMensagensEmissaoCarteirinha(Continuation<? super Response<CarterinhaCancerMensagemResponseVo>> continuation);

    @GET("pedido-carterinha-cdipcas/menu/usuario/{cdUsuario}")
    Object getMenusServicos(
        @Path("cdUsuario") int cdUsuario,
        Continuation<? super Response<MenusServicosResponseVo>> continuation
    );
}
