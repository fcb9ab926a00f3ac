/*
 * Extends Retorno with a private list of VacinaVo entries, reachable only through its getter and
 * setter.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.common.VacinaVo;

import java.util.List;

public class RetornoVacinaVo extends Retorno{
    /**
     * Null until setRetorno is called; the setter stores the caller's list reference as is.
     */
    private List<VacinaVo> retorno;

    public List<VacinaVo> getRetorno() {
        return retorno;
    }

    public void setRetorno(List<VacinaVo> retorno) {
        this.retorno = retorno;
    }

}
