/*
 * Serializable question and answer pair held in private strings behind getters and setters.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class DuvidasFrequentesVo implements Serializable {

    /**
     * Same serialVersionUID as CabecalhoMeuPreNatalVo; the value is only checked against this
     * class's own serialized streams.
     */
    private static final long serialVersionUID = -180811055174941293L;

   private String dsPergunta;
   private String dsResposta;

    public String getDsPergunta() {
        return dsPergunta;
    }

    public String getDsResposta() {
        return dsResposta;
    }

    public void setDsPergunta(String dsPergunta) {
        this.dsPergunta = dsPergunta;
    }

    public void setDsResposta(String dsResposta) {
        this.dsResposta = dsResposta;
    }
}
