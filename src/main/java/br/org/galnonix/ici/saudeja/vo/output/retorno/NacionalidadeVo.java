/*
 * Nationality option as an integer code and its description.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class NacionalidadeVo {
    public int cdNacionalidade;
    public String dsNacionalidade;
}
