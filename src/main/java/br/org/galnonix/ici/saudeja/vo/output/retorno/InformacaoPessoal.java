/*
 * Personal-data change summary in which each attribute comes as a current and new pair. It covers
 * name, social name, sex, gender, parents' names, disability and birth date, all as strings.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class InformacaoPessoal {
   public String dsTitulo;
   public String dsNomeAtual;
   public String dsNomeNovo;
   public String dsNomeSocialAtual;
   public String dsNomeSocialNovo;
   public String dsSexoAtual;
   public String dsSexoNovo;
   public String dsGeneroAtual;
   public String dsGeneroNovo;
   public String dsNomeMaeAtual;
   public String dsNomeMaeNovo;
   public String dsNomePaiAtual;
   public String dsNomePaiNovo;
   public String dsDeficienciaAtual;
   public String dsDeficienciaNovo;
   public String dtNascimentoAtual;
   public String dtNascimentoNovo;
}
