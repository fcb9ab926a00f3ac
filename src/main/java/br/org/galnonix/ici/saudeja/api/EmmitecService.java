package br.org.galnonix.ici.saudeja.api;

import D2.E_2;

import G2.a_2;
import G2.o_2;

import br.org.galnonix.ici.saudeja.model.glicosimetro.RegistroGlicosimetroEmmitecRequestVo;

import r1.d_2;

/**
 * The route is "measurements/..." rather than a Resource path, and the result is N1.E_2 with no
 * typed body.
 */
public interface EmmitecService {

	@o_2("measurements/glucose/upload")
	public Object enviarMedicaoGlicose(@a_2 RegistroGlicosimetroEmmitecRequestVo registroGlicosimetroEmmitecRequestVo,
			d_2<? super E_2<N1.E_2>> continuation);
}
