/*
 * Serializable request pairing a user code with a page number.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class HistoricoContracaoPaginaVo implements Serializable {

    public Long cdUsuario;
    public Integer nrPagina;

    public HistoricoContracaoPaginaVo(Long cdUsuario, Integer nrPagina) {
        this.cdUsuario = cdUsuario;
        this.nrPagina = nrPagina;
    }

    /**
     * Leaves both fields null for code that sets them afterwards.
     */
    public HistoricoContracaoPaginaVo() {
    }
}
