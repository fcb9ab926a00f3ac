/*
 * Country option pairing an integer code with its name.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

public class PaisesVo {
    public int cdPais;
    public String nmPais;
}
