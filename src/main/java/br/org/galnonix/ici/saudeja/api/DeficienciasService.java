package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.f_2;

import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo;

import java.util.List;

import r1.d_2;

/**
 * There is no request object, and the result is a bare List rather than a RetornoGenerico wrapper.
 */
public interface DeficienciasService {

	@f_2("deficiencias")
	public Object buscarDeficiencias(d_2<? super E_2<List<DeficienciasResponseVo>>> continuation);

}
