/*
 * Extends Retorno with a public retorno list of ImagemGestanteVo entries, which stays null until
 * assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;

import java.util.List;

public class RetornoImagemGestanteVo extends Retorno {
    public List<ImagemGestanteVo> retorno;
}
