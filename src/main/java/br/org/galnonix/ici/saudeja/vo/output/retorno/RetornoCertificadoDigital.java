/*
 * Certificate response extending Retorno whose retorno is a plain string.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoCertificadoDigital extends Retorno {
    public String retorno;
}
