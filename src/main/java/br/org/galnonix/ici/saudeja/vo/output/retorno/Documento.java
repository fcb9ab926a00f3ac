/*
 * Document change summary with a title and the current and new cns values.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class Documento {
    public String dsTitulo;
    public String cnsAtual;
    public String cnsNovo;
}
