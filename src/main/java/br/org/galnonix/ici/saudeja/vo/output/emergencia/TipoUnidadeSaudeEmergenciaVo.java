/*
 * Emergency unit category plus a special-situation text; with no constructor, both fields start
 * null.
 */
package br.org.galnonix.ici.saudeja.vo.output.emergencia;

import java.io.Serializable;

public class TipoUnidadeSaudeEmergenciaVo implements Serializable {

    private static final long serialVersionUID = -7106159142788232505L;
    public TipoUnidadeSaudeEmergenciaType tipoUnidadeSaudeEmergencia;
    public String dsSituacaoEspecial;
}
