/*
 * Serializable record of a Long code, a text, and Integer order and type values, all private
 * behind accessors.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class PerguntaCoronavirusVo implements Serializable {

    private Long cdPergunta;
    private String dsPergunta;
    /**
     * Boxed Integers, so order and type are null when unset; unboxing either into an int at that
     * point throws NullPointerException.
     */
    private Integer nrOrdem;
    private Integer idTipo;


    public Long getCdPergunta() {
        return cdPergunta;
    }

    public String getDsPergunta() {
        return dsPergunta;
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public Integer getNrOrdem() {
        return nrOrdem;
    }

    public void setCdPergunta(Long cdPergunta) {
        this.cdPergunta = cdPergunta;
    }

    public void setDsPergunta(String dsPergunta) {
        this.dsPergunta = dsPergunta;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setNrOrdem(Integer nrOrdem) {
        this.nrOrdem = nrOrdem;
    }
}
