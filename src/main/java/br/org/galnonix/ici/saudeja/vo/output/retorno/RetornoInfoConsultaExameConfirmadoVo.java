/*
 * Extends Retorno, carrying its payload as one String field named retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoInfoConsultaExameConfirmadoVo extends Retorno {
    public String retorno;
}
