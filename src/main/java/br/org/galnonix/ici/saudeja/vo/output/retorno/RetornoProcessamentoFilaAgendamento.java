/*
 * Extends Retorno with one ProcessoFilaAgendamentoVo, the same type that
 * RetornoInserirFilaProcessamento also holds.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.ProcessoFilaAgendamentoVo;

public class RetornoProcessamentoFilaAgendamento extends Retorno {
    public ProcessoFilaAgendamentoVo retorno;
}
