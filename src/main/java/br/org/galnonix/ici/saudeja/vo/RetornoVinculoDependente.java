/*
 * Pairs the message object and error list inherited from Retorno with one dependent-link payload.
 */
package br.org.galnonix.ici.saudeja.vo;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.DependenteVinculoVo;

public class RetornoVinculoDependente extends Retorno {
    public DependenteVinculoVo retorno;
}
