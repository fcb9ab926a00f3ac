/*
 * Extends Retorno with a public retorno list of FiltroGaleriaImagemVo items, which stays null
 * until assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.FiltroGaleriaImagemVo;

import java.util.List;

public class RetornoFiltroGaleriaImagemVo extends Retorno {
    public List<FiltroGaleriaImagemVo> retorno;
}
