/*
 * Extends Retorno with a list of TipoUnidadeSaudeEmergenciaVo entries from the emergencia package
 * in retorno.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;

import java.util.List;

public class RetornoSituacoesEspeciaisVo extends Retorno {
    public List<TipoUnidadeSaudeEmergenciaVo> retorno;
}
