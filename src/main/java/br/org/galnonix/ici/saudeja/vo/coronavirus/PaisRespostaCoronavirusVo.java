/*
 * Wraps a PaisCoronavirusVo with a selection flag, so each wrapped entry carries its own selected
 * state.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class PaisRespostaCoronavirusVo implements Serializable {

    private static final long serialVersionUID = -5493003277360814948L;

    /**
     * Starts false under both constructors, and only setSelecionado changes it.
     */
    private boolean selecionado;
    private PaisCoronavirusVo paisCoronavirusVo;


    public PaisRespostaCoronavirusVo( PaisCoronavirusVo paisCoronavirusVo) {
        this.paisCoronavirusVo = paisCoronavirusVo;
    }

    /**
     * Leaves the wrapped entry null until setPaisCoronavirusVo is called.
     */
    public PaisRespostaCoronavirusVo() {
    }

    public PaisCoronavirusVo getPaisCoronavirusVo() {
        return paisCoronavirusVo;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setPaisCoronavirusVo(PaisCoronavirusVo paisCoronavirusVo) {
        this.paisCoronavirusVo = paisCoronavirusVo;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }


}
