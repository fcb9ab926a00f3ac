/*
 * Serializable image record holding the image as a string rather than bytes, with user, gestation
 * and cdFotoBarriga codes and descriptive fields.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class ImagemGestanteVo implements Serializable {

    public String imagem;
    public Long cdUsuario;
    public String dsIdentificacaoImagem;
    public String dsImagem;
    public String dtImagem;
    public Long cdGestacao;

    public Long cdFotoBarriga;


    /**
     * Sets only image, user code and dsImagem; the other fields stay null until assigned directly.
     */
    public ImagemGestanteVo(String imagem, Long cdUsuario, String dsImagem) {
        this.imagem = imagem;
        this.cdUsuario = cdUsuario;
        this.dsImagem = dsImagem;
    }

    public ImagemGestanteVo() {
    }
}
