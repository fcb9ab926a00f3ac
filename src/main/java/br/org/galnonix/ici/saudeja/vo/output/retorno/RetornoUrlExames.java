/*
 * Extends Retorno with urlResultado and dsMensagem strings plus a boolean exibirMensagem, which
 * defaults to false.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoUrlExames extends Retorno {

    public String urlResultado;
    public String dsMensagem;
    public boolean exibirMensagem;
}
