/*
 * Response extending Retorno that wraps one ConfigAnaliseCadastroVo in its retorno field.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ConfigAnaliseCadastroVo;

public class RetornoConfigAnaliseVo extends Retorno {
    public ConfigAnaliseCadastroVo retorno;
}
