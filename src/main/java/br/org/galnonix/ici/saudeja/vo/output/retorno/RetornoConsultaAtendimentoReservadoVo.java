/*
 * Response extending Retorno whose retorno is a list of reserved consultation or exam entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameReservadoVo;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoConsultaAtendimentoReservadoVo extends Retorno {
    public List<ConsultaExameReservadoVo> retorno;
}
