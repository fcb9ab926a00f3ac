/*
 * Extends Retorno with a public retorno field holding a list of UnidadesSaudeEmergenciaVo entries.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;

import java.util.List;

public class RetornoUnidadesSaudeEmergenciaVo extends Retorno{
    public List<UnidadesSaudeEmergenciaVo> retorno;
}
