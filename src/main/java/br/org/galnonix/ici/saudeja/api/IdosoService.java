package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoBuscarPacientesIdososVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioIdosoVo;
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import r1.d_2;

/**
 * declararAcamado and declararNaoAcamado take the same UsuarioIdosoVo and yield RetornoVo, so only
 * the route chosen decides which state is declared.
 */
public interface IdosoService {

	@o_2("IdosoResource/buscarPacientesIdosos")
	public Object buscarPacientesIdosos(
			@a_2 UsuarioVo usuarioVo, d_2<? super E_2<RetornoGenericoBuscarPacientesIdososVo>> continuation);

	@o_2("IdosoResource/declararAcamado")
	public Object declararAcamado(
			@a_2 UsuarioIdosoVo usuarioIdosoVo, d_2<? super E_2<RetornoVo>> continuation);

	@o_2("IdosoResource/declararNaoAcamado")
	public Object declararNaoAcamado(
			@a_2 UsuarioIdosoVo usuarioIdosoVo, d_2<? super E_2<RetornoVo>> continuation);
}
