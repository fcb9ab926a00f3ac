/*
 * Wraps one HistoricoContracaoPaginaVo in retorno without extending Retorno, unlike most holders
 * here.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoContracaoPaginaVo;

public class RetornoHistoricoContracaoPaginaVo {
    public HistoricoContracaoPaginaVo retorno;
}
