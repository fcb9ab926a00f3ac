/*
 * Response extending Retorno with a boolean retorno that defaults to false.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoAtendimentoLiberado extends Retorno{
    public boolean retorno;
}
