package br.org.galnonix.ici.saudeja.domain.repository.emergencia;

import br.org.galnonix.ici.saudeja.domain.model.common.request.TipoUnidadeSaudeEmergencia;
import br.org.galnonix.ici.saudeja.domain.model.emergencia.request.UnidadeDeSaudeEmergencia;

import kotlinx.coroutines.flow.Flow;

/**
 * Two lookups take no input, and the other two take a request model.
 */
public interface EmergenciaRepository {

    Flow buscarOpcoesSituacoesEspeciais();
    Flow buscarUnidadesDeSaude(TipoUnidadeSaudeEmergencia tipoUnidadeSaudeEmergencia);
    Flow buscarInformacaoUnidadeDeSaudeEmergencia(UnidadeDeSaudeEmergencia unidadeDeSaudeEmergencia);
    Flow buscarPerguntaRespostaAtendimentoUrgencia();
}
