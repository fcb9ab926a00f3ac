/*
 * Serializable filter: a primitive cdGestacao that defaults to 0, a nullable cdUsuario and
 * dsFiltro.
 */
package br.org.galnonix.ici.saudeja.vo.prenatal;

import java.io.Serializable;

public class FiltroGaleriaImagemVo implements Serializable {

    public long cdGestacao;
    public Integer cdUsuario;

    public String dsFiltro;

}
