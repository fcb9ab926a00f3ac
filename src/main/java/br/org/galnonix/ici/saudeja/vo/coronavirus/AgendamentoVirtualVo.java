/*
 * Serializable holder of a video-call URL and a start time, reached only through getters and
 * setters.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;
import java.util.Date;

public class AgendamentoVirtualVo implements Serializable {

    private String dsUrlVideoChamadaUsuario;
    private Date dtHoraInicial;

    public String getDsUrlVideoChamadaUsuario() {
        return dsUrlVideoChamadaUsuario;
    }

    public Date getDtHoraInicial() {
        return dtHoraInicial;
    }

    public void setDsUrlVideoChamadaUsuario(String dsUrlVideoChamadaUsuario) {
        this.dsUrlVideoChamadaUsuario = dsUrlVideoChamadaUsuario;
    }

    /**
     * Stores the given Date reference itself, so later changes to that Date object show through
     * this field.
     */
    public void setDtHoraInicial(Date dtHoraInicial) {
        this.dtHoraInicial = dtHoraInicial;
    }
}
