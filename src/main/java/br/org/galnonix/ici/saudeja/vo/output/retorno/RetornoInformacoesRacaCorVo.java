/*
 * Extends Retorno with a retorno list of RacaCorVo entries imported from the usuario package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.usuario.RacaCorVo;

import java.util.List;

public class RetornoInformacoesRacaCorVo extends Retorno {
    public List<RacaCorVo> retorno;
}
