/*
 * Retorno subtype whose single Boolean result can only be reached through its accessor pair.
 */
package br.org.galnonix.ici.saudeja.vo.common.type;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoFireBaseAtualizarToken extends Retorno {
    private Boolean retorno;

    /**
     * Returns null when the value was never set, so the result has three states rather than two.
     */
    public Boolean getRetorno() {
        return retorno;
    }

    public void setRetorno(Boolean retorno) {
        this.retorno = retorno;
    }
}
