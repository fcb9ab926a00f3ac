/*
 * Empty serializable type with no fields or methods.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import java.io.Serializable;

public class BoletimInformativoVo implements Serializable {
}
