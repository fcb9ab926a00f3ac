/*
 * Serves urgent-care data from the remote UrgenciaService as Flows. Each override wraps exactly
 * one service call in the executeApiCall block inherited from BaseDataSource and returns the Flow
 * that executeApiCall builds. The class holds no field besides the service, so its methods do not
 * depend on each other and can be called in any order. Only buscarUrgenciaObstetrica takes input;
 * the others call parameterless endpoints.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.urgencia


import br.org.galnonix.ici.saudeja.api.UrgenciaService
import br.org.galnonix.ici.saudeja.model.base.BaseDataSource
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoListUnidadeUrgenciaVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaInformativoVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoUnidadeUrgenciaObstetricaVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListDuvidasFrequentesVo
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoStringVo

import kotlinx.coroutines.flow.Flow

class UrgenciaDataSourceImpl (private val service: UrgenciaService): BaseDataSource(), UrgenciaDataSource{
    /**
     * Returns a list-wrapper response, unlike the string, obstetric and informational wrappers
     * returned by the message, obstetric and dental lookups.
     */
    override fun buscarDuvidasFrequentesCoronaVirus(): Flow<RetornoGenericoListDuvidasFrequentesVo> {
        return executeApiCall {
            service.buscarDuvidasFrequentesCoronaVirus()
        }
    }

    override fun buscarMensagemUrgenciaSituacoesEspeciais(): Flow<RetornoGenericoStringVo> {
        return executeApiCall {
            service.buscarMensagemUrgenciaSituacoesEspeciais()
        }
    }

    /**
     * This lookup, the clinical one and the two post-exposure ones all return
     * RetornoGenericoListUnidadeUrgenciaVo, so callers can handle them the same way.
     */
    override fun buscarUrgenciaAtendimentoViolenciaSexual(): Flow<RetornoGenericoListUnidadeUrgenciaVo> {
        return executeApiCall {
            service.buscarUrgenciaAtendimentoViolenciaSexual()
        }
    }

    override fun buscarUrgenciaClinica(): Flow<RetornoGenericoListUnidadeUrgenciaVo> {
        return executeApiCall {
            service.buscarUrgenciaClinica()
        }
    }

    /**
     * The UsuarioVo is forwarded as given, so this is the only result here that depends on caller
     * data.
     */
    override fun buscarUrgenciaObstetrica(
        request: UsuarioVo
    ): Flow<RetornoGenericoUnidadeUrgenciaObstetricaVo> {
        return executeApiCall {
            service.buscarUrgenciaObstetrica(request)
        }
    }

    override fun buscarUrgenciaOdontologica(): Flow<RetornoGenericoUnidadeUrgenciaInformativoVo> {
        return executeApiCall {
            service.buscarUrgenciaOdontologica()
        }
    }

    override fun buscarUrgenciaPosExposicaoAcidenteTrabalho(): Flow<RetornoGenericoListUnidadeUrgenciaVo> {
        return executeApiCall {
            service.buscarUrgenciaPosExposicaoAcidenteTrabalho()
        }
    }

    override fun buscarUrgenciaPosExposicaoHivViaSexual(): Flow<RetornoGenericoListUnidadeUrgenciaVo> {
        return executeApiCall {
            service.buscarUrgenciaPosExposicaoHivViaSexual()
        }
    }

}
