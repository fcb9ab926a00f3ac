/*
 * Extends Retorno with a retorno list of EtniaVo entries imported from the usuario package.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.usuario.EtniaVo;

import java.util.List;

public class RetornoInformacoesEtniaVo extends Retorno {
    public List<EtniaVo> retorno;
}
