/*
 * Pairs a user code with an atualizar value kept as text rather than a flag.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import java.io.Serializable;

public class RetornoAtualizaUsuario implements Serializable {

    public long cdUsuario;
    public String atualizar;
}
