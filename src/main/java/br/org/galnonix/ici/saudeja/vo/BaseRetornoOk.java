/*
 * Plain carrier holding a single public message string, with no behavior.
 */
package br.org.galnonix.ici.saudeja.vo;

public class BaseRetornoOk {
    public String mensagem;
}
