/*
 * Prenatal agenda result: Retorno's return fields plus the AgendaPreNatalVo list in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.AgendaPreNatalVo;

import java.util.List;

public class RetornoAgendaPreNatalVo extends Retorno{
		
	public List<AgendaPreNatalVo> retorno;
	
}
