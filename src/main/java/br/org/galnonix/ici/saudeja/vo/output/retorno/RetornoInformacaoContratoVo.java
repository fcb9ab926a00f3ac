/*
 * Extends Retorno with one InformacaoContratoVo, the same type that
 * RetornoListaInformacaoContratoVo holds as a list.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.InformacaoContratoVo;

public class RetornoInformacaoContratoVo extends Retorno {
    public InformacaoContratoVo retorno;
}
