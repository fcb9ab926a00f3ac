/*
 * Extends Retorno with one InformacaoCalcGestacaoVo object from the prenatal package held in
 * retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoCalcGestacaoVo;

public class RetornoInformacaoCalcGestacaoVo extends Retorno {
    public InformacaoCalcGestacaoVo retorno;
}
