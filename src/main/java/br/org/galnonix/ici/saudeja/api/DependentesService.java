package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.request.NovoDependenteECidadaoRequest;

import r1.d_2;

public interface DependentesService {

	/**
	 * Yields N1.E_2 rather than a typed RetornoGenerico wrapper, unlike the Resource-style routes.
	 */
	@o_2("dependentes/sessao-ecidadao")
	public Object salvarDependente(@a_2 NovoDependenteECidadaoRequest novoDependenteECidadaoRequest, d_2<? super E_2<N1.E_2>> continuation);

}
