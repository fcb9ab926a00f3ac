/*
 * Extends Retorno with one public retorno field carrying an InformacaoUsuarioVo payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;

public class RetornoUsuarioVo extends Retorno {
    public InformacaoUsuarioVo retorno;
}
