/*
 * Declares a Retrofit client for the AtendimentoVideoChamdaResource endpoints. Every call is a
 * POST whose body is serialized from the argument, and each is a Kotlin suspend function through
 * the trailing Continuation. Four methods post a UsuarioVo, and two take other value objects.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBooleanVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBuscarHistoricoDeVideoConsultasResponse;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVideoChamadaResponse;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoConsultasNaoAtendidasResponseVo;

import kotlin.coroutines.Continuation;

public abstract interface AgendamentoVideoChamadaService
{
  @POST("AtendimentoVideoChamdaResource/buscarHistoricoDeVideoConsultas")
  public abstract Object buscarHistoricoDeVideoConsultas(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoBuscarHistoricoDeVideoConsultasResponse>> continuation);
  
  @POST("AtendimentoVideoChamdaResource/buscarInformacaoAtendimento")
  public abstract Object buscarInformacaoAtendimento(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
  
  @POST("AtendimentoVideoChamdaResource/buscarVideoConsultasNaoAtendidas")
  public abstract Object buscarVideoConsultasNaoAtendidas(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoListAtendimentoVideoChamadaResponse>> continuation);
  
  /**
   * This takes the same UsuarioVo body as buscarVideoConsultasNaoAtendidas but uses a v2 path and
   * a different response type, so code that parses one result cannot be reused for the other.
   */
  @POST("AtendimentoVideoChamdaResource/v2/buscarVideoConsultasNaoAtendidas")
  public abstract Object buscarVideoConsultasNaoAtendidasV2(@Body UsuarioVo usuario, Continuation<? super Response<RetornoGenericoVideoConsultasNaoAtendidasResponseVo>> continuation);
  
  /**
   * A response-type object, AtendimentoVideoChamadaResponseVo, is sent here as the request body,
   * and the answer is a RetornoGenericoBooleanVo.
   */
  @POST("AtendimentoVideoChamdaResource/estaLiberadoParaRealizarAtendimento")
  public abstract Object estaLiberadoParaRealizarAtendimento(@Body AtendimentoVideoChamadaResponseVo atendimento, Continuation<? super Response<RetornoGenericoBooleanVo>> continuation);
  
  /**
   * The ArquivoVideoChamadaResponseVo is posted as the body, and the reply is a
   * RetornoGenericoStringVo.
   */
  @POST("AtendimentoVideoChamdaResource/gerarRelatorioAtendimentoVideoChamada")
  public abstract Object gerarRelatorioAtendimentoVideoChamada(@Body ArquivoVideoChamadaResponseVo arquivo, Continuation<? super Response<RetornoGenericoStringVo>> continuation);
}
