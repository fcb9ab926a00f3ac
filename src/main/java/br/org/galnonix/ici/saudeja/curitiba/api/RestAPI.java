/*
 * Declares the back-end calls as a Retrofit interface that ApiUtils turns into a proxy, with each
 * method becoming a POST to its path relative to the base URL. The @Body argument is serialised to
 * JSON by the Gson converter from RetrofitClient, and the typed response is parsed back the same
 * way. RetrofitClient's interceptor adds the headers. Each method only builds a Call, and nothing
 * is sent until the caller executes or enqueues it.
 */
package br.org.galnonix.ici.saudeja.curitiba.api;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.BuscaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.RetornoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAdicionaDependente;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuario;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoFiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoImagemGestanteVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemIncentivo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoRetornoSalvarHistoricoContracao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSairEcidadao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoMaternidadeVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.AcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.vo.prenatal.BuscaHistoricoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ContracaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lookups are POSTs too, so even read-only calls carry their input as a JSON body rather than
 * query parameters. A path written here must not start with a slash, or Retrofit resolves it
 * against the host root and drops the base path.
 */
public interface RestAPI {

    /**
     * Takes no parameter, so the caller supplies no body. The reply comes back as
     * RetornoDuvidasFrequentesVo, the same type that getDuvidasCoronaVirus returns from another
     * resource.
     */
    @POST("PreNatalResource/buscarDuvidasFrequentes")
    Call<RetornoDuvidasFrequentesVo> getDuvidasFrequentes();

    @POST("PreNatalResource/salvarHistoricoDeContracao")
    Call<RetornoRetornoSalvarHistoricoContracao> salvarDadosContracao(@Body ContracaoVo ContracaoVo);

    @POST("PreNatalResource/salvarAcompanhamentoGestacao")
    Call<Retorno> salvarAcompanhamentoGestacao(@Body AcompanhamentoGestacao acompanhamentoGestacao);

    @POST("PreNatalResource/inativarGestacao")
    Call<Retorno> inativarGestacao(@Body UsuarioVo usuario);

    /**
     * Many lookups here, from history to urgency units, take the same UsuarioVo body, so one
     * populated object can be reused across them.
     */
    @POST("PreNatalResource/buscarHistoricoDeGestacao")
    Call<RetornoHistoricoGestacaoVo> getHistoricoGestacao(@Body UsuarioVo usuario);

    @POST("PreNatalResource/buscarHistoricoContracao")
    Call<RetornoInformacaoContracaoVo> getHistoricoContracoes(@Body HistoricoContracaoPaginaVo historicoContracaoPaginaVo);

    @POST("PreNatalResource/buscarFiltroGaleriaImagem")
    Call<RetornoFiltroGaleriaImagemVo> getFiltroGaleriaImagem(@Body UsuarioVo retorno);

    @POST("PreNatalResource/buscarImagemGestacaoGaleria")
    Call<RetornoImagemGestanteVo> buscarImagemGestacaoGaleria(@Body FiltroGaleriaImagemVo imagemGestante);

    /**
     * Adding, deleting and updating the description of a gallery image (atualizarDescricaoImagem)
     * all send an ImagemGestanteVo and get a plain Retorno back, so only the path decides which
     * action is taken.
     */
    @POST("PreNatalResource/adicionarImagemGestacaoGaleria")
    Call<Retorno> adicionarImagemGestacaoGaleria(@Body ImagemGestanteVo imagemGestanteVo);

    @POST("PreNatalResource/apagarImagemGestacaoGaleria")
    Call<Retorno> apagarImagemGestacaoGaleria(@Body ImagemGestanteVo imagemGestanteVo);

    @POST("PreNatalResource/buscarMensagemIncetivoFotos")
    Call<RetornoMensagemIncentivo> buscarMensagemIncentivo();

    @POST("PreNatalResource/buscarUrlVideoMaternidade  ")
    Call<RetornoVideoMaternidadeVo> getVideoMaternidade(@Body UsuarioVo usuario);

    @POST("UrgenciaResource/buscarUrgenciaObstetrica")
    Call<RetornoUnidadeUrgenciaObstetricaVo> getUnidadeUrgenciaobstetrica(@Body UsuarioVo usuario);

    /**
     * The three e-cidadão calls declare Call<Void>, so Retrofit discards any response body and
     * callers can inspect only the HTTP status and headers.
     */
    @POST("usuario-ecidadaos/atualizar")
    Call<Void> atualizaDadosUsuarioEcidadao(@Body RetornoAtualizaUsuario usuario);

    @POST("dependentes/sessao-ecidadao")
    Call<Void> adicionarDependenteEcidadao(@Body RetornoAdicionaDependente retornoAdicionaDependente);

    @POST("login-ecidadao/sair")
    Call<Void> sairEcidadao(@Body RetornoSairEcidadao retornoSairEcidadao);

    @POST("PreNatalResource/buscarInformacaoInicialCalculoContracao")
    Call<RetornoInformacaoCalcGestacaoVo> getInformacoesTelaCalc(@Body UsuarioVo usuario);

    /**
     * The three buscarHistoricoAgendamento...Concluido queries share BuscaAgendamentoVo and
     * RetornoAgendamentoVo and differ only in path.
     */
    @POST("AgendamentoResource/buscarHistoricoAgendamentoClinicoConcluido")
    Call<RetornoAgendamentoVo> consultaAgendamentosClinicosFechados(@Body BuscaAgendamentoVo buscaAgendamentoVo);

    @POST("AgendamentoResource/buscarHistoricoAgendamentoOdontologicoConcluido")
    Call<RetornoAgendamentoVo> consultaAgendamentosOdontologicosFechados(@Body BuscaAgendamentoVo buscaAgendamentoVo);

    @POST("AgendamentoResource/buscarHistoricoAgendamentoCoronavirusConcluido")
    Call<RetornoAgendamentoVo> consultaAgendamentosCoronavirusFechados(@Body BuscaAgendamentoVo buscaAgendamentoVo);

    /**
     * Both dependent lists return RetornoListaDependentesVo from a UsuarioVo body, and only the
     * path separates them.
     */
    @POST("UsuarioResource/buscarDependentes")
    Call<RetornoListaDependentesVo> carregarDependentes(@Body UsuarioVo usuarioVo);

    @POST("UsuarioResource/buscarDependentesMeuPreNatal")
    Call<RetornoListaDependentesVo> getDependentesPreNatal(@Body UsuarioVo usuarioVo);

    @POST("PreNatalResource/buscarAcompanhamentoGestacao")
    Call<RetornoAcompanhamentoGestacaoVo> getDadosAcompanhamentoGestacao(@Body UsuarioVo usuarioVo);

    @POST("PreNatalResource/buscarCabecalhoMeuPreNatal")
    Call<RetornoCabecalhoMeuPreNatalVo> getCabecalhoPreNatal(@Body UsuarioVo usuarioVo);

    @POST("PreNatalResource/atualizarDescricaoImagemGaleria")
    Call<Retorno> atualizarDescricaoImagem(@Body ImagemGestanteVo imagemGestanteVo);

    /**
     * Both agenda calls return RetornoAgendaPreNatalVo, but the history variant takes a
     * BuscaHistoricoAgendaPreNatalVo body instead of UsuarioVo.
     */
    @POST("PreNatalResource/buscarAgendaProgramadaPreNatal")
    Call<RetornoAgendaPreNatalVo> getAgendaProgramadaPreNatal(@Body UsuarioVo usuarioVo);

    @POST("PreNatalResource/buscarHistoricoAgendaPreNatal")
    Call<RetornoAgendaPreNatalVo> getHistoricoAgendaPreNatal(@Body BuscaHistoricoAgendaPreNatalVo buscaHistoricoAgendaPreNatalVo);

    // Called by the older COVID-19 screens
    @POST("CoronavirusResource/buscarQuestionarioAvaliacaoCoronavirus")
    Call<br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoQuestionarioCoronavirus> buscarQuestionarioCoronavirus();

    /**
     * Types from vo.coronavirus and some vo.output.retorno types are written fully qualified
     * instead of imported, and either form yields the same signature.
     */
    @POST("CoronavirusResource/avaliarQuestionarioCoronavirus")
    Call<br.org.galnonix.ici.saudeja.vo.coronavirus.RetornoAvaliacaoCoronavirusVo> enviarAvaliacaoCoronavirus(@Body br.org.galnonix.ici.saudeja.vo.coronavirus.EnvioAvaliacaoCoronavirusVo envioAvaliacaoCoronavirusVo);

    @POST("CoronavirusResource/buscarUrlTireSuasDuvidas")
    Call<br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlCoronavirus> buscarUrlDuvidasCorona();

    @POST("UrgenciaResource/buscarDuvidasFrequentesCoronaVirus")
    Call<RetornoDuvidasFrequentesVo> getDuvidasCoronaVirus();

    /**
     * Sends no body and returns RetornoUnidadeUrgenciaVo, unlike getUnidadeUrgenciaobstetrica,
     * which sends a UsuarioVo and gets RetornoUnidadeUrgenciaObstetricaVo.
     */
    @POST("VacinaCovidResource/buscarUnidadesDemandaEspontanea")
    Call<br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaVo> buscarUnidadesDemandaEspontanea();
}
