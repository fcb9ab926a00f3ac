package br.org.galnonix.ici.saudeja.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.EnderecoUnidadeResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCadastroUsuarioVo;

import kotlin.coroutines.Continuation;

public interface EnderecoService {

	/**
	 * This route takes a whole CadastroUsuarioVo. buscarEndereco below takes only CEP and house
	 * number as route values.
	 */
	@POST("EnderecoResource/buscarEnderecoEUnidadeSaude")
	public Object buscarEnderecoEUnidadeSaude(
			@Body CadastroUsuarioVo cadastroUsuarioVo, Continuation<? super Response<RetornoGenericoCadastroUsuarioVo>> continuation);

	/**
	 * nrCep is a String, so leading zeros survive; an int would turn "01001000" into 1001000. Both
	 * placeholder names must match their Path strings.
	 */
	@GET("enderecos/unidade-saude/{nrCep}/{nrResidencia}")
	public Object buscarEndereco(@Path("nrCep") String nrCep, @Path("nrResidencia") int nrResidencia, Continuation<? super Response<EnderecoUnidadeResponseVo>> continuation);
}
