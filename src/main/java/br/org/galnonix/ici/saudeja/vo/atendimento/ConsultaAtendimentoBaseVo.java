/*
 * Abstract serializable base holding the display fields shared by the attendance subclasses, all
 * as public references that start null.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

import br.org.galnonix.ici.saudeja.vo.BaseVo;

public abstract class ConsultaAtendimentoBaseVo extends BaseVo {


    public String nmFantasia;
    public String dsEspecialidade;
    public String dsDataRealizacao;
    public String dsHoraRealizacao; //15:30
    /**
     * Boxed Integer, so an unset user code stays null rather than 0.
     */
    public Integer cdUsuario;
    public String nmUsuario;
    public String dsLetraRepresentacao;
    public String dsCor;


    }
