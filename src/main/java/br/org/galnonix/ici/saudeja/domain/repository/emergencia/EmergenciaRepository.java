/*
 * Declares four emergency-care lookups, each returning a kotlinx Flow of a RetornoGenerico
 * wrapper. Two of them take no input. The other two are parameterised by a unit type and by a
 * specific unit respectively.
 */
package br.org.galnonix.ici.saudeja.domain.repository.emergencia;

import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia;
import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia;

import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoInformacaoUnidadeDeSaudeEmergencia;
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListTipoUnidadeSaudeEmergencia;
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoListUnidadeDeSaudeEmergencia;
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoPerguntaRespostaAtendimentoUrgencia;

import kotlinx.coroutines.flow.Flow;

public interface EmergenciaRepository {

    Flow<RetornoGenericoListTipoUnidadeSaudeEmergencia> buscarOpcoesSituacoesEspeciais();
    /**
     * Takes a TipoUnidadeSaudeEmergencia from the common.request package, while the next method
     * takes a UnidadeDeSaudeEmergencia from the emergencia.request package; the two are distinct
     * types.
     */
    Flow<RetornoGenericoListUnidadeDeSaudeEmergencia> buscarUnidadesDeSaude(TipoUnidadeSaudeEmergencia tipoUnidadeSaudeEmergencia);
    Flow<RetornoGenericoInformacaoUnidadeDeSaudeEmergencia> buscarInformacaoUnidadeDeSaudeEmergencia(UnidadeDeSaudeEmergencia unidadeDeSaudeEmergencia);
    Flow<RetornoGenericoPerguntaRespostaAtendimentoUrgencia> buscarPerguntaRespostaAtendimentoUrgencia();
}
