/*
 * Declares a Retrofit client for the AgendamentoResource endpoints. Each method is one HTTP call
 * whose relative path is resolved against the Retrofit base URL, and each POST body is serialized
 * from the given value object by the configured converter. The trailing Continuation makes each
 * method a Kotlin suspend function: a coroutine caller gets the Response directly, while a Java
 * caller receives either the result or the coroutine suspension marker. The methods share no state
 * and can be called in any order. For a non-2xx status, Response.body() is null and the payload is
 * in errorBody().
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.common.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.model.common.ItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.ProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListItemAgendaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoAgendaConsultaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListContratoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoProcessoFilaAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.UsuarioCompromissoVo;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public abstract interface AgendamentoService
{
  /**
   * The CPF string fills the {nrCpf} segment and is URL-encoded by Retrofit. The result is a raw
   * ResponseBody that no converter parses, so the caller must read and close it.
   */
  @GET("AgendamentoResource/buscarAgendamentoPorCpf/{nrCpf}")
  public abstract Object buscarAgendamentoPorCpf(@Path("nrCpf") String nrCpf, Continuation<? super Response<ResponseBody>> continuation);
  
  /**
   * This is the only method here whose response is a RetornoGenericoListContratoVo.
   */
  @POST("AgendamentoResource/buscarLocaisAgendaParaDriveThru")
  public abstract Object buscarLocaisAgendaParaDriveThru(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListContratoVo>> continuation);
  
  /**
   * This method and the next post the same UsuarioVo body and share the
   * RetornoGenericoListItemAgendaVo response type; they differ only by path.
   */
  @POST("AgendamentoResource/buscarUltimosAgendamentosClinicos")
  public abstract Object buscarUltimosAgendamentosClinicos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarUltimosAgendamentosOdontologicos")
  public abstract Object buscarUltimosAgendamentosOdontologicos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  /**
   * Cancel and confirm differ only in path: both send one ItemAgendaVo and get a plain RetornoVo
   * instead of a generic wrapper.
   */
  @POST("AgendamentoResource/cancelarAgendamento")
  public abstract Object cancelaAgendamento(@Body ItemAgendaVo itemAgenda, Continuation<? super Response<RetornoVo>> continuation);
  
  @POST("AgendamentoResource/confirmarAgendamento")
  public abstract Object confirmaAgendamento(@Body ItemAgendaVo itemAgenda, Continuation<? super Response<RetornoVo>> continuation);
  
  /**
   * The four consulta...Disponivel methods post a UsuarioVo to a per-kind
   * consultarAgendaParaAtendimento path. All four return RetornoGenericoAgendaConsultaVo, so
   * switching kind changes only the method called, not the parsing.
   */
  @POST("AgendamentoResource/consultarAgendaParaAtendimentoClinico")
  public abstract Object consultaAgendaClinicaDisponivel(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoAgendaConsultaVo>> continuation);
  
  @POST("AgendamentoResource/consultarAgendaParaAtendimentoCoronavirus")
  public abstract Object consultaAgendaCoronavirusDisponivel(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoAgendaConsultaVo>> continuation);
  
  @POST("AgendamentoResource/consultarAgendaParaAtendimentoDriveThru")
  public abstract Object consultaAgendaDriveThruDisponivel(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoAgendaConsultaVo>> continuation);
  
  @POST("AgendamentoResource/consultarAgendaParaAtendimentoOdontologico")
  public abstract Object consultaAgendaOdontologicaDisponivel(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoAgendaConsultaVo>> continuation);
  
  /**
   * The eight methods from here pair an Abertos...DoUsuarioEDependentes path with a
   * Historico...Concluido path for each of four kinds. All of them post a UsuarioVo and return
   * RetornoGenericoListItemAgendaVo.
   */
  @POST("AgendamentoResource/buscarAgendamentosAbertosClinicoDoUsuarioEDependentes")
  public abstract Object consultaAgendamentosClinicosAbertos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarHistoricoAgendamentoClinicoConcluido")
  public abstract Object consultaAgendamentosClinicosFechados(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarAgendamentosAbertosCoronavirusDoUsuarioEDependentes")
  public abstract Object consultaAgendamentosCoronavirusAbertos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarHistoricoAgendamentoCoronavirusConcluido")
  public abstract Object consultaAgendamentosCoronavirusFechados(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarAgendamentosAbertosDriveThruDoUsuarioEDependentes")
  public abstract Object consultaAgendamentosDriveThruAbertos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarHistoricoAgendamentoDriveThruConcluido")
  public abstract Object consultaAgendamentosDriveThruFechados(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarAgendamentosAbertosOdontologicoDoUsuarioEDependentes")
  public abstract Object consultaAgendamentosOdontologicosAbertos(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  @POST("AgendamentoResource/buscarHistoricoAgendamentoOdontologicoConcluido")
  public abstract Object consultaAgendamentosOdontologicosFechados(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListItemAgendaVo>> continuation);
  
  /**
   * This returns the same RetornoGenericoProcessoFilaAgendamentoVo wrapper as
   * inserirNaFilaProcAgendarConsulta, so the reply to an insert and the reply to a query share one
   * response type.
   */
  @POST("AgendamentoResource/consultarProcAgendarConsulta")
  public abstract Object consultarProcAgendarConsulta(@Body ProcessoFilaAgendamentoVo processoFila, Continuation<? super Response<RetornoGenericoProcessoFilaAgendamentoVo>> continuation);
  
  /**
   * The result arrives converted as a RetornoGenericoStringVo, not as a raw ResponseBody.
   */
  @POST("AgendamentoResource/gerarComprovanteAgendamento")
  public abstract Object gerarComprovanteAgendamento(@Body UsuarioCompromissoVo usuarioCompromisso, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
  
  @POST("AgendamentoResource/inserirNaFilaProcAgendarConsulta")
  public abstract Object inserirNaFilaProcAgendarConsulta(@Body AgendaConsultaConfirmacaoVo agendaConsultaConfirmacao, Continuation<? super Response<RetornoGenericoProcessoFilaAgendamentoVo>> continuation);
}
