/*
 * Holds dependent-link data; cdUsuario is a boxed Long, so it may be null.
 */
package br.org.galnonix.ici.saudeja.vo.input;

public class DependenteVinculoVo {

	public Long cdUsuario;
	public String nrCpfDependente;	
	public String nrCartaoSusDependente;
	public String dtNascimentoDependente;
	public boolean utilizarSenha; 
	public String dsSenha;
}
