/*
 * Serializable holder of a single sex value, kept as a string.
 */
package br.org.galnonix.ici.saudeja.vo.usuario;

import java.io.Serializable;

public class SexoVo implements Serializable {

    public String sexo;
}
