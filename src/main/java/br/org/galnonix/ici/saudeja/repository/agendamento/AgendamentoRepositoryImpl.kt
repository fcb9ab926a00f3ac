package br.org.galnonix.ici.saudeja.repository.agendamento

import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSource
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.UsuarioCompromisso
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListContrato
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.ProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.mapper.agendamento.AgendamentoMapper
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapts domain models to the data source's request and value objects and maps each response back.
 * It adds no caching, retry or error handling, so any exception from the data source or a mapper
 * reaches the collector of the returned flow.
 */
class AgendamentoRepositoryImpl(
    private val dataSource: AgendamentoDataSource,
    private val mapper: AgendamentoMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : AgendamentoRepository {

    /**
     * Passes the data source's flow through unmapped, so callers receive whatever values the data
     * source emits.
     */
    override fun buscarAgendamentoPorCpf(nrCpf: String): Flow<Any> {
        return dataSource.buscarAgendamentoPorCpf(nrCpf)
    }

    override fun buscarLocaisAgendaParaDriveThru(request: Usuario): Flow<RetornoGenericoListContrato> {
        // The request is mapped as soon as this method is called, so a mapping failure throws here
        // rather than inside the flow. The response mapping in map runs only when the flow is
        // collected, and again on each collection.
        return dataSource.buscarLocaisAgendaParaDriveThru(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListContratoVoToDomain(it)
        }
    }

    override fun buscarUltimosAgendamentosClinicos(request: Usuario): Flow<RetornoGenericoListItemAgenda> {
        return dataSource.buscarUltimosAgendamentosClinicos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    /**
     * Uses the same item-list mapping as the clinical variant, but the result is typed Flow<Any>,
     * so callers must cast to RetornoGenericoListItemAgenda.
     */
    override fun buscarUltimosAgendamentosOdontologicos(request: Usuario): Flow<Any> {
        return dataSource.buscarUltimosAgendamentosOdontologicos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun cancelaAgendamento(agendamento: ItemAgenda): Flow<Any> {
        return dataSource.cancelaAgendamento(mapper.mapItemAgendaToVo(agendamento)).map {
            // Only the string form of the payload reaches the mapper. If payload is a nullable
            // type, a null payload arrives as the text "null" instead of failing.
            retornoMapper.mapRetornoDomainToVo(it.payload.toString())
        }
    }

    override fun confirmaAgendamento(agendamento: ItemAgenda): Flow<Any> {
        return dataSource.confirmaAgendamento(mapper.mapItemAgendaToVo(agendamento)).map {
            retornoMapper.mapRetornoDomainToVo(it.payload.toString())
        }
    }

    override fun consultaAgendaClinicaDisponivel(request: Usuario): Flow<Any> {
        // All "Disponivel" queries map through the agendamento-list mapper, while the open, closed
        // and latest queries use the item-agenda mapper.
        return dataSource.consultaAgendaClinicaDisponivel(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListAgendamentoVoToDomain(it)
        }
    }

    override fun consultaAgendaCoronavirusDisponivel(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendaCoronavirusDisponivel(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListAgendamentoVoToDomain(it)
        }
    }

    override fun consultaAgendaDriveThruDisponivel(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendaDriveThruDisponivel(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListAgendamentoVoToDomain(it)
        }
    }

    override fun consultaAgendaOdontologicaDisponivel(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendaOdontologicaDisponivel(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListAgendamentoVoToDomain(it)
        }
    }

    override fun consultaAgendamentosClinicosAbertos(request: Usuario): Flow<Any> {
        // Open and closed variants share one mapper and differ only in the data-source call.
        return dataSource.consultaAgendamentosClinicosAbertos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosClinicosFechados(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosClinicosFechados(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosCoronavirusAbertos(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosCoronavirusAbertos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosCoronavirusFechados(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosCoronavirusFechados(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosDriveThruAbertos(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosDriveThruAbertos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosDriveThruFechados(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosDriveThruFechados(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosOdontologicosAbertos(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosOdontologicosAbertos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultaAgendamentosOdontologicosFechados(request: Usuario): Flow<Any> {
        return dataSource.consultaAgendamentosOdontologicosFechados(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    override fun consultarProcAgendarConsulta(request: ProcessoFilaAgendamento): Flow<Any> {
        return dataSource.consultarProcAgendarConsulta(mapper.mapProcessoFilaAgendamentoToVo(request)).map {
            mapper.mapProcessoFilaAgendamentoVOToDomain(it)
        }
    }

    override fun gerarComprovanteAgendamento(request: UsuarioCompromisso): Flow<Any> {
        return dataSource.gerarComprovanteAgendamento(mapper.mapUsuarioCompromissoToVo(request)).map {
            // Receives the same payload-to-string treatment as cancel and confirm.
            retornoMapper.mapRetornoDomainToVo(it.payload.toString())
        }
    }

    override fun inserirNaFilaProcAgendarConsulta(request: AgendaConsultaConfirmacao): Flow<Any> {
        return dataSource.inserirNaFilaProcAgendarConsulta(mapper.mapAgendaConsultaConfirmacaoToVo(request)).map {
            // Both the queue insert and the queue query map to the ProcessoFilaAgendamento domain
            // type.
            mapper.mapProcessoFilaAgendamentoVOToDomain(it)
        }
    }

}
