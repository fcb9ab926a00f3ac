package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.p_2;
import G2.s_2;

import br.org.galnonix.ici.saudeja.model.request.DivergenciaSexoRequest;

import r1.d_2;

public interface DivergenciaSexoECidadaoService {

	/**
	 * This is the only route here under p_2. "{cdUsuario}" must match the s_2 name, and the
	 * request object is passed alongside the int.
	 */
	@p_2("divergencia-sexo-ecidadaos/usuario/{cdUsuario}")
	public Object atualizarInformacaoSexo(@s_2("cdUsuario") int cdUsuario, @a_2 DivergenciaSexoRequest divergenciaSexoRequest,
			d_2<? super E_2<N1.E_2>> continuation);

}
