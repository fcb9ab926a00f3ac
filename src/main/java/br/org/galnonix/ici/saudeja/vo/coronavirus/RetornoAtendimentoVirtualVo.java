/*
 * Retorno subtype whose payload is a list of AtendimentoVirtualVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.coronavirus;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;

import java.util.List;

public class RetornoAtendimentoVirtualVo extends Retorno {
    public List<AtendimentoVirtualVo> retorno;
}
