/*
 * Sends a domain contract request to the remote source and streams back its replies as domain
 * objects, the mapper translating the request before the call and each reply after.
 */
package br.org.galnonix.ici.saudeja.repository.contrato

import br.org.galnonix.ici.saudeja.datasource.remote.contrato.ContratoDataSource
import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato
import br.org.galnonix.ici.saudeja.domain.model.contrato.response.RetornoGenericoContrato
import br.org.galnonix.ici.saudeja.domain.repository.contrato.ContratoRepository
import br.org.galnonix.ici.saudeja.mapper.contrato.ContratoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContratoRepositoryImpl(
    private val dataSource: ContratoDataSource,
    private val mapper: ContratoMapper
) : ContratoRepository {

    override fun buscarInformacaoContrato(request: Contrato): Flow<RetornoGenericoContrato?> {
        // The request is converted when this method is called, before collection begins.
        return dataSource.buscarInformacaoContrato(
            mapper.mapContratoToData(request)
        ).map {
            mapper.mapRetornoGenericoContratoVoToDomain(it)
        }
    }
}
