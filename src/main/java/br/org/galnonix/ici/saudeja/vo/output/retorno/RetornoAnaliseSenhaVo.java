/*
 * Password-analysis response wrapping one ConfigAnaliseSenhaVo in its retorno field.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ConfigAnaliseSenhaVo;

public class RetornoAnaliseSenhaVo extends Retorno {
    public ConfigAnaliseSenhaVo retorno;
}
