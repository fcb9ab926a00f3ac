package br.org.galnonix.ici.saudeja.datasource.remote.emergencia;

import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo;

import kotlinx.coroutines.flow.Flow;

public interface EmergenciaDataSource {

    Flow buscarUnidadesDeSaude(TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo);

    Flow buscarInformacaoUnidadeDeSaudeEmergencia(UnidadeDeSaudeEmergenciaVo unidadeDeSaudeEmergenciaVo);

    Flow buscarPerguntaRespostaAtendimentoUrgencia();

    Flow buscarOpcoesSituacoesEspeciais();
}
