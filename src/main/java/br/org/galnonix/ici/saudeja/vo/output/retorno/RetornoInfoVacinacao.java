/*
 * Extends Retorno with one InfoVacinaVo object from the output package held in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.InfoVacinaVo;

public class RetornoInfoVacinacao extends Retorno {
    public InfoVacinaVo retorno;
}
