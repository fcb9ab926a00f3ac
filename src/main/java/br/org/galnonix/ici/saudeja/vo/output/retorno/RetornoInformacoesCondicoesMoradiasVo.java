/*
 * Extends Retorno with a list of CondicoesMoradiasVo, a type resolved from this same package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoInformacoesCondicoesMoradiasVo extends Retorno {
    public List<CondicoesMoradiasVo> retorno;
}
