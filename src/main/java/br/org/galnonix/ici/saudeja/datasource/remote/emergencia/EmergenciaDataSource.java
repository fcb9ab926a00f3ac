/*
 * Declares emergency-care lookups that return kotlinx Flows of RetornoGenerico wrappers. A
 * TipoUnidadeSaudeEmergenciaVo selects the list of units, and a UnidadeDeSaudeEmergenciaVo selects
 * the detail lookup for one unit.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.emergencia;

import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListTipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo;
import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo;

import kotlinx.coroutines.flow.Flow;

public interface EmergenciaDataSource {

    Flow<RetornoGenericoListUnidadeDeSaudeEmergenciaVo> buscarUnidadesDeSaude(TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo);

    Flow<RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo> buscarInformacaoUnidadeDeSaudeEmergencia(UnidadeDeSaudeEmergenciaVo unidadeDeSaudeEmergenciaVo);

    /**
     * This method and buscarOpcoesSituacoesEspeciais take no input, so their results cannot vary
     * with any selected type or unit argument.
     */
    Flow<RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo> buscarPerguntaRespostaAtendimentoUrgencia();

    Flow<RetornoGenericoListTipoUnidadeSaudeEmergenciaVo> buscarOpcoesSituacoesEspeciais();
}
