/*
 * Links one PerguntaCoronavirusVo to an Integer answer id and a list of PaisRespostaCoronavirusVo
 * selections.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;
import java.util.List;

public class RespostaCoronavirusVo implements Serializable {

    private PerguntaCoronavirusVo perguntaCoronavirus;
    /**
     * Never initialized here, unlike the lazy list in EnvioAvaliacaoCoronavirusVo, so its getter
     * returns null until a list is set.
     */
    private List<PaisRespostaCoronavirusVo> listaPaisRespostaCoronavirus;
    private Integer idResposta;

    /**
     * Sets only the linked record; idResposta and the list stay null.
     */
    public RespostaCoronavirusVo( PerguntaCoronavirusVo perguntaCoronavirus) {
        this.perguntaCoronavirus = perguntaCoronavirus;
    }

    /**
     * Leaves all three fields null.
     */
    public RespostaCoronavirusVo() {

    }

    public Integer getIdResposta() {
        return idResposta;
    }

    public List<PaisRespostaCoronavirusVo> getListaPaisRespostaCoronavirus() {
        return listaPaisRespostaCoronavirus;
    }

    public PerguntaCoronavirusVo getPerguntaCoronavirus() {
        return perguntaCoronavirus;
    }


    public void setIdResposta(Integer idResposta) {
        this.idResposta = idResposta;
    }

    public void setListaPaisRespostaCoronavirus(List<PaisRespostaCoronavirusVo> listaPaisRespostaCoronavirus) {
        this.listaPaisRespostaCoronavirus = listaPaisRespostaCoronavirus;
    }

    public void setPerguntaCoronavirus(PerguntaCoronavirusVo perguntaCoronavirus) {
        this.perguntaCoronavirus = perguntaCoronavirus;
    }
}
