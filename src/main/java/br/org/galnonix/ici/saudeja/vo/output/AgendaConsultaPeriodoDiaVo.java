package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.output.type.PeriodoDiaType;

import java.io.Serializable;
import java.util.List;

/**
 * One period of a day inside AgendaConsultaDiaVo. Any existe flag that is never set reads as
 * false.
 */
public class AgendaConsultaPeriodoDiaVo implements Serializable {

	private static final long serialVersionUID = 6347665798657511038L;

	public PeriodoDiaType periodoDia;

	public List<AgendaConsultaHorarioVo> listaAgendaHorarioVo;
	
	
	//Utilizar os attributos abaixo para mapear o período (MANHÃ e TARDE) apenas 

	public boolean existe01; 
	public boolean existe02;
	public boolean existe03;
	
	public boolean existe04;
	
	public boolean existe05;
	
	public boolean existe06;
	


}
