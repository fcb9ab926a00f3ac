package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.f_2;
import G2.s_2;

import br.org.galnonix.ici.saudeja.model.request.AnaliseImagemRequest;
import br.org.galnonix.ici.saudeja.model.response.PesquisaResponse;

import r1.d_2;

/**
 * Both routes begin with "/", unlike every other route string in these interfaces. Keep the slash
 * when editing them.
 */
public interface PesquisasService {

	@f_2("/pesquisas/usuario/{cdUsuario}")
	public Object buscarUrlPesquisaUsuario(@s_2("cdUsuario") int cdUsuario, d_2<? super E_2<PesquisaResponse>> continuation);

	@f_2("/documentos/analise-imagem")
	public Object buscarUrlPesquisa(@a_2 AnaliseImagemRequest analiseImagemRequest, d_2<? super E_2<PesquisaResponse>> continuation);
}
