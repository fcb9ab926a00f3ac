/*
 * Housing condition option as an integer code and its description.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class CondicoesMoradiasVo {
   public int cdCondicao;
   public String dsCondicao;
}
