/*
 * Declares the Koin modules that build the app's object graph: shared Gson and preferences, a
 * named Retrofit stack, then data sources, repositories and use cases. A request flows downward
 * when it is resolved. A use-case factory resolves its constructor argument with get(), a
 * data-source factory resolves its service, and each Retrofit-built service resolves the Retrofit
 * registered as "SaudeJaRetrofit". Singles (Gson, SharedPreferences, the session manager,
 * TokenValidityManager, the named HTTP objects, every service and SessionRepository) are created
 * once on first lookup and shared for the container's lifetime; factories build a new object on
 * every lookup. All six modules must be loaded into one Koin application started with an Android
 * context, and their declaration order does not matter because nothing is built until requested.
 */
package br.org.galnonix.ici.di

import android.content.SharedPreferences
import br.org.galnonix.ici.saudeja.api.AgendamentoService
import br.org.galnonix.ici.saudeja.api.AgendamentoVideoChamadaService
import br.org.galnonix.ici.saudeja.api.BloqueioUsuarioService
import br.org.galnonix.ici.saudeja.api.CapsService
import br.org.galnonix.ici.saudeja.api.CondicoesMoradiaService
import br.org.galnonix.ici.saudeja.api.ConsultaExameService
import br.org.galnonix.ici.saudeja.api.ContratoService
import br.org.galnonix.ici.saudeja.api.CoronavirusService
import br.org.galnonix.ici.saudeja.api.DeficienciasService
import br.org.galnonix.ici.saudeja.api.DependentesService
import br.org.galnonix.ici.saudeja.api.DivergenciaSexoECidadaoService
import br.org.galnonix.ici.saudeja.api.EmergenciaService
import br.org.galnonix.ici.saudeja.api.EnderecoService
import br.org.galnonix.ici.saudeja.api.EtniasService
import br.org.galnonix.ici.saudeja.api.GlicosimetroService
import br.org.galnonix.ici.saudeja.api.IdosoService
import br.org.galnonix.ici.saudeja.api.LoginECidadaoService
import br.org.galnonix.ici.saudeja.api.LoginService
import br.org.galnonix.ici.saudeja.api.MensagemService
import br.org.galnonix.ici.saudeja.api.NacionalidadesService
import br.org.galnonix.ici.saudeja.api.PaisesService
import br.org.galnonix.ici.saudeja.api.PesquisasService
import br.org.galnonix.ici.saudeja.api.PreNatalService
import br.org.galnonix.ici.saudeja.api.ProcedimentosExamesService
import br.org.galnonix.ici.saudeja.api.RacaCorService
import br.org.galnonix.ici.saudeja.api.ServicosService
import br.org.galnonix.ici.saudeja.api.TempoFilaUsuarioService
import br.org.galnonix.ici.saudeja.api.UrgenciaService
import br.org.galnonix.ici.saudeja.api.UsuarioECidadaoService
import br.org.galnonix.ici.saudeja.api.UsuarioMobileService
import br.org.galnonix.ici.saudeja.api.UsuarioService
import br.org.galnonix.ici.saudeja.api.UsuariosService
import br.org.galnonix.ici.saudeja.api.VacinaCovidService
import br.org.galnonix.ici.saudeja.api.VacinaService
import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada.AgendamentoVideoChamadaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada.AgendamentoVideoChamadaDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario.BloqueioUsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario.BloqueioUsuarioDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.contrato.ContratoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.contrato.ContratoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.emergencia.EmergenciaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.emergencia.EmergenciaDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro.GlicosimetroDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro.GlicosimetroDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.idoso.IdosoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.idoso.IdosoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.login.LoginDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.login.LoginDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao.LoginECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao.LoginECidadaoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.mensagem.MensagemDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.mensagem.MensagemDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades.NacionalidadesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades.NacionalidadesDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.paises.PaisesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.paises.PaisesDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.pesquisas.PesquisasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.pesquisas.PesquisasDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.prenatal.PreNatalDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.prenatal.PreNatalDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames.ProcedimentosExamesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames.ProcedimentosExamesDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.racacor.RacaCorDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.racacor.RacaCorDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.servicos.ServicosDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.servicos.ServicosDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.tempofila.TempoFilaUsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.tempofila.TempoFilaUsuarioDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.urgencia.UrgenciaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.urgencia.UrgenciaDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.usuario.UsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuario.UsuarioDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao.UsuarioECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao.UsuarioECidadaoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile.UsuarioMobileDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile.UsuarioMobileDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.usuarios.UsuariosDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuarios.UsuariosDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.vacina.VacinaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.vacina.VacinaDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid.VacinaCovidDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid.VacinaCovidDataSourceImpl
import br.org.galnonix.ici.saudeja.domain.repository.agendamento.AgendamentoRepository
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository
import br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario.BloqueioUsuarioRepository
import br.org.galnonix.ici.saudeja.domain.repository.caps.CapsRepository
import br.org.galnonix.ici.saudeja.domain.repository.condicoesmoradia.CondicoesMoradiaRepository
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository
import br.org.galnonix.ici.saudeja.domain.repository.contrato.ContratoRepository
import br.org.galnonix.ici.saudeja.domain.repository.coronavirus.CoronavirusRepository
import br.org.galnonix.ici.saudeja.domain.repository.deficiencias.DeficienciasRepository
import br.org.galnonix.ici.saudeja.domain.repository.dependente.DependentesRepository
import br.org.galnonix.ici.saudeja.domain.repository.divergencia.DivergenciaSexoRepository
import br.org.galnonix.ici.saudeja.domain.repository.emergencia.EmergenciaRepository
import br.org.galnonix.ici.saudeja.domain.repository.endereco.EnderecoRepository
import br.org.galnonix.ici.saudeja.domain.repository.etnia.EtniasRepository
import br.org.galnonix.ici.saudeja.domain.repository.glicosimetro.GlicosimetroRepository
import br.org.galnonix.ici.saudeja.domain.repository.idoso.IdosoRepository
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginRepository
import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository
import br.org.galnonix.ici.saudeja.domain.repository.nacionalidades.NacionalidadesRepository
import br.org.galnonix.ici.saudeja.domain.repository.pais.PaisesRepository
import br.org.galnonix.ici.saudeja.domain.repository.pesquisas.PesquisasRepository
import br.org.galnonix.ici.saudeja.domain.repository.prenatal.PreNatalRepository
import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository
import br.org.galnonix.ici.saudeja.domain.repository.racacor.RacaCorRepository
import br.org.galnonix.ici.saudeja.domain.repository.servicos.ServicosRepository
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository
import br.org.galnonix.ici.saudeja.domain.repository.tempofila.TempoFilaUsuarioRepository
import br.org.galnonix.ici.saudeja.domain.repository.urgencia.UrgenciaRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuarios.UsuariosRepository
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository
import br.org.galnonix.ici.saudeja.domain.repository.vacinacovid.VacinaCovidRepository
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarAgendamentoPorCpfUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarLocaisAgendaParaDriveThruUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarUltimosAgendamentosClinicosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.BuscarUltimosAgendamentosOdontologicosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.CancelaAgendamentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConfirmaAgendamentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaClinicaDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaCoronavirusDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaDriveThruDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendaOdontologicaDisponivelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosClinicosAbertosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosClinicosFechadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosCoronavirusAbertosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosCoronavirusFechadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosDriveThruAbertosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosDriveThruFechadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosOdontologicosAbertosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultaAgendamentosOdontologicosFechadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.ConsultarProcAgendarConsultaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.GerarComprovanteAgendamentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamento.InserirNaFilaProcAgendarConsultaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarHistoricoDeVideoConsultasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarInformacaoAtendimentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.BuscarVideoConsultasNaoAtendidasV2UseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.EstaLiberadoParaRealizarAtendimentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada.GerarRelatorioAtendimentoVideoChamadaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.bloqueiousuario.BloquearUsuarioMensagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.bloqueiousuario.BloquearUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetComprovanteCapsUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.caps.GetMenuCapsUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.condicoesmoradia.BuscarCondicoesMoradiaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarConsultaExameParaAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarExameConsultaAgendadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarInformacaoExameConsultaConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.BuscarQtdeConsultaExamesAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameConfirmadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.CancelarConsultaExameReservadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.ConfirmarConsultaExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetConsultasExamesAgendadosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetFilaEsperaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetMensagemAlertaExamesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.GetPreparoExameUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.RealizarAvaliacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.consultaexame.SetAceitePreparoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.contrato.BuscarInformacaoContratoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.deficiencias.BuscarDeficienciaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.dependente.SalvarDependenteUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.divergencia.AtualizarInformacaoSexoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarInformacaoUnidadeDeSaudeEmergenciaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarOpcoesSituacoesEspeciaisUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarPerguntaRespostaAtendimentoUrgenciaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.emergencia.BuscarUnidadesDeSaudeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoEUnidadeSaudeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.endereco.BuscarEnderecoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.etnia.GetEtniasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.GetGlicosimetroLiberadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.GetMedicoesGlicosimetroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.glicosimetro.SetMedicaoGlicosimetroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.BuscarPacientesIdososUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.DeclararAcamadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.idoso.DeclararNaoAcamadoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.AceitarTermoUsoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.AtualizarTokenFireBaseUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPaginaPoliticaDePrivacidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.BuscarUrlPoliticaDePrivacidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoComTokenUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.EfetuarCidadaoLoginVoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetEnderecoLoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoTelaMudancaLoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetInformacaoUsuarioExigenciaSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetLoginUsuarioAtualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.GetSessaoEcidadaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.LoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.RealizarConsistenciaRespostasComTokenTerceiroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.RealizarLoginComTokenTerceiroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.SairUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.login.UploadDocumentosAprovacaoSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarClassificacaoMensagensUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarMensagensFiltradasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarMensagensPorCpfUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarTodasMensagensEClassificacoesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.BuscarTodasMensagensUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.ExcluirMensagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.MarcarMensagemLidaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.mensagem.UsuarioTemMensagensNaoLidasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.nacionalidades.BuscarNacionalidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.pais.GetPaisUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.pesquisas.BuscarUrlPesquisaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.pesquisas.BuscarUrlPesquisaUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.AdicionarImagemGestacaoGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.ApagarImagemGestacaoGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.AtualizarDescricaoImagemGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAcompanhamentoGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarAgendaProgramadaPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarCabecalhoMeuPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarDuvidasFrequentesPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarFiltroGaleriaImagemUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoAgendaPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoContracaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarHistoricoDeGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarImagemGestacaoGaleriaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarInformacaoInicialCalculoContracaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarMensagemIncetivoFotosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.BuscarUrlVideoMaternidadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.InativarGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.SalvarAcompanhamentoGestacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.prenatal.SalvarHistoricoDeContracaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetResultadoExamesLaboratorioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.procedimentosexames.GetUrlResultadoOrdemServicoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.racacor.GetRacaCorUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetAtestadoAutomaticoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetCarteirinhaDIPCaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetDocumentosUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetEmissaoCarteirinhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetHistoricoSolicitacoesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetMensagensEmissaoCarteirinhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.servicos.GetMenusDIPCaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetBooleanSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetBooleanSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.tempofila.BuscarTempoFilaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarDuvidasFrequentesCoronaVirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarMensagemUrgenciaSituacoesEspeciaisUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaAtendimentoViolenciaSexualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaClinicaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaObstetricaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaOdontologicaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaPosExposicaoAcidenteTrabalhoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaPosExposicaoHivViaSexualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarConfiguracaoAnaliseCadastroUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesMeuPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDuvidasFrequentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarMensagemAjudaNomeSocialUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarTopicosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.DesvincularDependenteUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.EsqueciMinhaSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.PesquisarUsuarioParaCadastroDependenteUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.RedefinirSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.SalvarAnaliseCadastroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.SalvarDependenteUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.SalvarNovoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.SalvarUsuarioEdicaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao.AtualizarInformacoesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarioecidadao.BuscarAtualizacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile.AlterarExibicaoPreNatalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile.CadastraSenhaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuariomobile.UploadDocumentosUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizaRacaCorUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarDeficienciasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarDomicilioUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarEscolaridadeUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarFrequentaEscolaOuCrecheUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarIdentidadeGeneroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.AtualizarOrientacaoSexualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetAtualizacaoLoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetDeficienciasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetEscolaridadesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetIdentidadesDeGeneroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.GetOrientacoesSexuaisUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuarios.SalvarEdicaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarProximasVacinasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarVacinasAplicadasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.BuscarVacinasEmAtrasoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.GerarCarteiraNacionalDeVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacina.GerarCarteiraVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarInfoConfirmarVacinacoesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarInfoRecusarVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarInfoRemarcarVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarMinhasVacinasCovidUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarUnidadesDemandaEspontaneaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.BuscarUrlCertificadoDigitalUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.CancelarAtendimentoDriveThruUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.ConfirmarVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.GetConfiguracaoVacinaCoronaVirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.RecusarVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.RemarcarVacinacaoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.vacinacovid.SalvarAtendimentoDriveThruUseCase
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Holds the app-wide objects that do not depend on the network: one Gson, one SharedPreferences
 * file and a session manager built on both. All three are singles, so the session manager and any
 * other caller of get<SharedPreferences>() share the same preferences object.
 */
val appModule = module {

    // This is the unqualified Gson, so a plain get<Gson>() always lands here and never on
    // "SaudeJaGson". Koin matches the qualifier as well as the type. Turning this into a named
    // definition would leave the session manager's get() for Gson with no match.
    single<Gson> { Gson() }

    // androidContext() works only when the Koin application was started with androidContext(...).
    // Otherwise this definition throws the first time it is resolved, not when the module is
    // loaded.
    single<SharedPreferences> {
        // MODE_PRIVATE keeps the "app_preferences" file readable only by this app. The file name
        // must stay the same between releases, or values saved under the old name are no longer
        // found.
        androidContext().getSharedPreferences("app_preferences", android.content.Context.MODE_PRIVATE)
    }

    // There is no explicit type argument, so Koin binds this single to
    // SessionManagerRepositoryImpl only. A request for SessionRepository is served by the separate
    // single in dataModule, not by this instance.
    single {
        // Named arguments tie each injected object to its parameter even if the constructor's
        // parameter order changes. Both resolve to the unqualified singles just above, so the
        // manager shares the app's one preferences object and one Gson.
        SessionManagerRepositoryImpl(
            sharedPreferences = get(),
            gson = get()
        )
    }

}

/**
 * This module declares no definitions, so loading it adds nothing to the graph. The HTTP objects
 * and services come from saudeJaNetworkModule.
 */
val networkModule = module {
}

/**
 * There is one TokenValidityManager for the whole container, so every class that injects it sees
 * the same instance and any state it holds.
 */
val constantsModule = module {
    // It is built with a no-argument constructor and resolves nothing else, so it can be created
    // no matter which other modules have been loaded.
    single { TokenValidityManager() }
}

/**
 * Builds the HTTP stack and one service per API interface. Gson, the converter factory, the OkHttp
 * client and Retrofit all carry string qualifiers, so they can sit beside unqualified definitions
 * of the same types. Every lookup must repeat the exact qualifier string; a misspelt name gives a
 * missing-definition error when it is resolved, not at startup.
 */
val saudeJaNetworkModule = module {
    // Each helper receives the Scope and the ParametersHolder, so it can resolve its own inputs
    // and read any parameters the first caller passed. For a single, those parameters count only
    // on the first creation. Later lookups with other parameters still get the first instance.
    single(named("SaudeJaGson")) { GsonDefinition(this, it) }
    single(named("SaudeJaGsonConverter")) { GsonConverterFactoryDefinition(this, it) }
    // The client is named "SaudeJaOkHttp", so an unqualified get<OkHttpClient>() elsewhere would
    // not find it. Any helper that needs it must ask for it with this name.
    single(named("SaudeJaOkHttp")) { OkHttpClientDefinition(this, it) }
    // This named Retrofit is what the create() calls below resolve. It is built on the first
    // lookup of any service made through create(), and that one instance then backs all of those
    // services.
    single(named("SaudeJaRetrofit")) { RetrofitDefinition(this, it) }

    // Worked trace: the first get<AgendamentoService>() runs this lambda. It resolves the named
    // Retrofit, building it if needed, and asks it for a proxy that implements the interface. The
    // single caches that proxy, so a second lookup returns the same object without calling
    // create() again.
    single<AgendamentoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(AgendamentoService::class.java) }
    single<AgendamentoVideoChamadaService> { get<Retrofit>(named("SaudeJaRetrofit")).create(AgendamentoVideoChamadaService::class.java) }
    single<BloqueioUsuarioService> { get<Retrofit>(named("SaudeJaRetrofit")).create(BloqueioUsuarioService::class.java) }
    // create() requires an interface type. Method annotations are parsed when a method is first
    // called, unless the Retrofit instance was built to validate eagerly. So a bad annotation can
    // surface well after this definition has run without error.
    single<CapsService> { get<Retrofit>(named("SaudeJaRetrofit")).create(CapsService::class.java) }
    single<CondicoesMoradiaService> { get<Retrofit>(named("SaudeJaRetrofit")).create(CondicoesMoradiaService::class.java) }
    single<ConsultaExameService> { get<Retrofit>(named("SaudeJaRetrofit")).create(ConsultaExameService::class.java) }
    single<ContratoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(ContratoService::class.java) }
    // Only these four services (Coronavirus, Deficiencias, Dependentes and
    // DivergenciaSexoECidadao) come from helper functions rather than create() on the named
    // Retrofit. Which Retrofit or client they use is decided inside those helpers.
    single<CoronavirusService> { CoronavirusServiceDefinition(this, it) }
    single<DeficienciasService> { DeficienciasServiceDefinition(this, it) }
    single<DependentesService> { DependentesServiceDefinition(this, it) }
    single<DivergenciaSexoECidadaoService> { DivergenciaSexoECidadaoServiceDefinition(this, it) }
    // The type argument decides the binding. single<EmergenciaService> registers the interface,
    // which is exactly the type that EmergenciaDataSourceImpl's factory asks for with
    // get<EmergenciaService>().
    single<EmergenciaService> { get<Retrofit>(named("SaudeJaRetrofit")).create(EmergenciaService::class.java) }
    single<EnderecoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(EnderecoService::class.java) }
    single<EtniasService> { get<Retrofit>(named("SaudeJaRetrofit")).create(EtniasService::class.java) }
    single<GlicosimetroService> { get<Retrofit>(named("SaudeJaRetrofit")).create(GlicosimetroService::class.java) }
    single<IdosoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(IdosoService::class.java) }
    // LoginECidadaoService and LoginService are separate interfaces with separate cached proxies.
    // They come from the same Retrofit, so they share whatever base URL and client it was built
    // with.
    single<LoginECidadaoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(LoginECidadaoService::class.java) }
    single<LoginService> { get<Retrofit>(named("SaudeJaRetrofit")).create(LoginService::class.java) }
    single<MensagemService> { get<Retrofit>(named("SaudeJaRetrofit")).create(MensagemService::class.java) }
    single<NacionalidadesService> { get<Retrofit>(named("SaudeJaRetrofit")).create(NacionalidadesService::class.java) }
    single<PaisesService> { get<Retrofit>(named("SaudeJaRetrofit")).create(PaisesService::class.java) }
    single<PesquisasService> { get<Retrofit>(named("SaudeJaRetrofit")).create(PesquisasService::class.java) }
    single<PreNatalService> { get<Retrofit>(named("SaudeJaRetrofit")).create(PreNatalService::class.java) }
    single<ProcedimentosExamesService> { get<Retrofit>(named("SaudeJaRetrofit")).create(ProcedimentosExamesService::class.java) }
    single<RacaCorService> { get<Retrofit>(named("SaudeJaRetrofit")).create(RacaCorService::class.java) }
    single<ServicosService> { get<Retrofit>(named("SaudeJaRetrofit")).create(ServicosService::class.java) }
    single<TempoFilaUsuarioService> { get<Retrofit>(named("SaudeJaRetrofit")).create(TempoFilaUsuarioService::class.java) }
    single<UrgenciaService> { get<Retrofit>(named("SaudeJaRetrofit")).create(UrgenciaService::class.java) }
    single<UsuarioECidadaoService> { get<Retrofit>(named("SaudeJaRetrofit")).create(UsuarioECidadaoService::class.java) }
    single<UsuarioMobileService> { get<Retrofit>(named("SaudeJaRetrofit")).create(UsuarioMobileService::class.java) }
    // UsuarioService and UsuariosService differ by one letter but are separate bindings. A data
    // source gets exactly the one whose type it names.
    single<UsuarioService> { get<Retrofit>(named("SaudeJaRetrofit")).create(UsuarioService::class.java) }
    single<UsuariosService> { get<Retrofit>(named("SaudeJaRetrofit")).create(UsuariosService::class.java) }
    single<VacinaCovidService> { get<Retrofit>(named("SaudeJaRetrofit")).create(VacinaCovidService::class.java) }
    single<VacinaService> { get<Retrofit>(named("SaudeJaRetrofit")).create(VacinaService::class.java) }
}

/**
 * Maps data-source and repository interfaces to implementations. Every definition here is a
 * factory except SessionRepository, so each injection builds a new object. The services underneath
 * are singles, so those new objects still share one proxy per API.
 */
val dataModule = module {

        // Only the type in angle brackets is registered, so consumers must ask for
        // AgendamentoDataSource. A request for AgendamentoDataSourceImpl itself finds no
        // definition.
        factory<AgendamentoDataSource> {
            // Every block runs with the block's Scope as receiver, so it can resolve its own
            // dependencies from this module.
            AgendamentoDataSourceImpl(get<AgendamentoService>())
        }

        // Worked trace: two consumers that inject AgendamentoVideoChamadaDataSource receive two
        // different Impl objects. Both wrap the one AgendamentoVideoChamadaService proxy created
        // during the first of those lookups.
        factory<AgendamentoVideoChamadaDataSource> {
            AgendamentoVideoChamadaDataSourceImpl(get<AgendamentoVideoChamadaService>())
        }

        factory<BloqueioUsuarioDataSource> {
            BloqueioUsuarioDataSourceImpl(get<BloqueioUsuarioService>())
        }

        // From here, some definitions hand the Scope and ParametersHolder to helper functions, and
        // construction happens inside them. The lambda still fixes the bound type, so the helper
        // must return a CondicoesMoradiaDataSource.
        factory<CondicoesMoradiaDataSource> {
            CondicoesMoradiaDataSourceFactory(this, it)
        }

        // A helper named Definition or Factory does not set the lifetime; the keyword around the
        // call does. ConsultaExameDataSource is rebuilt on every lookup whatever its helper is
        // called.
        factory<ConsultaExameDataSource> {
            ConsultaExameDataSourceDefinition(this, it)
        }

        factory<CoronavirusDataSource> {
            CoronavirusDataSourceDefinition(this, it)
        }

        factory<DeficienciasDataSource> {
            DeficienciasDataSourceFactory(this, it)
        }

        // Parameters given with parametersOf at a get<DependentesDataSource>() call reach the
        // helper through it. A plain get() passes an empty holder.
        factory<DependentesDataSource> {
            DependentesDataSourceFactory(this, it)
        }

        factory<DivergenciaSexoECidadaoDataSource> {
            DivergenciaSexoECidadaoDataSourceFactory(this, it)
        }

        // The data sources built inline here take one dependency, the matching service single.
        // They read no parameters, so parametersOf at the call site has no effect on them.
        factory<EnderecoDataSource> {
            EnderecoDataSourceImpl(get<EnderecoService>())
        }

        factory<EtniasDataSource> {
            EtniasDataSourceImpl(get<EtniasService>())
        }

        // LoginECidadaoDataSource and LoginDataSource each wrap their own service, so the two
        // login data sources never share an object.
        factory<LoginECidadaoDataSource> {
            LoginECidadaoDataSourceImpl(get<LoginECidadaoService>())
        }

        factory<LoginDataSource> {
            LoginDataSourceImpl(get<LoginService>())
        }

        // A new MensagemDataSourceImpl comes with every lookup, so any field set on one instance
        // is not seen by the next consumer. Only the service proxy beneath it is shared.
        factory<MensagemDataSource> {
            MensagemDataSourceImpl(get<MensagemService>())
        }

        factory<NacionalidadesDataSource> {
            NacionalidadesDataSourceImpl(get<NacionalidadesService>())
        }

        factory<PaisesDataSource> {
            PaisesDataSourceImpl(get<PaisesService>())
        }

        factory<PesquisasDataSource> {
            PesquisasDataSourceImpl(get<PesquisasService>())
        }

        factory<PreNatalDataSource> {
            PreNatalDataSourceImpl(get<PreNatalService>())
        }

        factory<ProcedimentosExamesDataSource> {
            ProcedimentosExamesDataSourceImpl(get<ProcedimentosExamesService>())
        }

        factory<RacaCorDataSource> {
            RacaCorDataSourceImpl(get<RacaCorService>())
        }

        // TempoFilaUsuarioDataSourceImpl gets its service by an explicit
        // get<TempoFilaUsuarioService>(). If the constructor's parameter type changes, this line
        // stops compiling, rather than failing at runtime.
        factory<TempoFilaUsuarioDataSource> {
            TempoFilaUsuarioDataSourceImpl(get<TempoFilaUsuarioService>())
        }

        factory<UsuarioECidadaoDataSource> {
            UsuarioECidadaoDataSourceImpl(get<UsuarioECidadaoService>())
        }

        factory<UsuarioMobileDataSource> {
            UsuarioMobileDataSourceImpl(get<UsuarioMobileService>())
        }

        // UsuarioDataSource and UsuariosDataSource wrap the one-letter-apart services
        // UsuarioService and UsuariosService. Each factory names its service explicitly, so the
        // two cannot be swapped by inference.
        factory<UsuarioDataSource> {
            UsuarioDataSourceImpl(get<UsuarioService>())
        }

        factory<UsuariosDataSource> {
            UsuariosDataSourceImpl(get<UsuariosService>())
        }

        // Where a definition sits in the module does not change when it is built.
        // EmergenciaDataSource is created only when something requests it, whatever comes before
        // or after it.
        factory<EmergenciaDataSource> {
            EmergenciaDataSourceImpl(get<EmergenciaService>())
        }

        factory<VacinaCovidDataSource> {
            VacinaCovidDataSourceImpl(get<VacinaCovidService>())
        }

        factory<UrgenciaDataSource> {
            UrgenciaDataSourceImpl(get<UrgenciaService>())
        }

        factory<VacinaDataSource> {
            VacinaDataSourceImpl(get<VacinaService>())
        }

        factory<IdosoDataSource> {
            IdosoDataSourceImpl(get<IdosoService>())
        }

        // Like the other inline constructions, ContratoDataSourceImpl is compiled against its
        // service type. A change to its constructor shows up here as a compile error, not as a
        // resolution failure.
        factory<ContratoDataSource> {
            ContratoDataSourceImpl(get<ContratoService>())
        }

        factory<GlicosimetroDataSource> {
            GlicosimetroDataSourceImpl(get<GlicosimetroService>())
        }

        factory<ServicosDataSource> {
            ServicosDataSourceImpl(get<ServicosService>())
        }

        // If this helper resolves SharedPreferences with a plain get(), it receives appModule's
        // single, the same object the session manager holds. Values written through either are
        // then visible to the other.
        factory<SharedPreferencesDataSource> {
            SharedPreferencesDataSourceFactory(this, it)
        }

        factory<CapsDataSource> {
            CapsDataSourceFactory(this, it)
        }

        // Repository definitions start here. Each one calls a helper and none builds its
        // implementation inline, so a repository's dependencies can be seen only in its helper.
        factory<SharedPreferencesRepository> {
            SharedPreferencesRepositoryFactory(this, it)
        }

        // As factories, repositories carry nothing from one injection to the next. Each consumer
        // gets a new repository, and any field set on an earlier instance is not seen.
        factory<AgendamentoRepository> {
            AgendamentoRepositoryFactory(this, it)
        }

        factory<AgendamentoVideoChamadaRepository> {
            AgendamentoVideoChamadaRepositoryFactory(this, it)
        }

        factory<BloqueioUsuarioRepository> {
            BloqueioUsuarioRepositoryFactory(this, it)
        }

        factory<CondicoesMoradiaRepository> {
            CondicoesMoradiaRepositoryFactory(this, it)
        }

        factory<ConsultaExameRepository> {
            ConsultaExameRepositoryFactory(this, it)
        }

        factory<CoronavirusRepository> {
            CoronavirusRepositoryFactory(this, it)
        }

        factory<DeficienciasRepository> {
            DeficienciasRepositoryFactory(this, it)
        }

        factory<DependentesRepository> {
            DependentesRepositoryFactory(this, it)
        }

        factory<DivergenciaSexoRepository> {
            DivergenciaSexoRepositoryFactory(this, it)
        }

        factory<EnderecoRepository> {
            EnderecoRepositoryFactory(this, it)
        }

        factory<EtniasRepository> {
            EtniasRepositoryFactory(this, it)
        }

        // LoginECidadaoRepository and LoginRepository are separate bindings from the same login
        // package. A consumer gets the one it asks for and never the other.
        factory<LoginECidadaoRepository> {
            LoginECidadaoRepositoryDefinition(this, it)
        }

        factory<LoginRepository> {
            LoginRepositoryDefinition(this, it)
        }

        // Unlike its neighbours, SessionRepository is a single, so every consumer shares one
        // instance and its session state lasts for the container's lifetime. Parameters passed on
        // later lookups are ignored, because only the first lookup runs the helper.
        single<SessionRepository> {
            SessionRepositoryDefinition(this, it)
        }

        factory<MensagemRepository> {
            MensagemRepositoryDefinition(this, it)
        }

        factory<NacionalidadesRepository> {
            NacionalidadesRepositoryDefinition(this, it)
        }

        factory<PaisesRepository> {
            PaisesRepositoryDefinition(this, it)
        }

        factory<PesquisasRepository> {
            PesquisasRepositoryDefinition(this, it)
        }

        factory<PreNatalRepository> {
            PreNatalRepositoryDefinition(this, it)
        }

        factory<ProcedimentosExamesRepository> {
            ProcedimentosExamesRepositoryDefinition(this, it)
        }

        factory<RacaCorRepository> {
            RacaCorRepositoryDefinition(this, it)
        }

        factory<TempoFilaUsuarioRepository> {
            TempoFilaUsuarioRepositoryDefinition(this, it)
        }

        factory<UsuarioRepository> {
            UsuarioRepositoryDefinition(this, it)
        }

        factory<UsuarioECidadaoRepository> {
            UsuarioECidadaoRepositoryDefinition(this, it)
        }

        // The helper names switch here from Definition back to Factory. Both kinds take the same
        // two arguments, so moving a repository from one kind to the other changes nothing at this
        // call site.
        factory<UsuarioMobileRepository> {
            UsuarioMobileRepositoryFactory(this, it)
        }

        factory<UsuariosRepository> {
            UsuariosRepositoryFactory(this, it)
        }

        factory<EmergenciaRepository> {
            EmergenciaRepositoryFactory(this, it)
        }

        // VacinaCovidRepository and VacinaRepository, further down, are separate bindings, each
        // built by its own helper.
        factory<VacinaCovidRepository> {
            VacinaCovidRepositoryFactory(this, it)
        }

        factory<ContratoRepository> {
            ContratoRepositoryFactory(this, it)
        }

        factory<UrgenciaRepository> {
            UrgenciaRepositoryFactory(this, it)
        }

        factory<IdosoRepository> {
            IdosoRepositoryFactory(this, it)
        }

        factory<VacinaRepository> {
            VacinaRepositoryFactory(this, it)
        }

        factory<GlicosimetroRepository> {
            GlicosimetroRepositoryFactory(this, it)
        }

        factory<ServicosRepository> {
            ServicosRepositoryFactory(this, it)
        }

        // The last repository definition. Use cases that take a repository resolve it here by type
        // when they are built.
        factory<CapsRepository> {
            CapsRepositoryFactory(this, it)
        }
}

/**
 * Registers the use cases, each as a factory. All but one are built inline with a single get().
 * That argument's type is inferred from the constructor's parameter, so no type appears here. If
 * the parameter type changes, the lookup follows it silently and fails at runtime only when
 * nothing is registered for the new type.
 */
val domainModule = module {
    // factory without a type argument binds the concrete use-case class, so consumers must inject
    // BuscarAgendamentoPorCpfUseCase itself. No interface binding is made.
    factory {
        BuscarAgendamentoPorCpfUseCase(get())
    }
    factory {
        BuscarLocaisAgendaParaDriveThruUseCase(get())
    }
    factory {
        BuscarUltimosAgendamentosClinicosUseCase(get())
    }
    factory {
        BuscarUltimosAgendamentosOdontologicosUseCase(get())
    }
    factory {
        CancelaAgendamentoUseCase(get())
    }
    factory {
        ConfirmaAgendamentoUseCase(get())
    }
    factory {
        ConsultaAgendaClinicaDisponivelUseCase(get())
    }
    factory {
        ConsultaAgendaCoronavirusDisponivelUseCase(get())
    }
    factory {
        ConsultaAgendaDriveThruDisponivelUseCase(get())
    }
    // Each Abertos/Fechados pair is two classes with two bindings, and every lookup yields a new
    // instance. Two consumers of the same use case never share one object.
    factory {
        ConsultaAgendamentosClinicosAbertosUseCase(get())
    }
    factory {
        ConsultaAgendamentosClinicosFechadosUseCase(get())
    }
    factory {
        ConsultaAgendamentosCoronavirusAbertosUseCase(get())
    }
    factory {
        ConsultaAgendamentosCoronavirusFechadosUseCase(get())
    }
    factory {
        ConsultaAgendamentosDriveThruAbertosUseCase(get())
    }
    factory {
        ConsultaAgendamentosDriveThruFechadosUseCase(get())
    }
    factory {
        ConsultaAgendamentosOdontologicosAbertosUseCase(get())
    }
    factory {
        ConsultaAgendamentosOdontologicosFechadosUseCase(get())
    }
    factory {
        ConsultaAgendaOdontologicaDisponivelUseCase(get())
    }
    // ConsultarProcAgendarConsultaUseCase and InserirNaFilaProcAgendarConsultaUseCase each resolve
    // their dependency on their own. Nothing here orders their calls, so any required sequence
    // rests with the caller.
    factory {
        ConsultarProcAgendarConsultaUseCase(get())
    }
    factory {
        GerarComprovanteAgendamentoUseCase(get())
    }
    factory {
        InserirNaFilaProcAgendarConsultaUseCase(get())
    }
    // The video-call use cases include both BuscarVideoConsultasNaoAtendidasUseCase and its V2
    // class. The two are registered side by side, and each consumer gets the class it injects.
    factory {
        BuscarHistoricoDeVideoConsultasUseCase(get())
    }
    factory {
        BuscarInformacaoAtendimentoUseCase(get())
    }
    factory {
        BuscarVideoConsultasNaoAtendidasUseCase(get())
    }
    factory {
        BuscarVideoConsultasNaoAtendidasV2UseCase(get())
    }
    factory {
        EstaLiberadoParaRealizarAtendimentoUseCase(get())
    }
    factory {
        GerarRelatorioAtendimentoVideoChamadaUseCase(get())
    }
    // BloquearUsuarioMensagemUseCase and BloquearUsuarioUseCase are separate classes and separate
    // factories. Injecting one never supplies the other.
    factory {
        BloquearUsuarioMensagemUseCase(get())
    }
    factory {
        BloquearUsuarioUseCase(get())
    }
    factory {
        BuscarCondicoesMoradiaUseCase(get())
    }
    // The consulta-exame use cases are split. ConfirmarConsultaExameUseCase,
    // GetConsultasExamesAgendadosUseCase, GetFilaEsperaUseCase, GetPreparoExameUseCase and
    // SetAceitePreparoUseCase are registered near the end of the module. Where they sit has no
    // effect on lookup.
    factory {
        BuscarConsultaExameParaAvaliacaoUseCase(get())
    }
    factory {
        BuscarExameConsultaAgendadoUseCase(get())
    }
    factory {
        BuscarInformacaoExameConsultaConfirmadoUseCase(get())
    }
    factory {
        BuscarQtdeConsultaExamesAvaliacaoUseCase(get())
    }
    factory {
        CancelarConsultaExameConfirmadoUseCase(get())
    }
    factory {
        CancelarConsultaExameReservadoUseCase(get())
    }
    factory {
        GetMensagemAlertaExamesUseCase(get())
    }
    factory {
        RealizarAvaliacaoUseCase(get())
    }
    factory {
        BuscarDeficienciaUseCase(get())
    }
    factory {
        SalvarDependenteUseCase(get())
    }
    // AtualizarInformacaoSexoUseCase resolves its constructor argument by inferred type, like its
    // neighbours. Changing that parameter's type moves the lookup to another binding without any
    // edit here.
    factory {
        AtualizarInformacaoSexoUseCase(get())
    }
    factory {
        BuscarEnderecoEUnidadeSaudeUseCase(get())
    }
    factory {
        BuscarEnderecoUseCase(get())
    }
    factory {
        GetEtniasUseCase(get())
    }
    // The login group starts here. GetLoginUsuarioAtualUseCase and GetSessaoEcidadaoUseCase, which
    // are also login use cases, are registered near the end of the module.
    factory {
        AceitarTermoUsoUseCase(get())
    }
    factory {
        UploadDocumentosAprovacaoSenhaUseCase(get())
    }
    factory {
        AtualizarTokenFireBaseUseCase(get())
    }
    factory {
        BuscarUrlPaginaPoliticaDePrivacidadeUseCase(get())
    }
    factory {
        BuscarUrlPoliticaDePrivacidadeUseCase(get())
    }
    // EfetuarCidadaoLoginVoComTokenUseCase and EfetuarCidadaoLoginVoUseCase are separate classes.
    // A consumer gets only the variant it names.
    factory {
        EfetuarCidadaoLoginVoComTokenUseCase(get())
    }
    factory {
        EfetuarCidadaoLoginVoUseCase(get())
    }
    factory {
        GetEnderecoLoginUseCase(get())
    }
    factory {
        GetInformacaoTelaMudancaLoginUseCase(get())
    }
    factory {
        GetInformacaoUsuarioExigenciaSenhaUseCase(get())
    }
    factory {
        LoginUseCase(get())
    }
    factory {
        RealizarConsistenciaRespostasComTokenTerceiroUseCase(get())
    }
    factory {
        RealizarLoginComTokenTerceiroUseCase(get())
    }
    factory {
        SairUseCase(get())
    }
    // Eight message use cases follow, each an independent factory. Nothing here orders, for
    // example, MarcarMensagemLidaUseCase before UsuarioTemMensagensNaoLidasUseCase; any ordering
    // is imposed by callers.
    factory {
        BuscarClassificacaoMensagensUseCase(get())
    }
    factory {
        BuscarMensagensFiltradasUseCase(get())
    }
    factory {
        BuscarMensagensPorCpfUseCase(get())
    }
    factory {
        BuscarTodasMensagensEClassificacoesUseCase(get())
    }
    factory {
        BuscarTodasMensagensUseCase(get())
    }
    factory {
        ExcluirMensagemUseCase(get())
    }
    factory {
        MarcarMensagemLidaUseCase(get())
    }
    factory {
        UsuarioTemMensagensNaoLidasUseCase(get())
    }
    factory {
        BuscarNacionalidadeUseCase(get())
    }
    factory {
        GetPaisUseCase(get())
    }
    factory {
        BuscarUrlPesquisaUseCase(get())
    }
    factory {
        BuscarUrlPesquisaUsuarioUseCase(get())
    }
    // Pre-natal use cases, covering the gallery, pregnancy tracking, contractions and agenda. Each
    // factory resolves its argument on its own lookup.
    factory {
        AdicionarImagemGestacaoGaleriaUseCase(get())
    }
    factory {
        ApagarImagemGestacaoGaleriaUseCase(get())
    }
    factory {
        AtualizarDescricaoImagemGaleriaUseCase(get())
    }
    factory {
        BuscarAcompanhamentoGestacaoUseCase(get())
    }
    factory {
        BuscarAgendaProgramadaPreNatalUseCase(get())
    }
    factory {
        BuscarCabecalhoMeuPreNatalUseCase(get())
    }
    // BuscarDuvidasFrequentesUseCase comes from the usuario package although it is listed among
    // the pre-natal use cases. Its place in the list has no effect on resolution.
    factory {
        BuscarDuvidasFrequentesUseCase(get())
    }
    factory {
        BuscarFiltroGaleriaImagemUseCase(get())
    }
    factory {
        BuscarHistoricoAgendaPreNatalUseCase(get())
    }
    factory {
        BuscarHistoricoContracaoUseCase(get())
    }
    factory {
        BuscarHistoricoDeGestacaoUseCase(get())
    }
    factory {
        BuscarImagemGestacaoGaleriaUseCase(get())
    }
    factory {
        BuscarInformacaoInicialCalculoContracaoUseCase(get())
    }
    factory {
        BuscarMensagemIncetivoFotosUseCase(get())
    }
    factory {
        BuscarUrlVideoMaternidadeUseCase(get())
    }
    factory {
        InativarGestacaoUseCase(get())
    }
    factory {
        SalvarAcompanhamentoGestacaoUseCase(get())
    }
    factory {
        SalvarHistoricoDeContracaoUseCase(get())
    }
    // GetResultadoExamesLaboratorioUseCase and GetUrlResultadoOrdemServicoUseCase come from the
    // procedimentosexames package. Each factory resolves its constructor argument by inferred type
    // on every lookup.
    factory {
        GetResultadoExamesLaboratorioUseCase(get())
    }
    factory {
        GetUrlResultadoOrdemServicoUseCase(get())
    }
    factory {
        GetRacaCorUseCase(get())
    }
    factory {
        BuscarTempoFilaUseCase(get())
    }
    // The usuario group starts here. BuscarDependentesUseCase, from the same package, is
    // registered separately near the end of the module through a helper.
    factory {
        BuscarConfiguracaoAnaliseCadastroUsuarioUseCase(get())
    }
    factory {
        BuscarDependentesMeuPreNatalUseCase(get())
    }
    // BuscarDuvidasFrequentesPreNatalUseCase comes from the prenatal package although it is listed
    // in this group. It is a different class from BuscarDuvidasFrequentesUseCase, with its own
    // binding.
    factory {
        BuscarDuvidasFrequentesPreNatalUseCase(get())
    }
    factory {
        BuscarInformacaoUsuarioUseCase(get())
    }
    factory {
        BuscarMensagemAjudaNomeSocialUseCase(get())
    }
    factory {
        BuscarTopicosUseCase(get())
    }
    factory {
        DesvincularDependenteUseCase(get())
    }
    // EsqueciMinhaSenhaUseCase and RedefinirSenhaUseCase are independent factories. Any order they
    // must run in rests with the caller.
    factory {
        EsqueciMinhaSenhaUseCase(get())
    }
    factory {
        PesquisarUsuarioParaCadastroDependenteUseCase(get())
    }
    factory {
        RedefinirSenhaUseCase(get())
    }
    factory {
        SalvarAnaliseCadastroUseCase(get())
    }
    factory {
        SalvarDependenteUsuarioUseCase(get())
    }
    factory {
        SalvarNovoUsuarioUseCase(get())
    }
    // SalvarUsuarioEdicaoUseCase (usuario package) and SalvarEdicaoUsuarioUseCase (usuarios
    // package, registered below) are different classes with separate bindings. Injecting one never
    // yields the other.
    factory {
        SalvarUsuarioEdicaoUseCase(get())
    }
    factory {
        AtualizarInformacoesUseCase(get())
    }
    factory {
        BuscarAtualizacaoUseCase(get())
    }
    factory {
        AlterarExibicaoPreNatalUseCase(get())
    }
    factory {
        CadastraSenhaUseCase(get())
    }
    factory {
        UploadDocumentosUseCase(get())
    }
    // The usuarios use cases are split. AtualizaRacaCorUseCase, AtualizarDomicilioUsuarioUseCase
    // and SalvarEdicaoUsuarioUseCase are here, and the Get-list and Atualizar use cases for
    // deficiencias, escolaridade, identidade and orientação come near the end.
    factory {
        AtualizaRacaCorUseCase(get())
    }
    factory {
        AtualizarDomicilioUsuarioUseCase(get())
    }
    factory {
        SalvarEdicaoUsuarioUseCase(get())
    }
    // Emergency use cases, each built new on every lookup with its argument resolved by inferred
    // type.
    factory {
        BuscarInformacaoUnidadeDeSaudeEmergenciaUseCase(get())
    }
    factory {
        BuscarOpcoesSituacoesEspeciaisUseCase(get())
    }
    factory {
        BuscarPerguntaRespostaAtendimentoUrgenciaUseCase(get())
    }
    factory {
        BuscarUnidadesDeSaudeUseCase(get())
    }
    // COVID vaccination use cases. The confirm, refuse and reschedule actions each pair with a
    // BuscarInfo… use case, and the two halves of each pair are registered separately.
    // BuscarMinhasVacinasCovidUseCase from the same package is registered further down.
    factory {
        CancelarAtendimentoDriveThruUseCase(get())
    }
    factory {
        GetConfiguracaoVacinaCoronaVirusUseCase(get())
    }
    factory {
        ConfirmarVacinacaoUseCase(get())
    }
    factory {
        BuscarInfoConfirmarVacinacoesUseCase(get())
    }
    factory {
        BuscarInfoRecusarVacinacaoUseCase(get())
    }
    factory {
        BuscarInfoRemarcarVacinacaoUseCase(get())
    }
    factory {
        BuscarUnidadesDemandaEspontaneaUseCase(get())
    }
    factory {
        BuscarUrlCertificadoDigitalUseCase(get())
    }
    factory {
        RecusarVacinacaoUseCase(get())
    }
    factory {
        RemarcarVacinacaoUseCase(get())
    }
    factory {
        SalvarAtendimentoDriveThruUseCase(get())
    }
    // BuscarInformacaoContratoUseCase is the only contrato use case.
    factory {
        BuscarInformacaoContratoUseCase(get())
    }
    // Eight urgency use cases follow, one per urgency topic. None depends on another through this
    // module.
    factory {
        BuscarDuvidasFrequentesCoronaVirusUseCase(get())
    }
    factory {
        BuscarMensagemUrgenciaSituacoesEspeciaisUseCase(get())
    }
    factory {
        BuscarUrgenciaAtendimentoViolenciaSexualUseCase(get())
    }
    factory {
        BuscarUrgenciaClinicaUseCase(get())
    }
    factory {
        BuscarUrgenciaObstetricaUseCase(get())
    }
    factory {
        BuscarUrgenciaOdontologicaUseCase(get())
    }
    factory {
        BuscarUrgenciaPosExposicaoAcidenteTrabalhoUseCase(get())
    }
    factory {
        BuscarUrgenciaPosExposicaoHivViaSexualUseCase(get())
    }
    // DeclararAcamadoUseCase and DeclararNaoAcamadoUseCase are separate factories for the two
    // declarations. Callers pick the one matching the state to record.
    factory {
        DeclararAcamadoUseCase(get())
    }
    factory {
        DeclararNaoAcamadoUseCase(get())
    }
    factory {
        BuscarPacientesIdososUseCase(get())
    }
    // Vaccination-card and schedule use cases. GerarCarteiraNacionalDeVacinacaoUseCase and
    // GerarCarteiraVacinacaoUseCase are distinct classes with separate bindings.
    factory {
        GerarCarteiraNacionalDeVacinacaoUseCase(get())
    }
    factory {
        GerarCarteiraVacinacaoUseCase(get())
    }
    factory {
        BuscarProximasVacinasUseCase(get())
    }
    factory {
        BuscarVacinasAplicadasUseCase(get())
    }
    factory {
        BuscarVacinasEmAtrasoUseCase(get())
    }
    factory {
        BuscarMinhasVacinasCovidUseCase(get())
    }
    // These login-package use cases are registered apart from the main login group above. They
    // resolve the same way.
    factory {
        GetLoginUsuarioAtualUseCase(get())
    }
    factory {
        GetSessaoEcidadaoUseCase(get())
    }
    // The glucometer use cases impose no order. Any check through GetGlicosimetroLiberadoUseCase
    // before SetMedicaoGlicosimetroUseCase is left to the caller.
    factory {
        GetMedicoesGlicosimetroUseCase(get())
    }
    factory {
        SetMedicaoGlicosimetroUseCase(get())
    }
    factory {
        GetGlicosimetroLiberadoUseCase(get())
    }
    // The servicos group. GetAtestadoAutomaticoUseCase and GetDocumentosUsuarioUseCase, from the
    // same package, close the module.
    factory {
        GetCarteirinhaDIPCaUseCase(get())
    }
    factory {
        GetEmissaoCarteirinhaUseCase(get())
    }
    factory {
        GetHistoricoSolicitacoesUseCase(get())
    }
    factory {
        GetMensagensEmissaoCarteirinhaUseCase(get())
    }
    factory {
        GetMenusDIPCaUseCase(get())
    }
    // The shared-preferences getters and setters are separate factories, split between here and
    // further down. A value written through a setter reaches a getter only through the storage
    // their dependencies share, never through these objects.
    factory {
        GetObjectListSharedPreferencesUseCase(get())
    }
    factory {
        SetObjectListSharedPreferencesUseCase(get())
    }
    factory {
        GetObjectSharedPreferencesUseCase(get())
    }
    factory {
        GetBooleanSharedPreferencesUseCase(get())
    }
    factory {
        SetBooleanSharedPreferencesUseCase(get())
    }
    // This is the only use case built through a helper. The helper gets the Scope and parameters,
    // and with no type argument the binding's type is whatever it returns.
    factory {
        BuscarDependentesUseCaseFactory(this, it)
    }
    // GetMenuCapsUseCase and GetComprovanteCapsUseCase resolve their arguments separately, each
    // new on every lookup.
    factory {
        GetMenuCapsUseCase(get())
    }
    factory {
        GetComprovanteCapsUseCase(get())
    }
    factory {
        GetConsultasExamesAgendadosUseCase(get())
    }
    factory {
        GetFilaEsperaUseCase(get())
    }
    // ConfirmarConsultaExameUseCase sits with the consulta-exame use cases at the end of the
    // module. It has its own binding, separate from CancelarConsultaExameConfirmadoUseCase above.
    factory {
        ConfirmarConsultaExameUseCase(get())
    }
    // The string setter is listed before its getter. Order here does not matter, because neither
    // is built until requested.
    factory {
        SetStringSharedPreferencesUseCase(get())
    }
    factory {
        GetStringSharedPreferencesUseCase(get())
    }
    factory {
        GetPreparoExameUseCase(get())
    }
    // SetAceitePreparoUseCase and GetPreparoExameUseCase are independent factories. Nothing here
    // requires the preparation to be fetched before acceptance is recorded.
    factory {
        SetAceitePreparoUseCase(get())
    }
    // From here, the usuarios Get-list use cases come first, followed by their Atualizar
    // counterparts. Each pair is two classes and two bindings.
    factory {
        GetAtualizacaoLoginUseCase(get())
    }
    factory {
        GetDeficienciasUseCase(get())
    }
    factory {
        GetEscolaridadesUseCase(get())
    }
    factory {
        GetIdentidadesDeGeneroUseCase(get())
    }
    factory {
        GetOrientacoesSexuaisUseCase(get())
    }
    // The Atualizar use cases for deficiencias, escolaridade, escola-ou-creche, identidade de
    // gênero and orientação sexual. Each is an independent factory, with its argument inferred
    // from its own constructor.
    factory {
        AtualizarDeficienciasUseCase(get())
    }
    factory {
        AtualizarEscolaridadeUseCase(get())
    }
    factory {
        AtualizarFrequentaEscolaOuCrecheUseCase(get())
    }
    factory {
        AtualizarIdentidadeGeneroUseCase(get())
    }
    factory {
        AtualizarOrientacaoSexualUseCase(get())
    }
    // The last two servicos use cases, registered apart from the rest of their group; where they
    // sit does not affect resolution.
    factory {
        GetAtestadoAutomaticoUseCase(get())
    }
    // GetDocumentosUsuarioUseCase is the module's last definition, built new on every lookup like
    // the other use cases.
    factory {
        GetDocumentosUsuarioUseCase(get())
    }
}
