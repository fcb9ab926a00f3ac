/*
 * Declares the MensagemResource/ routes that Retrofit runs as suspending calls: seven POSTs that
 * each send one object as Body, and one GET that puts a CPF string in the path. Typed results
 * arrive through Response, whose body() is null on a non-2xx status. The GET returns an unparsed
 * ResponseBody, which the caller must read and close itself.
 */
package br.org.galnonix.ici.saudeja.api;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.common.BuscaClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.FiltroMensagemVo;
import br.org.galnonix.ici.saudeja.model.common.MensagemVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoGrupoMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListMensagemVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetMensagemFiltradaVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoRetUsuarioTemMensagensNaoLidasVo;

import kotlin.coroutines.Continuation;

public interface MensagemService {

	/**
	 * The UsuarioVo body is also sent by buscarTodasMensagensEClassificacoes and
	 * usuarioTemMensangesNaoLidas.
	 */
	@POST("MensagemResource/buscarTodasMensagens")
	public Object buscarTodasMensagens(
			@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoListMensagemVo>> continuation);

	/**
	 * Sends the same body as buscarTodasMensagens, but the response is parsed into
	 * RetornoGenericoGrupoMensagemVo.
	 */
	@POST("MensagemResource/buscarTodasMensagensEClassificacoes")
	public Object buscarTodasMensagensEClassificacoes(
			@Body UsuarioVo usuarioVo, Continuation<? super Response<RetornoGenericoGrupoMensagemVo>> continuation);

	/**
	 * Takes a BuscaClassificacaoMensagemVo rather than the UsuarioVo used by the listing routes
	 * above.
	 */
	@POST("MensagemResource/buscarClassificacaoMensagens")
	public Object buscarClassificacaoMensagens(
			@Body BuscaClassificacaoMensagemVo buscaClassificacaoMensagemVo,
			Continuation<? super Response<RetornoGenericoListClassificacaoMensagemVo>> continuation);

	/**
	 * Sends a FiltroMensagemVo, and the answer type is distinct from those of the other listing
	 * routes.
	 */
	@POST("MensagemResource/buscarMensagensFiltradas")
	public Object buscarMensagensFiltradas(@Body FiltroMensagemVo filtroMensagemVo,
			Continuation<? super Response<RetornoGenericoRetMensagemFiltradaVo>> continuation);

	/**
	 * Shares its MensagemVo body and RetornoVo result with excluirMensagem, so only the route
	 * decides which action runs.
	 */
	@POST("MensagemResource/marcarMensagemLida")
	public Object marcarMensagemLida(@Body MensagemVo mensagemVo, Continuation<? super Response<RetornoVo>> continuation);

	/**
	 * The route segment is sent exactly as spelled here, so it must stay as written to reach the
	 * same URL.
	 */
	@POST("MensagemResource/usuarioTemMensangesNaoLidas")
	public Object usuarioTemMensangesNaoLidas(@Body UsuarioVo usuarioVo,
			Continuation<? super Response<RetornoGenericoRetUsuarioTemMensagensNaoLidasVo>> continuation);

	/**
	 * Has the same types as marcarMensagemLida; passing the wrong MensagemVo would still compile
	 * and be sent.
	 */
	@POST("MensagemResource/excluirMensagem")
	public Object excluirMensagem(@Body MensagemVo mensagemVo, Continuation<? super Response<RetornoVo>> continuation);

	/**
	 * nrCpf is a String so leading zeros are kept. "{nrCpf}" must match the Path name, and the
	 * result is the raw ResponseBody.
	 */
	@GET("MensagemResource/buscarMensagensPorCpf/{nrCpf}")
	public Object buscarMensagensPorCpf(@Path("nrCpf") String nrCpf, Continuation<? super Response<ResponseBody>> continuation);
}
