/*
 * Pairs a long user code with an int contract code for an appointment search.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

import java.io.Serializable;

public class EnvioBuscarAgendamentosVo implements Serializable {
    public long cdUsuario;
    public int cdContrato;
}
