/*
 * Extends Retorno with a list of NacionalidadeVo, a type from this same package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoInformacoesNacionalidadeVo extends Retorno {
    public List<NacionalidadeVo> retorno;
}
