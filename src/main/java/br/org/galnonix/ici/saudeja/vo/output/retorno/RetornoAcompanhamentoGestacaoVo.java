/*
 * Response extending Retorno whose retorno field holds one pregnancy-tracking object.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.AcompanhamentoGestacaoVo;

public class RetornoAcompanhamentoGestacaoVo extends Retorno {
    public AcompanhamentoGestacaoVo retorno;
}
