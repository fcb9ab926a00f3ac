/*
 * Declares a Retrofit client that mixes two call styles. POSTs to ConsultaExameResource paths take
 * a value object as the body, while GETs on compromissos, tempo-fila-usuario and consulta-exames
 * take ids in the path. Each method is a Kotlin suspend function through the trailing
 * Continuation. Response exposes the HTTP status plus a parsed body, except in the ResponseBody
 * methods, which deliver raw bytes that the caller must read and close.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.common.AceiteDuploCheckRequestVo;
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameAgendadoVo;
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.model.common.DadosAvaliacaoConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.DadosConfirmarConsultaExameVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoFilaEsperaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.request.BuscarExameConsultaAgendadoRequestVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetConsultaExameParaAvaliacaoVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoMensagemGenericaVo;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public abstract interface ConsultaExameService
{
  /**
   * Retrofit fills the int cdUsuario and long cdCompromisso into the template by name, not by
   * position. The reply comes back as a raw ResponseBody.
   */
  @GET("compromissos/preparo-previo/{cdUsuario}/{cdCompromisso}")
  public abstract Object buscaPreparoExame(@Path("cdUsuario") int cdUsuario, @Path("cdCompromisso") long cdCompromisso, Continuation<? super Response<ResponseBody>> continuation);
  
  @POST("ConsultaExameResource/buscarConsultaExameParaAvaliacao")
  public abstract Object buscarConsultaExameParaAvaliacao(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoRetConsultaExameParaAvaliacaoVo>> continuation);
  
  /**
   * Unlike most POSTs here, this returns ConsultaExameAgendadoVo directly instead of a
   * RetornoGenerico wrapper.
   */
  @POST("ConsultaExameResource/buscarExameConsultaAgendado")
  public abstract Object buscarExameConsultaAgendado(@Body BuscarExameConsultaAgendadoRequestVo request, Continuation<? super Response<ConsultaExameAgendadoVo>> continuation);
  
  /**
   * This path is versioned as v2, and the int code is its only input.
   */
  @GET("tempo-fila-usuario/v2/usuario/{cdUsuario}")
  public abstract Object buscarFilaEspera(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<RetornoFilaEsperaVo>> continuation);
  
  @POST("ConsultaExameResource/buscarInformacaoExameConsultaConfirmado")
  public abstract Object buscarInformacaoExameConsultaConfirmado(@Body ConsultaExameConfirmadoVo consultaExameConfirmado, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
  
  @POST("ConsultaExameResource/buscarQtdeConsultaExamesAvaliacao")
  public abstract Object buscarQtdeConsultaExamesAvaliacao(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVo>> continuation);
  
  @POST("ConsultaExameResource/cancelarConsultaExameConfirmado")
  public abstract Object cancelarConsultaExameConfirmado(@Body ConsultaExameConfirmadoVo consultaExameConfirmado, Continuation<? super Response<RetornoVo>> continuation);
  
  /**
   * cancelarConsultaExameReservado takes the same DadosConfirmarConsultaExameVo body as
   * confirmarConsultaExame, whereas cancelarConsultaExameConfirmado takes a
   * ConsultaExameConfirmadoVo.
   */
  @POST("ConsultaExameResource/cancelarConsultaExameReservado")
  public abstract Object cancelarConsultaExameReservado(@Body DadosConfirmarConsultaExameVo dadosConfirmar, Continuation<? super Response<RetornoVo>> continuation);
  
  /**
   * This is the only POST outside ConsultaExameResource. Its raw ResponseBody leaves only the HTTP
   * status and the bytes, and the body must still be closed.
   */
  @POST("duplo-checks/aceito")
  public abstract Object confirmaExameDuploCheck(@Body AceiteDuploCheckRequestVo aceiteDuploCheck, Continuation<? super Response<ResponseBody>> continuation);
  
  @POST("ConsultaExameResource/confirmarConsultaExame")
  public abstract Object confirmarConsultaExame(@Body DadosConfirmarConsultaExameVo dadosConfirmar, Continuation<? super Response<RetornoVo>> continuation);
  
  /**
   * The list comes back unwrapped, in the same ConsultaExameAgendadoVo type that
   * buscarExameConsultaAgendado returns.
   */
  @GET("consulta-exames/{cdUsuario}")
  public abstract Object getConsultasExamesAgendados(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<List<ConsultaExameAgendadoVo>>> continuation);
  
  @GET("consulta-exames/agendamento/mensagem-alerta-exames/{cdUsuario}")
  public abstract Object getMensagemAlertaExames(@Path("cdUsuario") int cdUsuario, Continuation<? super Response<RetornoMensagemGenericaVo>> continuation);
  
  @POST("ConsultaExameResource/realizarAvaliacao")
  public abstract Object realizarAvaliacao(@Body DadosAvaliacaoConsultaExameVo dadosAvaliacao, Continuation<? super Response<RetornoVo>> continuation);
}
