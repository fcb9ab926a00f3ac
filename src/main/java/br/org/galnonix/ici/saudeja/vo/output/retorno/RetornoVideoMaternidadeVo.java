/*
 * Extends Retorno with one public retorno field carrying a single VideoMaternidadeVo.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.VideoMaternidadeVo;

public class RetornoVideoMaternidadeVo extends Retorno {
    public VideoMaternidadeVo retorno;
}
