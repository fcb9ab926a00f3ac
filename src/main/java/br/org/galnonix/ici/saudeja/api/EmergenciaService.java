package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListTipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo;
import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo;

import r1.d_2;

/**
 * All four routes sit under "EmergenciaResource/". The types chain together: the option list, a
 * unit type, a list of units, then one unit's details.
 */
public interface EmergenciaService {

	/**
	 * Takes a TipoUnidadeSaudeEmergenciaVo, the type named by the list wrapper that
	 * buscarOpcoesSituacoesEspeciais returns.
	 */
	@o_2("EmergenciaResource/buscarUnidadesDeSaude")
	public Object buscarUnidadesDeSaude(
			@a_2 TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo, d_2<? super E_2<RetornoGenericoListUnidadeDeSaudeEmergenciaVo>> continuation);

	/**
	 * Takes one UnidadeDeSaudeEmergenciaVo, the type named by the list wrapper that
	 * buscarUnidadesDeSaude returns.
	 */
	@o_2("EmergenciaResource/buscarInformacaoUnidadeDeSaudeEmergencia")
	public Object buscarInformacaoUnidadeDeSaudeEmergencia(
			@a_2 UnidadeDeSaudeEmergenciaVo unidadeDeSaudeEmergenciaVo, d_2<? super E_2<RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo>> continuation);

	/**
	 * Takes no request object, as does buscarPerguntaRespostaAtendimentoUrgencia below.
	 */
	@o_2("EmergenciaResource/buscarOpcoesSituacoesEspeciais")
	public Object buscarOpcoesSituacoesEspeciais(
			d_2<? super E_2<RetornoGenericoListTipoUnidadeSaudeEmergenciaVo>> continuation);

	@o_2("EmergenciaResource/buscarPerguntaRespostaAtendimentoUrgencia")
	public Object buscarPerguntaRespostaAtendimentoUrgencia(
			d_2<? super E_2<RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo>> continuation);
}
