/*
 * Mutable, serializable record of one scheduling item, whose values are all public fields read and
 * written directly.
 */
package br.org.galnonix.ici.saudeja.vo.agendamento;

import java.io.Serializable;

public class AgendamentoVo implements Serializable {

    private static final long serialVersionUID = -1204722195389413973L;


    public String dtAgenda;
    public long cdItemAgenda;
    public String nmFantasia;
    public String nmUsuario;
    public long cdUsuario;
    public String dsGrupoAgendaMobile;
    public String dsSituacaoAgenda;
    /**
     * A plain int field, not an override of Object.hashCode(), so equals and hashCode on these
     * objects still use identity.
     */
    public int hashCode;

    public String dtExibicao;
    public String hrExibicao;

    public boolean habilitarBtnCancelar;
    public boolean habilitaBtnConfirmar;


}
