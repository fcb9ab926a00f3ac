/*
 * Serializable value object pairing an ethnicity code with its name.
 */
package br.org.galnonix.ici.saudeja.vo.usuario;

import java.io.Serializable;

public class EtniaVo implements Serializable {

    public Integer cdEtnia;
    public String nmEtnia;
}
