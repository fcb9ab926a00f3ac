/*
 * Vaccine-screen settings: a flag and title/text for the comorbidity-group message, a flag for the
 * vaccine card, and an informational URL.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class ConfiguracaoVacina implements Serializable{

	public boolean exibirMsgUsuarioPertenceGrupoComorbidades;
	public String msgUsuarioPertenceGrupoComorbidades;
	public String dsTituloMsgGrupoComorbidades;
	public boolean exibirCardMinhaVacina;
	public String dsUrlInfomativo;
	
}
