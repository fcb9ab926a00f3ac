/*
 * Declares the Retrofit contract for the PreNatalResource endpoints. Retrofit builds the
 * implementation at runtime, and each method becomes one POST whose relative path is resolved
 * against the base URL. Each method is the Java form of a Kotlin suspend function: the coroutine
 * machinery supplies the trailing Continuation, and the Object return is either the result or the
 * suspension marker. Request objects are serialized by the converter the Retrofit instance is
 * built with. Replies come wrapped in Response, so an HTTP error status arrives as a value the
 * caller must check with isSuccessful rather than as an exception.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.AcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ContracaoVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.model.common.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.model.common.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscaHistoricoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoInformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListFiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListHistoricoDeGestacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListInformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetornoSalvarHistoricoContracaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoMaterninadeVo;

import kotlin.coroutines.Continuation;

/**
 * Many calls identify the user by posting a UsuarioVo. The gallery, contraction, agenda-history
 * and save calls take their own request types instead, so check the parameter type before reusing
 * a request object.
 */
public interface PreNatalService {

    /**
     * Add, delete and description update all post the same ImagemGestanteVo and get a bare
     * RetornoVo back. They differ only in the path string, so the type system cannot tell which
     * fields each operation needs filled.
     */
    @POST("PreNatalResource/adicionarImagemGestacaoGaleria")
    Object adicionarImagemGestacaoGaleria(
        @Body ImagemGestanteVo imagemGestanteVo,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("PreNatalResource/apagarImagemGestacaoGaleria")
    Object apagarImagemGestacaoGaleria(
        @Body ImagemGestanteVo imagemGestanteVo,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("PreNatalResource/atualizarDescricaoImagemGaleria")
    Object atualizarDescricaoImagemGaleria(
        @Body ImagemGestanteVo imagemGestanteVo,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("PreNatalResource/buscarAcompanhamentoGestacao")
    Object buscarAcompanhamentoGestacao(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoAcompanhamentoGestacaoVo>> continuation);

    @POST("PreNatalResource/buscarAgendaProgramadaPreNatal")
    Object buscarAgendaProgramadaPreNatal(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoListAgendaPreNatalVo>> continuation);

    @POST("PreNatalResource/buscarCabecalhoMeuPreNatal")
    Object buscarCabecalhoMeuPreNatal(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoCabecalhoMeuPreNatalVo>> continuation);

    /**
     * This call has no body parameter, so Retrofit sends the POST with an empty request body. Its
     * reply type is the same one UrgenciaService.buscarDuvidasFrequentesCoronaVirus returns.
     */
    @POST("PreNatalResource/buscarDuvidasFrequentes")
    Object buscarDuvidasFrequentes(Continuation<? super Response<RetornoGenericoListDuvidasFrequentesVo>> continuation);

    @POST("PreNatalResource/buscarFiltroGaleriaImagem")
    Object buscarFiltroGaleriaImagem(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoListFiltroGaleriaImagemVo>> continuation);

    /**
     * The reply has the same list type as buscarAgendaProgramadaPreNatal, so callers can handle
     * both results with one code path. Only the request differs: a BuscaHistoricoAgendaPreNatalVo
     * instead of a UsuarioVo.
     */
    @POST("PreNatalResource/buscarHistoricoAgendaPreNatal")
    Object buscarHistoricoAgendaPreNatal(
        @Body BuscaHistoricoAgendaPreNatalVo buscaHistoricoAgendaPreNatalVo,
        Continuation<? super Response<RetornoGenericoListAgendaPreNatalVo>> continuation);

    @POST("PreNatalResource/buscarHistoricoContracao")
    Object buscarHistoricoContracao(
        @Body HistoricoContracaoPaginaVo historicoContracaoPaginaVo,
        Continuation<? super Response<RetornoGenericoListInformacaoContracaoVo>> continuation);

    @POST("PreNatalResource/buscarHistoricoDeGestacao")
    Object buscarHistoricoDeGestacao(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoListHistoricoDeGestacaoVo>> continuation);

    @POST("PreNatalResource/buscarImagemGestacaoGaleria")
    Object buscarImagemGestacaoGaleria(
        @Body FiltroGaleriaImagemVo filtroGaleriaImagemVo,
        Continuation<? super Response<RetornoGenericoListImagemGestanteVo>> continuation);

    @POST("PreNatalResource/buscarInformacaoInicialCalculoContracao")
    Object buscarInformacaoInicialCalculoContracao(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoInformacaoCalcGestacaoVo>> continuation);

    @POST("PreNatalResource/buscarMensagemIncetivoFotos")
    Object buscarMensagemIncetivoFotos(Continuation<? super Response<RetornoGenericoStringVo>> continuation);

    @POST("PreNatalResource/buscarUrlVideoMaternidade")
    Object buscarUrlVideoMaternidade(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoGenericoVideoMaterninadeVo>> continuation);

    /**
     * This call changes server state with only a UsuarioVo as input. Success has to be judged from
     * both the HTTP status in Response and the returned RetornoVo.
     */
    @POST("PreNatalResource/inativarGestacao")
    Object inativarGestacao(
        @Body UsuarioVo usuarioVo,
        Continuation<? super Response<RetornoVo>> continuation);

    @POST("PreNatalResource/salvarAcompanhamentoGestacao")
    Object salvarAcompanhamentoGestacao(
        @Body AcompanhamentoGestacaoVo acompanhamentoGestacaoVo,
        Continuation<? super Response<RetornoVo>> continuation);

    /**
     * Unlike salvarAcompanhamentoGestacao, which answers with a bare RetornoVo, this save replies
     * with a generic wrapper around the saved-history result.
     */
    @POST("PreNatalResource/salvarHistoricoDeContracao")
    Object salvarHistoricoDeContracao(
        @Body ContracaoVo contracaoVo,
        Continuation<? super Response<RetornoGenericoRetornoSalvarHistoricoContracaoVo>> continuation);
}
