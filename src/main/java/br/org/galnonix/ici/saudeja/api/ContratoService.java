/*
 * Declares a single Retrofit suspend POST that sends a ContratoVo to
 * ContratoResource/buscarInformacaoContrato and receives a RetornoGenericoContratoVo.
 */
package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import br.org.galnonix.ici.saudeja.model.common.ContratoVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoContratoVo;

import kotlin.coroutines.Continuation;

public abstract interface ContratoService
{
  @POST("ContratoResource/buscarInformacaoContrato")
  public abstract Object buscarInformacaoContrato(@Body ContratoVo contrato, Continuation<? super Response<RetornoGenericoContratoVo>> continuation);
}
