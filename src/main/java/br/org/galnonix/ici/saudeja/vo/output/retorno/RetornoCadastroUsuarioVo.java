/*
 * Response extending Retorno that wraps one CadastroUsuarioVo in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.CadastroUsuarioVo;

public class RetornoCadastroUsuarioVo extends Retorno {
    public CadastroUsuarioVo retorno;
}
