/*
 * Response extending Retorno whose retorno is a list of confirmed consultation or exam entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameConfirmadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoConsultaAntendimentoConfirmadoVo extends Retorno {
    public List<ConsultaExameConfirmadoVo> retorno;
}
