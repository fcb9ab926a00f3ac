/*
 * Extends Retorno with a private list of VacinaAplicadasVo entries, reachable only through its
 * getter and setter.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.common.VacinaAplicadasVo;

import java.util.List;

public class RetornoVacinaAplicadasVo extends Retorno {

    /**
     * Starts null; getRetorno returns the same list reference that setRetorno stored, not a copy.
     */
    private List<VacinaAplicadasVo> retorno;

    public List<VacinaAplicadasVo> getRetorno() {
        return retorno;
    }

    public void setRetorno(List<VacinaAplicadasVo> retorno) {
        this.retorno = retorno;
    }
}
