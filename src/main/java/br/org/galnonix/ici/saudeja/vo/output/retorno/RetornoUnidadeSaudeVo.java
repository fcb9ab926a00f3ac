/*
 * Extends Retorno with one public retorno field that carries an
 * InformacaoUnidadeDeSaudeEmergenciaVo payload.
 */
package br.org.galnonix.ici.saudeja.vo.output.retorno;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.InformacaoUnidadeDeSaudeEmergenciaVo;

public class RetornoUnidadeSaudeVo extends Retorno{
        public InformacaoUnidadeDeSaudeEmergenciaVo retorno;
}
