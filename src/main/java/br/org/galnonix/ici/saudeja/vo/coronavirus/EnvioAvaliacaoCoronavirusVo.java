/*
 * Submission payload that pairs one AvaliacaoCoronavirusVo header with the list of its
 * RespostaCoronavirusVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnvioAvaliacaoCoronavirusVo implements Serializable {

    private List<RespostaCoronavirusVo> listaRespostaCoronavirus;
    private AvaliacaoCoronavirusVo avaliacaoCoronavirus;

    public AvaliacaoCoronavirusVo getAvaliacaoCoronavirus() {
        return avaliacaoCoronavirus;
    }

    /**
     * Creates and keeps an empty ArrayList on first access, so this getter never returns null and
     * callers can add to it directly. After setListaRespostaCoronavirus(null), the next call
     * installs a fresh empty list.
     */
    public List<RespostaCoronavirusVo> getListaRespostaCoronavirus() {
        if(listaRespostaCoronavirus == null)
            listaRespostaCoronavirus = new ArrayList<>();
        return listaRespostaCoronavirus;
    }

    public void setAvaliacaoCoronavirus(AvaliacaoCoronavirusVo avaliacaoCoronavirus) {
        this.avaliacaoCoronavirus = avaliacaoCoronavirus;
    }

    public void setListaRespostaCoronavirus(List<RespostaCoronavirusVo> listaRespostaCoronavirus) {
        this.listaRespostaCoronavirus = listaRespostaCoronavirus;
    }
}
