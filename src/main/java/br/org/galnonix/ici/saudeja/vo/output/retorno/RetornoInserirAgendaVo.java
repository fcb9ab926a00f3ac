/*
 * Extends Retorno with a list of RespostaInserirAgendaVo entries in retorno, which stays null
 * until assigned.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.RespostaInserirAgendaVo;

import java.util.List;

public class RetornoInserirAgendaVo extends Retorno {
    public List<RespostaInserirAgendaVo> retorno;
}
