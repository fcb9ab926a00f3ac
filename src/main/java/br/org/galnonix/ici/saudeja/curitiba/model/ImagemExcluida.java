/*
 * Serializable holder of cdUsuario, cdGestacao and the dsIdentificacaoImagem string, all public
 * and unset until assigned.
 */
package br.org.galnonix.ici.saudeja.curitiba.model;

import java.io.Serializable;

public class ImagemExcluida implements Serializable {
    public Long cdUsuario;
    public Long cdGestacao;
    public String dsIdentificacaoImagem;
}
