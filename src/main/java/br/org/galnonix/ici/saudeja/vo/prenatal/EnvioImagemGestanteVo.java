/*
 * Serializable upload payload with raw image bytes, a user code and identification, date and
 * gestation fields.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class EnvioImagemGestanteVo implements Serializable {

    public byte[] imagem;
    public Long cdUsuario;
    public String dsIdentificacaoImagem;
    public String dtImagem;
    public Long cdGestacao;


    /**
     * Sets only bytes and user code; the array reference is stored, so later changes to it show
     * through.
     */
    public EnvioImagemGestanteVo(byte[] imagem, Long cdUsuario) {
        this.imagem = imagem;
        this.cdUsuario = cdUsuario;
    }


}
