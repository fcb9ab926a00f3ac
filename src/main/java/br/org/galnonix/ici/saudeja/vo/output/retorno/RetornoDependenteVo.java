/*
 * Response extending Retorno that carries one DependenteVo, taken from the model package, in
 * retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

public class RetornoDependenteVo extends Retorno {
    public DependenteVo retorno;
}
