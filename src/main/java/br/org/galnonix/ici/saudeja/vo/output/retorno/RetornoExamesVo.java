/*
 * Plain holder of public fields that does not extend Retorno; dsDia, dsMes and dsAno are kept as
 * separate strings.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class RetornoExamesVo {
    public String dsTituloExame;
    public String nmEstabelecimento;
    public String dsMes;
    public String dsDia;
    public String dsAno;
    public String dsObservacao;
    public long cdUsuario;
    public String nrOs;
    public boolean habilitarDonwload;
}
