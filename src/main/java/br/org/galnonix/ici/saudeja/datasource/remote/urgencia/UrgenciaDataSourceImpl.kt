package br.org.galnonix.ici.saudeja.datasource.remote.urgencia

import result.ApiResult

import br.org.galnonix.ici.saudeja.api.UrgenciaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaInformativoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaObstetricaVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.Flow

/**
 * Each method forwards to the UrgenciaService call of the same name. The call sits inside the
 * executeApiCall lambda, so BaseDataSource decides when it runs and how its failures reach the
 * Flow.
 */
class UrgenciaDataSourceImpl (private val service: UrgenciaService): BaseDataSource(), UrgenciaDataSource{
    override fun buscarDuvidasFrequentesCoronaVirus(): Flow<ApiResult<RetornoGenericoListDuvidasFrequentesVo>> {
        return executeApiCall {
            service.buscarDuvidasFrequentesCoronaVirus()
        }
    }

    override fun buscarMensagemUrgenciaSituacoesEspeciais(): Flow<ApiResult<RetornoGenericoStringVo>> {
        return executeApiCall {
            service.buscarMensagemUrgenciaSituacoesEspeciais()
        }
    }

    override fun buscarUrgenciaAtendimentoViolenciaSexual(): Flow<ApiResult<RetornoGenericoListUnidadeUrgenciaVo>> {
        return executeApiCall {
            service.buscarUrgenciaAtendimentoViolenciaSexual()
        }
    }

    override fun buscarUrgenciaClinica(): Flow<ApiResult<RetornoGenericoListUnidadeUrgenciaVo>> {
        return executeApiCall {
            service.buscarUrgenciaClinica()
        }
    }

    /**
     * This is the only call that takes input. The UsuarioVo is handed to the service as given,
     * with no field check or validation here.
     */
    override fun buscarUrgenciaObstetrica(
        request: UsuarioVo
    ): Flow<ApiResult<RetornoGenericoUnidadeUrgenciaObstetricaVo>> {
        return executeApiCall {
            service.buscarUrgenciaObstetrica(request)
        }
    }

    override fun buscarUrgenciaOdontologica(): Flow<ApiResult<RetornoGenericoUnidadeUrgenciaInformativoVo>> {
        return executeApiCall {
            service.buscarUrgenciaOdontologica()
        }
    }

    override fun buscarUrgenciaPosExposicaoAcidenteTrabalho(): Flow<ApiResult<RetornoGenericoListUnidadeUrgenciaVo>> {
        return executeApiCall {
            service.buscarUrgenciaPosExposicaoAcidenteTrabalho()
        }
    }

    override fun buscarUrgenciaPosExposicaoHivViaSexual(): Flow<ApiResult<RetornoGenericoListUnidadeUrgenciaVo>> {
        return executeApiCall {
            service.buscarUrgenciaPosExposicaoHivViaSexual()
        }
    }

}
