/*
 * Declares Retrofit endpoints under UrgenciaResource, each a POST made as a Kotlin suspend call
 * wrapped in Response. Only buscarUrgenciaObstetrica takes a body, a UsuarioVo. The other calls
 * have no parameters besides the Continuation, so Retrofit sends them with an empty request body.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaInformativoVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;

import kotlin.coroutines.Continuation;

public interface UrgenciaService {
    @POST("UrgenciaResource/buscarDuvidasFrequentesCoronaVirus")
    Object buscarDuvidasFrequentesCoronaVirus(
        Continuation<? super Response<RetornoGenericoListDuvidasFrequentesVo>> continuation
    );

    @POST("UrgenciaResource/buscarMensagemUrgenciaSituacoesEspeciais")
    Object buscarMensagemUrgenciaSituacoesEspeciais(
        Continuation<? super Response<RetornoGenericoStringVo>> continuation
    );

    /**
     * This call, buscarUrgenciaClinica and both PosExposicao calls all return
     * RetornoGenericoListUnidadeUrgenciaVo. One list-handling path can therefore display any of
     * the four.
     */
    @POST("UrgenciaResource/buscarUrgenciaAtendimentoViolenciaSexual")
    Object buscarUrgenciaAtendimentoViolenciaSexual(
        Continuation<? super Response<RetornoGenericoListUnidadeUrgenciaVo>> continuation
    );

    @POST("UrgenciaResource/buscarUrgenciaClinica")
    Object buscarUrgenciaClinica(
        Continuation<? super Response<RetornoGenericoListUnidadeUrgenciaVo>> continuation
    );

    /**
     * This is the only call here with a body. Its reply type is specific to it rather than the
     * shared list type.
     */
    @POST("UrgenciaResource/buscarUrgenciaObstetrica")
    Object buscarUrgenciaObstetrica(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoUnidadeUrgenciaObstetricaVo>> continuation
    );

    /**
     * This reply is an informativo wrapper instead of a list, so it needs its own handling and
     * cannot go through the path used by the four list calls.
     */
    @POST("UrgenciaResource/buscarUrgenciaOdontologica")
    Object buscarUrgenciaOdontologica(
        Continuation<? super Response<RetornoGenericoUnidadeUrgenciaInformativoVo>> continuation
    );

    @POST("UrgenciaResource/buscarUrgenciaPosExposicaoAcidenteTrabalho")
    Object buscarUrgenciaPosExposicaoAcidenteTrabalho(
        Continuation<? super Response<RetornoGenericoListUnidadeUrgenciaVo>> continuation
    );

    @POST("UrgenciaResource/buscarUrgenciaPosExposicaoHivViaSexual")
    Object buscarUrgenciaPosExposicaoHivViaSexual(
        Continuation<? super Response<RetornoGenericoListUnidadeUrgenciaVo>> continuation
    );
}
