/*
 * Extends Retorno with one String field named url instead of retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

public class RetornoPesquisaUsuarioVo extends Retorno {
    public String url;
}
