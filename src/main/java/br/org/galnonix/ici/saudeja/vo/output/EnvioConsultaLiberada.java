/*
 * Single-field message carrying a video-call attendance code.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class EnvioConsultaLiberada implements Serializable {

	public int cdAtendimentoVideoChamada;

}
