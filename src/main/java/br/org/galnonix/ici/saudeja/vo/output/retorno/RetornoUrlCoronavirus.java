/*
 * Extends Retorno with a retorno field that holds a single string.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoUrlCoronavirus extends Retorno{
    public String retorno;
}
