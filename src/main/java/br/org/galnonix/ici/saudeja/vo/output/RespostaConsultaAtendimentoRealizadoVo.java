/*
 * Completed exams response: the ConsultaExameRealizadoVo list, a guidance text for doubts and a
 * link.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.atendimento.ConsultaExameRealizadoVo;

import java.io.Serializable;
import java.util.List;

public class RespostaConsultaAtendimentoRealizadoVo implements Serializable {
	
	public List<ConsultaExameRealizadoVo> listaExameRealizado;
	public String dsOrientacaoDuvida;
	public String dsLinkCentral;
}
