/*
 * Retorno with one extra message string next to the inherited message object and error list.
 */
package br.org.galnonix.ici.saudeja.vo.common;

public class Mensagem extends Retorno {
    public String mensagem;

}
