/*
 * Response extending Retorno whose retorno is a list of scheduled ConsultaExameAgendadoVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameAgendadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoConsultaExameAgendadoVo extends Retorno {
    public List<ConsultaExameAgendadoVo> retorno;
}
