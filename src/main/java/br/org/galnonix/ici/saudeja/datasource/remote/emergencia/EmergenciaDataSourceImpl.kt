/*
 * Gives the emergency features four remote lookups, each a one-line delegation to
 * EmergenciaService that BaseDataSource's executeApiCall turns into a Flow of the service's
 * response object. Two of the calls take a request object and pass it through unchanged, while the
 * other two take no input. The class keeps no state beyond the injected service, so the calls can
 * be made in any order.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.emergencia

import br.org.galnonix.ici.saudeja.api.EmergenciaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListTipoUnidadeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeDeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.TipoUnidadeSaudeEmergenciaVo
import br.org.galnonix.ici.saudeja.model.common.UnidadeDeSaudeEmergenciaVo
import kotlinx.coroutines.flow.Flow

class EmergenciaDataSourceImpl(
    private val service: EmergenciaService
):EmergenciaDataSource, BaseDataSource() {
    override fun buscarInformacaoUnidadeDeSaudeEmergencia(request: UnidadeDeSaudeEmergenciaVo): Flow<RetornoGenericoInformacaoUnidadeDeSaudeEmergenciaVo> = executeApiCall {
        service.buscarInformacaoUnidadeDeSaudeEmergencia(
            request
        )
    }

    override fun buscarOpcoesSituacoesEspeciais(): Flow<RetornoGenericoListTipoUnidadeSaudeEmergenciaVo> = executeApiCall {
        service.buscarOpcoesSituacoesEspeciais()
    }

    override fun buscarPerguntaRespostaAtendimentoUrgencia(): Flow<RetornoGenericoPerguntaRespostaAtendimentoUrgenciaVo> = executeApiCall {
        service.buscarPerguntaRespostaAtendimentoUrgencia()
    }

    /**
     * The TipoUnidadeSaudeEmergenciaVo request goes to the service as it is, and the reply type
     * holds a list of units.
     */
    override fun buscarUnidadesDeSaude(request: TipoUnidadeSaudeEmergenciaVo): Flow<RetornoGenericoListUnidadeDeSaudeEmergenciaVo> = executeApiCall {
        service.buscarUnidadesDeSaude(
            request
        )
    }
}
