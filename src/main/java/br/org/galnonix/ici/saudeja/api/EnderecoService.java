package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.f_2;
import G2.o_2;
import G2.s_2;

import br.org.galnonix.ici.saudeja.model.common.CadastroUsuarioVo;
import br.org.galnonix.ici.saudeja.model.response.EnderecoUnidadeResponseVo;
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoCadastroUsuarioVo;

import r1.d_2;

public interface EnderecoService {

	/**
	 * This route takes a whole CadastroUsuarioVo. buscarEndereco below takes only CEP and house
	 * number as route values.
	 */
	@o_2("EnderecoResource/buscarEnderecoEUnidadeSaude")
	public Object buscarEnderecoEUnidadeSaude(
			@a_2 CadastroUsuarioVo cadastroUsuarioVo, d_2<? super E_2<RetornoGenericoCadastroUsuarioVo>> continuation);

	/**
	 * nrCep is a String, so leading zeros survive; an int would turn "01001000" into 1001000. Both
	 * placeholder names must match their s_2 strings.
	 */
	@f_2("enderecos/unidade-saude/{nrCep}/{nrResidencia}")
	public Object buscarEndereco(@s_2("nrCep") String nrCep, @s_2("nrResidencia") int nrResidencia, d_2<? super E_2<EnderecoUnidadeResponseVo>> continuation);
}
