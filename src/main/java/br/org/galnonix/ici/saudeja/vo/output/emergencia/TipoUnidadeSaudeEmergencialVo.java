/*
 * Same two fields as TipoUnidadeSaudeEmergenciaVo, but built through a one-argument constructor
 * that sets the category.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

import java.io.Serializable;

public class TipoUnidadeSaudeEmergencialVo implements Serializable {

    private static final long serialVersionUID = 917437220640035532L;

    public TipoUnidadeSaudeEmergencialVo(TipoUnidadeSaudeEmergenciaType tipoUnidadeSaudeEmergencia) {
        this.tipoUnidadeSaudeEmergencia = tipoUnidadeSaudeEmergencia;
        // Starts the special-situation text empty rather than null, so readers can use it without
        // a null check.
        this.dsSituacaoEspecial = "";
    }

    public TipoUnidadeSaudeEmergenciaType tipoUnidadeSaudeEmergencia;
    public String dsSituacaoEspecial;
}
