/*
 * Message descriptor with a title, text, layer and optional stack trace, built through one of
 * three constructors.
 */
package br.org.galnonix.ici.saudeja.vo.common;

import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;

public class RetornoMensagem {

    public String dsTitulo;
    public String dsMensagem;
    public String dsStackTrace;
    public CamadaType idCamada;

    /**
     * Leaves dsStackTrace null; the four-argument form is the one that carries a trace with the
     * message.
     */
    public RetornoMensagem(String dsTitulo, String dsMensagem, CamadaType idCamada) {
        this.dsTitulo = dsTitulo;
        this.dsMensagem = dsMensagem;
        this.idCamada = idCamada;
    }

    public RetornoMensagem(String dsTitulo, String dsMensagem, CamadaType idCamada, String dsStackTrace) {
        this.dsTitulo = dsTitulo;
        this.dsMensagem = dsMensagem;
        this.idCamada = idCamada;
        this.dsStackTrace = dsStackTrace;
    }

    /**
     * Leaves every field null, so values must be assigned directly afterwards.
     */
    public RetornoMensagem() {
    }
}
