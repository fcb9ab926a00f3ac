/*
 * Serializable holder for the cdGestacao and cdUsuario codes, which are used together as a filter.
 */
package br.org.galnonix.ici.saudeja.curitiba.model;

import java.io.Serializable;

public class FiltroGestacao implements Serializable {
    public Long cdGestacao;
    public Long cdUsuario;

}
