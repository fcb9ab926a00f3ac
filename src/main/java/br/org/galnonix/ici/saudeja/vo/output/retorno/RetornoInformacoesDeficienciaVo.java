/*
 * Extends Retorno with a list of DeficienciaVo; no import names that type, so it resolves from
 * this package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoInformacoesDeficienciaVo extends Retorno {
    public List<DeficienciaVo> retorno;
}
