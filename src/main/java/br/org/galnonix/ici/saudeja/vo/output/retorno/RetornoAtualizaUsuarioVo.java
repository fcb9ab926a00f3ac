/*
 * Update summary with one boxed Boolean per section, each of which can be null as well as true or
 * false. It also holds a message and the four change-detail objects.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class RetornoAtualizaUsuarioVo {
    public Boolean atualizacaoDadosPessoais;
    public Boolean atualizacaoEndereco;
    public Boolean atualizacaoContato;
    public Boolean atualizacaoDocumento;
    public String dsMensagemAtualizacao;
    public Endereco endereco;
    public Contato contato;
    public Documento documento;
    public InformacaoPessoal informacaoPessoal;
}
