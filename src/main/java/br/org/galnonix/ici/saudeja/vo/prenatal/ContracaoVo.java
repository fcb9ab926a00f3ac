/*
 * Serializable holder of a start string, an end string in field dtFimContratacao and a user code.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class ContracaoVo implements Serializable {

    public String dtInicioContracao;
    public String dtFimContratacao;
    public Long cdUsuario;


    public ContracaoVo(String dtInicioContracao, String dtFimContratacao, Long cdUsuario) {
        this.dtInicioContracao  = dtInicioContracao;
        this.dtFimContratacao   = dtFimContratacao;
        this.cdUsuario          = cdUsuario;
    }

    /**
     * Leaves all three fields null, for callers or deserializers that fill them in later.
     */
    public ContracaoVo() {
    }
}
