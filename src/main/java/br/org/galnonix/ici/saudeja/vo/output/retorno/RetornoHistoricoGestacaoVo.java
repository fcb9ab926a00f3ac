/*
 * Extends Retorno with a public retorno list of HistoricoDeGestacaoVo entries, which stays null
 * unless set.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoDeGestacaoVo;

import java.util.List;

public class RetornoHistoricoGestacaoVo extends Retorno {
    public List<HistoricoDeGestacaoVo> retorno;
}
