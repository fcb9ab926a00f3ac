/*
 * Holds a user code and a session string, returned when a dependent is added.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import java.io.Serializable;

public class RetornoAdicionaDependente implements Serializable {

    public long cdUsuario;
    public String sessaoCidadao;
}
