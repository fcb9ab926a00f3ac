/*
 * Extends Retorno with one TopicoVo, imported from the login package, in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.login.TopicoVo;

public class RetornoTopicoVo extends Retorno {
    public TopicoVo retorno;
}
