/*
 * Extends Retorno with a list of InformacaoContratoVo entries, the list form of
 * RetornoInformacaoContratoVo.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.InformacaoContratoVo;

import java.util.List;

public class RetornoListaInformacaoContratoVo extends Retorno {
    public List<InformacaoContratoVo> retorno;
}
