/*
 * Response extending Retorno with one RespostaConsultarAgendaAtendimentoVo as its payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaConsultarAgendaAtendimentoVo;

public class RetornoConsultarAgendaAtendimentoVo extends Retorno {
    public RespostaConsultarAgendaAtendimentoVo retorno;
}
