/*
 * Serializable pairing of a user code with raw image bytes. Its only constructor sets both, and
 * the fields stay public and mutable.
 */
package br.org.galnonix.ici.saudeja.curitiba.model;

import java.io.Serializable;

public class ImagemAdicionada implements Serializable {

    public ImagemAdicionada(Long cdUsuario, byte[] imagem) {
        this.cdUsuario = cdUsuario;
        this.imagem = imagem;
    }

    public Long cdUsuario;
    public byte[] imagem;
}
