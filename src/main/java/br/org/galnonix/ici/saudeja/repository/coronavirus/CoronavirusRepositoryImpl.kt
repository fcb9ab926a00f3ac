package br.org.galnonix.ici.saudeja.repository.coronavirus

import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.AtendimentoVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.DeclaracaoComparecimentoRequest
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.EnvioAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.ExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.MonitoramentoCoronaVirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoConsultaVirtual
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoListExameLaboratorioCovid
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.RetornoGenericoRetornoAvaliacaoCoronavirus
import br.org.galnonix.ici.saudeja.domain.model.coronavirus.UsuarioSenhaTesteRapidoCovid
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.coronavirus.CoronavirusRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.coronavirus.CoronavirusMapper
import br.org.galnonix.ici.saudeja.mapper.usuario.UsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapts CoronavirusDataSource to the domain CoronavirusRepository. Each method converts its
 * domain argument to the data-source form, then converts every value the returned Flow emits back
 * to the domain type. The class keeps no state of its own.
 */
class CoronavirusRepositoryImpl(
    private val dataSource: CoronavirusDataSource,
    private val mapper: CoronavirusMapper,
    private val usuarioMapper: UsuarioMapper,
    private val retornoMapper: RetornoMapper
) : CoronavirusRepository {
    /**
     * The request is mapped when this method is called, not when the Flow is collected. A failure
     * in that mapping is thrown straight to the caller, while a failure in the response mapping
     * reaches whoever collects the Flow.
     */
    override fun avaliarQuestionarioCoronavirus(request: EnvioAvaliacaoCoronavirus): Flow<RetornoGenericoRetornoAvaliacaoCoronavirus> =
        dataSource.avaliarQuestionarioCoronavirus(mapper.mapEnvioAvaliacaoCoronavirusToVo(request))
            .map(mapper::mapRetornoGenericoRetornoAvaliacaoCoronavirusVoToDomain)

    /**
     * Flow.map only transforms emissions. If the data source emits nothing, no domain value
     * arrives and no error is raised.
     */
    override fun buscarAgendamentoConsultaVirtual(request: Usuario): Flow<RetornoGenericoConsultaVirtual> =
        dataSource.buscarAgendamentoConsultaVirtual(usuarioMapper.mapUsuarioToRequest(request))
            .map(mapper::mapRetornoGenericoConsultaVirtualVoToDomain)

    override fun buscarExameLaboratorioCorona(request: Usuario): Flow<RetornoGenericoListExameLaboratorioCovid> =
        dataSource.buscarExameLaboratorioCorona(usuarioMapper.mapUsuarioToRequest(request))
            .map(mapper::mapRetornoGenericoListExameLaboratorioCovidVoToDomain)

    /**
     * From here on, return types are inferred from the response mapper. Changing a mapper's return
     * type must still match the overridden CoronavirusRepository signature, or this will not
     * compile.
     */
    override fun buscarHistoricoAtendimentosVirtuaisCoronavirus(request: Usuario) =
        dataSource.buscarHistoricoAtendimentosVirtuaisCoronavirus(usuarioMapper.mapUsuarioToRequest(request))
            .map(mapper::mapRetornoGenericoListAtendimentoVirtualCoronaVoToDomain)

    /**
     * The same UsuarioSenhaTesteRapidoCovid request mapping also feeds
     * buscarResultadoTesteRapidoCovid, so changing it affects both calls.
     */
    override fun buscarInformacaoResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovid) =
        dataSource.buscarInformacaoResultadoTesteRapidoCovid(mapper.mapUsuarioSenhaTesteRapidoCovidToVo(request))
            .map(mapper::mapRetornoGenericoInformacaoResultadoTesteRapidoCovidVoToDomain)

    override fun buscarItensPrescritosAtendimentosCoronavirus(request: AtendimentoVirtual) =
        dataSource.buscarItensPrescritosAtendimentosCoronavirus(mapper.mapAtendimentoVirtualToVo(request))
            .map(retornoMapper::mapRetornoGenericoItemPrescritoCoronaVoToDomain)

    /**
     * The id is passed to the data source unchanged, with no mapping step.
     */
    override fun buscarMinhasVacinas(id: Int) =
        dataSource.buscarMinhasVacinas(id)
            .map(mapper::mapRetornoGenericoListObservacaoCampanaCoronaVirusVoToDomain)

    override fun buscarPerguntaMelhoraQuadro() =
        dataSource.buscarPerguntaMelhoraQuadro()
            .map(mapper::mapRetornoGenericoAlternativaPerguntaMelhoraQuadroCoronaVoToDomain)

    override fun buscarPrimeirosSintomas() =
        dataSource.buscarPrimeirosSintomas()
            .map(mapper::mapRetornoGenericoSintomaSaudeCoronaVoToDomain)

    override fun buscarQuestionarioAvaliacaoCoronavirus() =
        dataSource.buscarQuestionarioAvaliacaoCoronavirus()
            .map(mapper::mapRetornoGenericoQuestionarioCoronavirusVoToDomain)

    /**
     * This method, buscarResultadoTesteRapidoCovid, gerarDeclaracaoDeComparecimento and
     * gerarDocumentoIsolamentoDomicliar share one response mapper. Changing that mapper changes
     * all four results.
     */
    override fun buscarResultadoExameLaboratorioCorona(request: ExameLaboratorioCovid) =
        dataSource.buscarResultadoExameLaboratorioCorona(mapper.mapExameLaboratorioCovidToVo(request))
            .map(retornoMapper::mapRetornoGenericoPapelTimbradoCoronaVoToDomain)

    override fun buscarResultadoTesteRapidoCovid(request: UsuarioSenhaTesteRapidoCovid) =
        dataSource.buscarResultadoTesteRapidoCovid(mapper.mapUsuarioSenhaTesteRapidoCovidToVo(request))
            .map(retornoMapper::mapRetornoGenericoPapelTimbradoCoronaVoToDomain)

    override fun buscarResultadosTiposTestesCoronaVirus() =
        dataSource.buscarResultadosTiposTestesCoronaVirus()
            .map(mapper::mapRetornoGenericoResultadosTiposTestesCovidVoToDomain)

    override fun buscarSintomasPopulacaoVulneravel() =
        dataSource.buscarSintomasPopulacaoVulneravel()
            .map(mapper::mapRetornoGenericoListSintomaSaudeCoronaVoToDomain)

    override fun buscarTiposTestesCoronaVirus() =
        dataSource.buscarTiposTestesCoronaVirus()
            .map(mapper::mapRetornoGenericoListCoronaTipoTesteVoToDomain)

    override fun buscarUltimoMonitoramento(request: Usuario) =
        dataSource.buscarUltimoMonitoramento(usuarioMapper.mapUsuarioToRequest(request))
            .map(mapper::mapRetornoGenericoMonitoramentoCoronaVirusVoToDomain)

    override fun buscarUrlTireSuasDuvidas() =
        dataSource.buscarUrlTireSuasDuvidas()
            .map(retornoMapper::mapRetornoGenericoStringVoToDomain)

    override fun gerarDeclaracaoDeComparecimento(request: DeclaracaoComparecimentoRequest) =
        dataSource.gerarDeclaracaoDeComparecimento(mapper.mapDeclaracaoComparecimentoRequestToVo(request))
            .map(retornoMapper::mapRetornoGenericoPapelTimbradoCoronaVoToDomain)

    override fun gerarDocumentoIsolamentoDomicliar(request: Usuario) =
        dataSource.gerarDocumentoIsolamentoDomicliar(usuarioMapper.mapUsuarioToRequest(request))
            .map(retornoMapper::mapRetornoGenericoPapelTimbradoCoronaVoToDomain)

    override fun salvarMonitoramento(request: MonitoramentoCoronaVirus) =
        dataSource.salvarMonitoramento(mapper.mapMonitoramentoCoronaVirusToVo(request))
            .map(retornoMapper::mapRetornoGenericoMonitoramentoCoronaVirusVoToDomain)

}
