/*
 * Request body whose three values are set together by its only constructor; the boxed types let
 * any of them be null.
 */
package br.org.galnonix.ici.saudeja.vo.atendimento;

public class AceitoDuploCheckRequest {

    public Long cdCompromisso;
    public Long cdUsuario;
    public Boolean idAceito;

    public AceitoDuploCheckRequest(Long cdCompromisso, Long cdUsuario, Boolean idAceito){
        this.cdCompromisso = cdCompromisso;
        this.cdUsuario = cdUsuario;
        this.idAceito = idAceito;
    }

}
