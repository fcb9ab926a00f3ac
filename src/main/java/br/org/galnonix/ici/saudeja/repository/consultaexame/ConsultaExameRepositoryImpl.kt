/*
 * Adapts the remote consult and exam data source to the domain repository contract. Each method
 * turns its domain argument into a request object through a mapper, calls the matching data source
 * method, and maps every emission of the returned Flow back to a domain type. Input mapping runs
 * as soon as a method is called, while the per-emission mapping runs only as the Flow is
 * collected.
 */
package br.org.galnonix.ici.saudeja.repository.consultaexame

import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoMensagemGenerica
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.BuscarExameConsultaAgendadoRequest
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameConfirmado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosConfirmarConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.consultaexame.ConsultaExameMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.map

/**
 * Holds no state beyond the injected data source and mappers. ConsultaExameMapper converts consult
 * and exam types in both directions, UsuarioMapper here only builds requests from a Usuario, and
 * RetornoMapper converts the shared return types.
 */
class ConsultaExameRepositoryImpl(
    private val dataSource: ConsultaExameDataSource,
    private val mapper: ConsultaExameMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper,
) : ConsultaExameRepository {
    /**
     * Each emitted list, null included, goes straight to the mapper, so
     * mapConsultaExameAgendadoListVoToDomain decides how a null list is handled.
     */
    override fun getConsultasExamesAgendados(login: Int): Flow<List<ConsultaExameAgendado>?> =
        dataSource
            .getConsultasExamesAgendados(login)
            .map { mapper.mapConsultaExameAgendadoListVoToDomain(it) }

    /**
     * Any null emission is passed to the mapper as well, with no guard in this method.
     */
    override fun getMensagemAlertaExames(login: Int): Flow<RetornoMensagemGenerica?> =
        dataSource
            .getMensagemAlertaExames(login)
            .map { mapper.mapRetornoMensagemGenericaVoToDomain(it) }

    /**
     * Only a non-null emission gets string() applied; a null one passes through as null.
     */
    override fun buscaPreparoExame(
        login: Int,
        codigoExame: Long,
    ): Flow<String?> =
        dataSource
            .buscaPreparoExame(login, codigoExame)
            .map { it?.string() }

    /**
     * buscarQtdeConsultaExamesAvaliacao builds the same request from a Usuario, but here a null
     * emission skips the mapper and is emitted as null.
     */
    override fun buscarConsultaExameParaAvaliacao(dadosBusca: Usuario): Flow<RetornoGenericoRetConsultaExameParaAvaliacao?> =
        dataSource
            .buscarConsultaExameParaAvaliacao(usuarioMapper.mapUsuarioToRequest(dadosBusca))
            .map { it?.let { it1 -> mapper.mapRetornoGenericoToDomain(it1) } }

    /**
     * The request is mapped before the data source is called, so an exception from
     * mapBuscarExameConsultaAgendadoRequestToVo is thrown at call time rather than on collection.
     */
    override fun buscarExameConsultaAgendado(dadosBusca: BuscarExameConsultaAgendadoRequest): Flow<ConsultaExameAgendado?> =
        dataSource
            .buscarExameConsultaAgendado(mapper.mapBuscarExameConsultaAgendadoRequestToVo(dadosBusca))
            .map { it?.let { it1 -> mapper.mapConsultaExameAgendadoVoToDomain(it1) } }

    /**
     * idFila is forwarded unchanged, and only the result is mapped.
     */
    override fun buscarFilaEspera(idFila: Int): Flow<RetornoFilaEspera?> =
        dataSource
            .buscarFilaEspera(idFila)
            .map { mapper.mapRetornoFilaEsperaVoToDomain(it) }

    /**
     * The return type is non-nullable, so every emission must map to a RetornoGenericoString. The
     * same ConsultaExameConfirmado-to-VO mapping is reused by cancelarConsultaExameConfirmado.
     */
    override fun buscarInformacaoExameConsultaConfirmado(consultaExame: ConsultaExameConfirmado): Flow<RetornoGenericoString> =
        dataSource
            .buscarInformacaoExameConsultaConfirmado(mapper.mapConsultaExameConfirmadoToVo(consultaExame))
            .map { retornoMapper.mapRetornoGenericoStringVoToDomain(it) }

    override fun buscarQtdeConsultaExamesAvaliacao(usuario: Usuario): Flow<RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao?> =
        dataSource
            .buscarQtdeConsultaExamesAvaliacao(usuarioMapper.mapUsuarioToRequest(usuario))
            .map { mapper.mapRetornoGenericoRetBuscarQtdeConsultaExamesAvaliacaoVoToDomain(it) }

    /**
     * Emissions go to mapRetornoToDomain without the null check that the other Retorno-returning
     * methods here apply.
     */
    override fun cancelarConsultaExameConfirmado(consultaExame: ConsultaExameConfirmado): Flow<Retorno?> =
        dataSource
            .cancelarConsultaExameConfirmado(mapper.mapConsultaExameConfirmadoToVo(consultaExame))
            .map { retornoMapper.mapRetornoToDomain(it) }

    /**
     * Shares the DadosConfirmarConsultaExame request mapping with confirmarConsultaExame. The two
     * differ only in the data source method they call.
     */
    override fun cancelarConsultaExameReservado(dados: DadosConfirmarConsultaExame): Flow<Retorno?> =
        dataSource
            .cancelarConsultaExameReservado(mapper.mapDadosConfirmarConsultaExameToVo(dados))
            .map { it?.let { it1 -> retornoMapper.mapRetornoToDomain(it1) } }

    /**
     * The data source flow is returned as is, with no domain mapping.
     */
    override fun confirmaExameDuploCheck(aceite: AceiteDuploCheckRequest): Flow<ResponseBody> =
        dataSource.confirmaExameDuploCheck(
            mapper.mapAceiteDuploCheckRequestToVo(aceite),
        )

    /**
     * A null emission stays null, and any other emission is converted by the shared RetornoMapper.
     */
    override fun confirmarConsultaExame(dados: DadosConfirmarConsultaExame): Flow<Retorno?> =
        dataSource
            .confirmarConsultaExame(mapper.mapDadosConfirmarConsultaExameToVo(dados))
            .map { it?.let { it1 -> retornoMapper.mapRetornoToDomain(it1) } }

    /**
     * Follows the same pattern as confirmarConsultaExame, with its own evaluation data mapped to a
     * VO first.
     */
    override fun realizarAvaliacao(dadosAvaliacao: DadosAvaliacaoConsultaExame): Flow<Retorno?> =
        dataSource
            .realizarAvaliacao(mapper.mapDadosAvaliacaoConsultaExameToVo(dadosAvaliacao))
            .map { it?.let { it1 -> retornoMapper.mapRetornoToDomain(it1) } }
}
