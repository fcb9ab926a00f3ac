/*
 * Response extending Retorno with one RespostaConsultaAtendimentoRealizadoVo as its retorno
 * payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaConsultaAtendimentoRealizadoVo;

public class RetornoConsultaAtendimentoRealizadoVo extends Retorno {
    public RespostaConsultaAtendimentoRealizadoVo retorno;
}
