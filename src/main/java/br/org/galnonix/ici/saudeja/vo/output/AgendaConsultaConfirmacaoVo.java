/*
 * Holds one slot confirmation record with schedule configuration, user, contract, queue process
 * code and commitment data; AgendaConsultaHorarioVo lists hold it, and ProcessoFilaAgendamentoVo
 * also refers to it.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.Date;

public class AgendaConsultaConfirmacaoVo implements Serializable {
	
	private static final long serialVersionUID = 6347665798657511038L;
	
	public Long cdAgendaConfiguracao;
    public Long cdUsuario;
    public Long cdContrato;
    public String dsGrupoAgendaMobile;			/* Nome do Procedimento*/
    public Long cdProcessoFilaAgendamento;
    /**
     * The commitment date is kept as text, while the expiration below is a real Date.
     */
    public String dtCompromisso;	        
    public Date dtExpiracaoProcesso;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int cdAvaliacaoCoronavirus;			/* Primeiro sintoma selecionado na pergunta de Coronavirus*/
}
