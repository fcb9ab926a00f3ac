/*
 * Fetches and submits coronavirus-related data by turning domain request objects into data-source
 * requests, calling the remote data source, and turning what its flows emit back into domain
 * types. Requests built from a Usuario go through UsuarioMapper; the other requests go through
 * CoronavirusMapper. The first two operations transform the data-source flow with the kotlinx map
 * operator and a CoronavirusMapper method reference. Each remaining operation passes the
 * data-source flow and one mapper to the constructor of a dedicated Flow class. The repository
 * keeps no mutable state, so calls need no particular order.
 */
package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AtendimentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DeclaracaoComparecimentoRequest
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.EnvioAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.MonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoConsultaVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoDescricaoResultadoTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListAtendimentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListSintomasCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoResultadoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListTipoTesteCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoMonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoRetornoAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.UsuarioSenhaTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.VacinasCovidResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.coronavirus.CoronavirusRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All four collaborators come in through the constructor and are only read; each override converts
 * its request (if any), calls one data-source method and returns the resulting flow without
 * collecting it.
 */
class CoronavirusRepositoryImpl(
    private val dataSource: CoronavirusDataSource,
    private val mapper: CoronavirusMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : CoronavirusRepository {
    /**
     * The request is converted as soon as this method is called, so a failure in the request
     * mapping is thrown here rather than at collection; the result mapping runs once per emitted
     * value, only when the returned flow is collected.
     */
    override fun avaliarQuestionarioCoronavirus(request: EnvioAvaliacaoCoronavirus) =
        dataSource.avaliarQuestionarioCoronavirus(mapper.mapEnvioAvaliacaoCoronavirusToVo(request)).map(mapper::mapRetornoGenericoRetornoAvaliacaoCoronavirusVoToDomain)

    /**
     * The return type is not declared and is inferred from the mapper method's result, so changing
     * that mapper's signature changes this override's type too.
     */
    override fun buscarAgendamentoConsultaVirtual(request: Usuario) =
        dataSource.buscarAgendamentoConsultaVirtual(usuarioMapper.mapUsuarioToRequest(request)).map(mapper::mapRetornoGenericoConsultaVirtualVoToDomain)

    /**
     * The declared element type is Any?, so collectors must check or cast what they receive before
     * using it.
     */
    override fun buscarExameLaboratorioCorona(request: Usuario): Flow<Any?> =
        BuscarExameLaboratorioCoronaFlow(dataSource.buscarExameLaboratorioCorona(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    /**
     * The same Usuario-to-request conversion is shared with the other Usuario-based lookups in
     * this class.
     */
    override fun buscarHistoricoAtendimentosVirtuaisCoronavirus(request: Usuario): Flow<RetornoGenericoListAtendimentoVirtual?> =
        BuscarHistoricoAtendimentosVirtuaisCoronavirusFlow(dataSource.buscarHistoricoAtendimentosVirtuaisCoronavirus(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    override fun buscarInformacaoResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovid): Flow<RetornoGenericoDescricaoResultadoTesteRapidoCovid?> =
        BuscarInformacaoResultadoTesteRapidoCovidFlow(dataSource.buscarInformacaoResultadoTesteRapidoCovid(mapper.mapUsuarioSenhaTesteRapidoCovidToVo(request)), mapper)

    /**
     * Results go through RetornoMapper instead of CoronavirusMapper, matching the
     * RetornoGenericoString? element type.
     */
    override fun buscarItensPrescritosAtendimentosCoronavirus(request: AtendimentoVirtual): Flow<RetornoGenericoString?> =
        BuscarItensPrescritosAtendimentosCoronavirusFlow(dataSource.buscarItensPrescritosAtendimentosCoronavirus(mapper.mapAtendimentoVirtualToVo(request)), retornoMapper)

    /**
     * The id is forwarded to the data source as given, with no mapping step.
     */
    override fun buscarMinhasVacinas(id: Int): Flow<VacinasCovidResponse?> =
        BuscarMinhasVacinasFlow(dataSource.buscarMinhasVacinas(id), mapper)

    /**
     * Takes no request; the element type is Any?, as it is for buscarPrimeirosSintomas and
     * buscarQuestionarioAvaliacaoCoronavirus below.
     */
    override fun buscarPerguntaMelhoraQuadro(): Flow<Any?> =
        MapPerguntaMelhoraQuadroFlow(dataSource.buscarPerguntaMelhoraQuadro(), mapper)

    override fun buscarPrimeirosSintomas(): Flow<Any?> =
        MapPrimeirosSintomasFlow(dataSource.buscarPrimeirosSintomas(), mapper)

    override fun buscarQuestionarioAvaliacaoCoronavirus(): Flow<Any?> =
        MapQuestionarioAvaliacaoFlow(dataSource.buscarQuestionarioAvaliacaoCoronavirus(), mapper)

    /**
     * The request is converted by CoronavirusMapper, but the flow is built with RetornoMapper.
     */
    override fun buscarResultadoExameLaboratorioCorona(request: ExameLaboratorioCovid): Flow<Any?> =
        MapResultadoExameLaboratorioFlow(dataSource.buscarResultadoExameLaboratorioCorona(mapper.mapExameLaboratorioCovidToVo(request)), retornoMapper)

    /**
     * Shares the request conversion with buscarInformacaoResultadoTesteRapidoCovid, but its flow
     * is built with RetornoMapper and typed Any?.
     */
    override fun buscarResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovid): Flow<Any?> =
        MapResultadoTesteRapidoFlow(dataSource.buscarResultadoTesteRapidoCovid(mapper.mapUsuarioSenhaTesteRapidoCovidToVo(request)), retornoMapper)

    /**
     * Parameterless lookup; the flow is built with CoronavirusMapper and is typed to a list-style
     * generic return.
     */
    override fun buscarResultadosTiposTestesCoronaVirus(): Flow<RetornoGenericoListTipoResultadoTesteCoronaVirus?> =
        BuscarResultadosTiposTestesCoronaVirusFlow(dataSource.buscarResultadosTiposTestesCoronaVirus(), mapper)

    override fun buscarSintomasPopulacaoVulneravel(): Flow<RetornoGenericoListSintomasCoronaVirus?> =
        BuscarSintomasPopulacaoVulneravelFlow(dataSource.buscarSintomasPopulacaoVulneravel(), mapper)

    override fun buscarTiposTestesCoronaVirus(): Flow<RetornoGenericoListTipoTesteCoronaVirus?> =
        BuscarTiposTestesCoronaVirusFlow(dataSource.buscarTiposTestesCoronaVirus(), mapper)

    /**
     * Uses the same Usuario-to-request conversion as the other Usuario-based calls.
     */
    override fun buscarUltimoMonitoramento(request: Usuario): Flow<RetornoGenericoMonitoramentoCoronaVirus?> =
        BuscarUltimoMonitoramentoFlow(dataSource.buscarUltimoMonitoramento(usuarioMapper.mapUsuarioToRequest(request)), mapper)

    /**
     * Parameterless; the element type is RetornoGenericoString?, built with RetornoMapper.
     */
    override fun buscarUrlTireSuasDuvidas(): Flow<RetornoGenericoString?> =
        BuscarUrlTireSuasDuvidasFlow(dataSource.buscarUrlTireSuasDuvidas(), retornoMapper)

    /**
     * The request goes through CoronavirusMapper, and the generated result is read back through
     * RetornoMapper.
     */
    override fun gerarDeclaracaoDeComparecimento(request: DeclaracaoComparecimentoRequest): Flow<RetornoGenericoString?> =
        GerarDeclaracaoDeComparecimentoFlow(dataSource.gerarDeclaracaoDeComparecimento(mapper.mapDeclaracaoComparecimentoRequestToVo(request)), retornoMapper)

    /**
     * A Usuario request like the other Usuario lookups, but its result is typed
     * RetornoGenericoString? and built with RetornoMapper.
     */
    override fun gerarDocumentoIsolamentoDomicliar(request: Usuario): Flow<RetornoGenericoString?> =
        GerarDocumentoIsolamentoDomicliarFlow(dataSource.gerarDocumentoIsolamentoDomicliar(usuarioMapper.mapUsuarioToRequest(request)), retornoMapper)

    /**
     * A write operation that uses the same shape as the lookups: the request is converted with
     * CoronavirusMapper and the response comes back as RetornoGenericoString?.
     */
    override fun salvarMonitoramento(request: MonitoramentoCoronaVirus): Flow<RetornoGenericoString?> =
        SalvarMonitoramentoFlow(dataSource.salvarMonitoramento(mapper.mapMonitoramentoCoronaVirusToVo(request)), retornoMapper)

}
