/*
 * Serializable request pairing a user code with a page number, both boxed and so nullable.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class BuscaHistoricoAgendaPreNatalVo implements Serializable {

    public Long cdUsuario;
    public Integer nrPagina;

    public BuscaHistoricoAgendaPreNatalVo(Long cdUsuario, Integer nrPagina) {
        this.cdUsuario = cdUsuario;
        this.nrPagina = nrPagina;
    }
}
