/*
 * Serializable header holding a user code and a contact phone split into an area code and a
 * number, all private behind accessors.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class AvaliacaoCoronavirusVo implements Serializable {

    private Integer cdUsuario;
    /**
     * The area code is an Integer while the number is a String, so the number keeps any leading
     * zeros or separators exactly as given.
     */
    private Integer nrDDDTelefoneContato;
    private String nrTelefoneContato;




    public Integer getCdUsuario() {
        return cdUsuario;
    }

    public Integer getNrDDDTelefoneContato() {
        return nrDDDTelefoneContato;
    }

    public String getNrTelefoneContato() {
        return nrTelefoneContato;
    }

    public void setCdUsuario(Integer cdUsuario) {
        this.cdUsuario = cdUsuario;
    }

    public void setNrDDDTelefoneContato(Integer nrDDDTelefoneContato) {
        this.nrDDDTelefoneContato = nrDDDTelefoneContato;
    }

    public void setNrTelefoneContato(String nrTelefoneContato) {
        this.nrTelefoneContato = nrTelefoneContato;
    }
}
