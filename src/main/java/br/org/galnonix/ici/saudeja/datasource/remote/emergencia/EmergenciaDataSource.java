package br.org.galnonix.ici.saudeja.datasource.remote.emergencia;

import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo;

import kotlinx.coroutines.flow.c_2;

public interface EmergenciaDataSource {

    c_2 buscarUnidadesDeSaude(TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo);

    c_2 buscarInformacaoUnidadeDeSaudeEmergencia(UnidadeDeSaudeEmergenciaVo unidadeDeSaudeEmergenciaVo);

    c_2 buscarPerguntaRespostaAtendimentoUrgencia();

    c_2 buscarOpcoesSituacoesEspeciais();
}
