/*
 * Response extending Retorno that carries one ContracaoVo in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.prenatal.ContracaoVo;

public class RetornoContracaoVo extends Retorno {
    public ContracaoVo retorno;
}
