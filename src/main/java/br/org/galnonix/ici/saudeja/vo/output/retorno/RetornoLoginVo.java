/*
 * Extends Retorno with one RespostaLoginVo object carried in the retorno field.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaLoginVo;

public class RetornoLoginVo extends Retorno {
    public RespostaLoginVo retorno;
}
