/*
 * Scheduling response extending Retorno whose retorno payload is a list of RespostaAgendamentoVo
 * entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaAgendamentoVo;

import java.util.List;

public class RetornoAgendamentoVo extends Retorno {
    public List<RespostaAgendamentoVo> retorno;
}
