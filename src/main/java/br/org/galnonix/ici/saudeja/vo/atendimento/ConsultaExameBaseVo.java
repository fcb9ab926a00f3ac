/*
 * Abstract serializable base with the display fields shared by the exam subclasses; unlike the
 * attendance base, it has no user name field.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

import br.org.galnonix.ici.saudeja.vo.BaseVo;

public abstract class ConsultaExameBaseVo extends BaseVo  {


    public String nmFantasia;
    public String dsEspecialidade;
    public String dsDataRealizacao;
    public String dsHoraRealizacao; //15:30
    public Integer cdUsuario;




    public String dsLetraRepresentacao;
    public String dsCor;




    }
