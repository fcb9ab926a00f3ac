/*
 * Address change summary: a title with the current and new address texts.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class Endereco {
    public String dsTitulo;
    public String dsEnderecoAtual;
    public String dsEnderecoNovo;
}
