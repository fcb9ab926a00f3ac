/*
 * Serializable entry with a date string, an exam description and a download flag. There is no
 * no-argument constructor, so every instance starts from one of the two constructors; its values
 * are then exposed both as public fields and through accessors.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class AtendimentoVirtualVo implements Serializable {
    public String dtAtendimento;
    public String descricaoExame;
    public boolean habilitarDownload;

    /**
     * Sets only the description; dtAtendimento stays null and habilitarDownload stays false.
     */
    public AtendimentoVirtualVo(String descricaoExame) {
        this.descricaoExame=descricaoExame;
    }

    public AtendimentoVirtualVo(String dtAtendimento, String descricaoExame, boolean habilitarDownload) {
        this.dtAtendimento = dtAtendimento;
        this.descricaoExame = descricaoExame;
        this.habilitarDownload = habilitarDownload;
    }

    public String getDescricaoExame() {
        return descricaoExame;
    }

    public String getDtAtendimento() {
        return dtAtendimento;
    }

    public boolean isHabilitarDownload() {
        return habilitarDownload;
    }

    public void setDescricaoExame(String descricaoExame) {
        this.descricaoExame = descricaoExame;
    }

    public void setDtAtendimento(String dtAtendimento) {
        this.dtAtendimento = dtAtendimento;
    }

    public void setHabilitarDownload(boolean habilitarDownload) {
        this.habilitarDownload = habilitarDownload;
    }
}
