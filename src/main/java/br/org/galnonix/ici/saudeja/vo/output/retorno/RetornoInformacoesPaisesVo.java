/*
 * Extends Retorno with a retorno list of PaisesVo entries from this package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoInformacoesPaisesVo extends Retorno {
    public List<PaisesVo> retorno;
}
