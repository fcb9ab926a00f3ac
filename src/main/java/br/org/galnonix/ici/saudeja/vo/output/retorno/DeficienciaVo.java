/*
 * Disability option pairing a description with its integer code.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class DeficienciaVo {
    public String dsDeficiencia;
    public int cdDeficiencia;
}
