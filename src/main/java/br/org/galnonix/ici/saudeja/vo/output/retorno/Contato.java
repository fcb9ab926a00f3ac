/*
 * Contact change summary: a title followed by current and new values for phone, mobile and email.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class Contato {
   public String dsTitulo;
   public String dsTelefoneAtual;
   public String dsTelefoneNovo;
   public String dsTelefoneCelularAtual;
   public String dsTelefoneCelularNovo;
   public String dsEmailAtual;
   public String dsEmailNovo;
}
