/*
 * Extends Retorno with one ProcessoFilaAgendamentoVo, the same payload type that
 * RetornoProcessamentoFilaAgendamento carries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ProcessoFilaAgendamentoVo;

public class RetornoInserirFilaProcessamento extends Retorno {
    public ProcessoFilaAgendamentoVo retorno;
}
