/*
 * Adapts the remote agendamento data source to the domain repository interface. Each method turns
 * its domain argument into a request object, using usuarioMapper for Usuario and mapper for the
 * other types, and calls the matching data source method. It then hands back the resulting flow in
 * one of three ways: unchanged, passed through an inline Flow.map, or wrapped in a dedicated class
 * together with a mapper. The repository holds no state beyond its four injected collaborators, so
 * its methods can be called in any order.
 */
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
 * All four collaborators come in through the constructor and are only read. The mapper choice
 * differs per method: cancel, confirm and receipt results go to retornoMapper, and list and
 * process results go to mapper.
 */
class AgendamentoRepositoryImpl(
    private val dataSource: AgendamentoDataSource,
    private val mapper: AgendamentoMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : AgendamentoRepository {

    /**
     * This is the one method that applies no mapping at all. The data source's Flow<Any> is
     * returned as is, and the CPF string is passed through without conversion, so callers must
     * handle whatever raw values it emits.
     */
    override fun buscarAgendamentoPorCpf(nrCpf: String): Flow<Any> {
        return dataSource.buscarAgendamentoPorCpf(nrCpf)
    }

    /**
     * The request conversion runs at call time. The lambda inside map runs once per emitted value,
     * and only while the returned flow is being collected. Its result may be null, as the declared
     * nullable element type allows.
     */
    override fun buscarLocaisAgendaParaDriveThru(request: Usuario): Flow<RetornoGenericoListContrato?> {
        return dataSource.buscarLocaisAgendaParaDriveThru(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListContratoVoToDomain(it)
        }
    }

    override fun buscarUltimosAgendamentosClinicos(request: Usuario): Flow<RetornoGenericoListItemAgenda?> {
        return dataSource.buscarUltimosAgendamentosClinicos(usuarioMapper.mapUsuarioToRequest(request)).map {
            mapper.mapRetornoGenericoListItemAgendaVoToDomain(it)
        }
    }

    /**
     * With an expression body, the return type is inferred from the wrapper class constructed
     * here. Changing that class therefore changes this override's signature, which must still
     * match the interface.
     */
    override fun buscarUltimosAgendamentosOdontologicos(request: Usuario) =
        BuscarUltimosAgendamentosOdontologicosFlow(dataSource.buscarUltimosAgendamentosOdontologicos(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    /**
     * The ItemAgenda is converted with mapper before the call, but the resulting flow is paired
     * with retornoMapper, not mapper. The same pairing is used by confirmaAgendamento below.
     */
    override fun cancelaAgendamento(agendamento: ItemAgenda) =
        CancelaAgendamentoFlow(dataSource.cancelaAgendamento(mapper.mapItemAgendaToVo(agendamento)), retornoMapper)

    override fun confirmaAgendamento(agendamento: ItemAgenda) =
        ConfirmaAgendamentoFlow(dataSource.confirmaAgendamento(mapper.mapItemAgendaToVo(agendamento)), retornoMapper)

    override fun consultaAgendaClinicaDisponivel(request: Usuario) =
        ConsultaAgendaClinicaDisponivelFlow(dataSource.consultaAgendaClinicaDisponivel(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendaCoronavirusDisponivel(request: Usuario) =
        ConsultaAgendaCoronavirusDisponivelFlow(dataSource.consultaAgendaCoronavirusDisponivel(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendaDriveThruDisponivel(request: Usuario) =
        AgendamentoRepositoryImplConsultaAgendaDriveThruDisponivelMap(dataSource.consultaAgendaDriveThruDisponivel(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendaOdontologicaDisponivel(request: Usuario) =
        AgendamentoRepositoryImplConsultaAgendaOdontologicaDisponivelMap(dataSource.consultaAgendaOdontologicaDisponivel(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosClinicosAbertos(request: Usuario) =
        AgendamentoRepositoryImplConsultaAgendamentosClinicosAbertosMap(dataSource.consultaAgendamentosClinicosAbertos(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosClinicosFechados(request: Usuario) =
        AgendamentoRepositoryImplConsultaAgendamentosClinicosFechadosMap(dataSource.consultaAgendamentosClinicosFechados(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosCoronavirusAbertos(request: Usuario) =
        AgendamentoRepositoryImplConsultaAgendamentosCoronavirusAbertosMap(dataSource.consultaAgendamentosCoronavirusAbertos(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    /**
     * Unlike the similar methods above it, this one declares its return type explicitly. That pins
     * the wrapper to Flow<RetornoGenericoListItemAgenda?> regardless of the wrapper's own type.
     */
    override fun consultaAgendamentosCoronavirusFechados(request: Usuario): Flow<RetornoGenericoListItemAgenda?> =
        ConsultaCoronavirusFechadosMapFlow(dataSource.consultaAgendamentosCoronavirusFechados(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosDriveThruAbertos(request: Usuario): Flow<RetornoGenericoListItemAgenda?> =
        ConsultaDriveThruAbertosMapFlow(dataSource.consultaAgendamentosDriveThruAbertos(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosDriveThruFechados(request: Usuario): Flow<RetornoGenericoListItemAgenda?> =
        ConsultaDriveThruFechadosMapFlow(dataSource.consultaAgendamentosDriveThruFechados(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun consultaAgendamentosOdontologicosAbertos(request: Usuario): Flow<RetornoGenericoListItemAgenda?> =
        ConsultaOdontologicosAbertosMapFlow(dataSource.consultaAgendamentosOdontologicosAbertos(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    /**
     * This repeats the inline map pattern of buscarUltimosAgendamentosClinicos, using the same
     * mapper function. Here, however, the result type is inferred rather than declared.
     */
    override fun consultaAgendamentosOdontologicosFechados(request: Usuario) =
        dataSource.consultaAgendamentosOdontologicosFechados(usuarioMapper.mapUsuarioToRequest(request)).map { mapper.mapRetornoGenericoListItemAgendaVoToDomain(it) }

    /**
     * The input is a ProcessoFilaAgendamento rather than a Usuario, so it is converted with
     * mapper, not usuarioMapper.
     */
    override fun consultarProcAgendarConsulta(request: ProcessoFilaAgendamento) =
        ConsultarProcAgendarConsultaFlow(dataSource.consultarProcAgendarConsulta(mapper.mapProcessoFilaAgendamentoToVo(request)), mapper)

    /**
     * The UsuarioCompromisso is converted with mapper, but the resulting flow is paired with
     * retornoMapper.
     */
    override fun gerarComprovanteAgendamento(request: UsuarioCompromisso) =
        GerarComprovanteAgendamentoFlow(dataSource.gerarComprovanteAgendamento(mapper.mapUsuarioCompromissoToVo(request)), retornoMapper)

    /**
     * The confirmation object is converted with mapper, and the same mapper is handed to the
     * wrapper along with the data source flow.
     */
    override fun inserirNaFilaProcAgendarConsulta(request: AgendaConsultaConfirmacao) =
        InserirNaFilaProcAgendarConsultaFlow(dataSource.inserirNaFilaProcAgendarConsulta(mapper.mapAgendaConsultaConfirmacaoToVo(request)), mapper)

}
