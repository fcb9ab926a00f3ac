/*
 * Extends Retorno with a list of InformacaoContracaoVo entries in retorno, not a single object.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoContracaoVo;

import java.util.List;

public class RetornoInformacaoContracaoVo extends Retorno {
    public List<InformacaoContracaoVo> retorno;
}
