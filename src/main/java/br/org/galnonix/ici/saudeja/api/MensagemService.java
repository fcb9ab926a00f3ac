package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.f_2;
import G2.o_2;
import G2.s_2;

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

import r1.d_2;

/**
 * Every route except buscarMensagensPorCpf passes a request object. That one instead fills
 * "{nrCpf}" in its route.
 */
public interface MensagemService {

	/**
	 * Takes the same UsuarioVo as buscarTodasMensagensEClassificacoes below but yields a flat list
	 * wrapper instead of a grouped one.
	 */
	@o_2("MensagemResource/buscarTodasMensagens")
	public Object buscarTodasMensagens(
			@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoListMensagemVo>> continuation);

	@o_2("MensagemResource/buscarTodasMensagensEClassificacoes")
	public Object buscarTodasMensagensEClassificacoes(
			@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoGrupoMensagemVo>> continuation);

	@o_2("MensagemResource/buscarClassificacaoMensagens")
	public Object buscarClassificacaoMensagens(
			@a_2 BuscaClassificacaoMensagemVo buscaClassificacaoMensagemVo,
			d_2<? super E_2<RetornoGenericoListClassificacaoMensagemVo>> continuation);

	@o_2("MensagemResource/buscarMensagensFiltradas")
	public Object buscarMensagensFiltradas(@a_2 FiltroMensagemVo filtroMensagemVo,
			d_2<? super E_2<RetornoGenericoRetMensagemFiltradaVo>> continuation);

	/**
	 * marcarMensagemLida and excluirMensagem take the same MensagemVo and yield RetornoVo; the
	 * route alone picks read or delete.
	 */
	@o_2("MensagemResource/marcarMensagemLida")
	public Object marcarMensagemLida(@a_2 MensagemVo mensagemVo, d_2<? super E_2<RetornoVo>> continuation);

	/**
	 * The route string is "usuarioTemMensangesNaoLidas", spelled the same as the method name;
	 * changing either spelling changes the path sent.
	 */
	@o_2("MensagemResource/usuarioTemMensangesNaoLidas")
	public Object usuarioTemMensangesNaoLidas(@a_2 UsuarioVo usuarioVo,
			d_2<? super E_2<RetornoGenericoRetUsuarioTemMensagensNaoLidasVo>> continuation);

	@o_2("MensagemResource/excluirMensagem")
	public Object excluirMensagem(@a_2 MensagemVo mensagemVo, d_2<? super E_2<RetornoVo>> continuation);

	/**
	 * nrCpf is a String so leading zeros are kept. "{nrCpf}" must match the s_2 name, and the
	 * result is N1.E_2.
	 */
	@f_2("MensagemResource/buscarMensagensPorCpf/{nrCpf}")
	public Object buscarMensagensPorCpf(@s_2("nrCpf") String nrCpf, d_2<? super E_2<N1.E_2>> continuation);
}
