/*
 * Extends Retorno with one InformacaoUsuarioVo, imported from the model package rather than vo.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.common.InformacaoUsuarioVo;

public class RetornoInformacaoUsuarioVo extends Retorno {
    public InformacaoUsuarioVo retorno;
}
