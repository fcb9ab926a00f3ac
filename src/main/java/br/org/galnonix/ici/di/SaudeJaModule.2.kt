package br.org.galnonix.ici.di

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
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.AvaliarQuestionarioCoronavirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarAgendamentoConsultaVirtualUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarExameLaboratorioCoronaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarHistoricoAtendimentosVirtuaisCoronavirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarInformacaoResultadoTesteRapidoCovidUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarItensPrescritosAtendimentosCoronavirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarMinhasVacinasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarPerguntaMelhoraQuadroUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarPrimeirosSintomasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarQuestionarioAvaliacaoCoronavirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarResultadoExameLaboratorioCoronaUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarResultadoTesteRapidoCovidUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarResultadosTiposTestesCoronaVirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarSintomasPopulacaoVulneravelUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarTiposTestesCoronaVirusUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarUltimoMonitoramentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.BuscarUrlTireSuasDuvidasUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.GerarDeclaracaoDeComparecimentoUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.GerarDocumentoIsolamentoDomiciliarUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.coronavirus.SalvarMonitoramentoUseCase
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
import org.koin.dsl.module

/**
 * Registers the domain use cases with Koin. Every entry is a factory, so Koin builds a new
 * instance each time one is requested through get or inject, and it keeps no reference afterwards.
 * Two callers that ask for the same use case never share an object, and any field a use case holds
 * lives only as long as the caller that received it. The module has no effect until it is loaded
 * into Koin at start-up. Asking for any type below before then fails.
 */
val domainModule = module {
    // The get() call resolves the constructor's single argument by the parameter type that Kotlin
    // infers at this call. Resolution is lazy. A missing definition for that type does not fail
    // when the module loads. It fails only when this use case is first requested, so a missing
    // binding surfaces at runtime in whichever caller needs it. The argument's lifetime follows
    // its own definition, not this factory.
    factory {
        // Every constructor here is called with exactly one argument. If a use case gains a
        // parameter without a default value, its entry needs another get() or this file stops
        // compiling. A parameter with a default value compiles unchanged and is never supplied
        // from the graph.
        BuscarAgendamentoPorCpfUseCase(get())
    }
    // Declaration order inside the module does not matter, because Koin looks definitions up by
    // type when they are requested, not when they are declared. Entries can be moved or regrouped
    // without changing what any caller receives.
    factory {
        BuscarLocaisAgendaParaDriveThruUseCase(get())
    }
    factory {
        BuscarUltimosAgendamentosClinicosUseCase(get())
    }
    factory {
        BuscarUltimosAgendamentosOdontologicosUseCase(get())
    }
    // Koin keys a definition without a qualifier by its class. Keep each class to a single entry:
    // a second entry for the same class targets the same key rather than adding an alternative.
    // Each imported use case currently has one entry.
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
    factory {
        ConsultarProcAgendarConsultaUseCase(get())
    }
    factory {
        GerarComprovanteAgendamentoUseCase(get())
    }
    factory {
        InserirNaFilaProcAgendarConsultaUseCase(get())
    }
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
        // The V2 class is a distinct type with its own key. Registering it leaves the unversioned
        // BuscarVideoConsultasNaoAtendidasUseCase in place, and each caller receives whichever of
        // the two types it asks for.
        BuscarVideoConsultasNaoAtendidasV2UseCase(get())
    }
    factory {
        EstaLiberadoParaRealizarAtendimentoUseCase(get())
    }
    factory {
        GerarRelatorioAtendimentoVideoChamadaUseCase(get())
    }
    factory {
        BloquearUsuarioMensagemUseCase(get())
    }
    factory {
        BloquearUsuarioUseCase(get())
    }
    factory {
        BuscarCondicoesMoradiaUseCase(get())
    }
    // The consultaexame use cases are split across this block and a later one near the
    // shared-preferences entries. Because lookup is by type, the split has no effect on
    // resolution.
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
        AvaliarQuestionarioCoronavirusUseCase(get())
    }
    factory {
        BuscarAgendamentoConsultaVirtualUseCase(get())
    }
    factory {
        BuscarExameLaboratorioCoronaUseCase(get())
    }
    factory {
        BuscarHistoricoAtendimentosVirtuaisCoronavirusUseCase(get())
    }
    factory {
        BuscarInformacaoResultadoTesteRapidoCovidUseCase(get())
    }
    factory {
        BuscarItensPrescritosAtendimentosCoronavirusUseCase(get())
    }
    factory {
        BuscarMinhasVacinasUseCase(get())
    }
    factory {
        BuscarPerguntaMelhoraQuadroUseCase(get())
    }
    factory {
        BuscarPrimeirosSintomasUseCase(get())
    }
    factory {
        BuscarQuestionarioAvaliacaoCoronavirusUseCase(get())
    }
    factory {
        BuscarResultadoExameLaboratorioCoronaUseCase(get())
    }
    factory {
        BuscarResultadosTiposTestesCoronaVirusUseCase(get())
    }
    factory {
        BuscarResultadoTesteRapidoCovidUseCase(get())
    }
    factory {
        BuscarSintomasPopulacaoVulneravelUseCase(get())
    }
    factory {
        BuscarTiposTestesCoronaVirusUseCase(get())
    }
    factory {
        BuscarUltimoMonitoramentoUseCase(get())
    }
    factory {
        BuscarUrlTireSuasDuvidasUseCase(get())
    }
    factory {
        GerarDeclaracaoDeComparecimentoUseCase(get())
    }
    factory {
        GerarDocumentoIsolamentoDomiciliarUseCase(get())
    }
    factory {
        SalvarMonitoramentoUseCase(get())
    }
    factory {
        BuscarDeficienciaUseCase(get())
    }
    factory {
        SalvarDependenteUseCase(get())
    }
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
    // LoginUseCase is a factory like the rest. A value one caller stores in its instance is not
    // visible to another caller's instance, so nothing about a login can be carried between
    // screens through this object.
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
    factory {
        // BuscarDuvidasFrequentesUseCase comes from the usuario package although it sits among the
        // prenatal entries. The pre-natal variant is the separate
        // BuscarDuvidasFrequentesPreNatalUseCase further down. Because they are different types,
        // an inject site that names the wrong one gets the wrong use case, not an error.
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
    factory {
        GetResultadoExamesLaboratorioUseCase(get())
    }
    factory {
        GetUrlResultadoOrdemServicoUseCase(get())
    }
    factory {
        GetRacaCorUseCase(get())
    }
    // Only the tempofila use case is declared between the prenatal and usuario groups. Its
    // position is arbitrary for the same type-keyed reason.
    factory {
        BuscarTempoFilaUseCase(get())
    }
    factory {
        BuscarConfiguracaoAnaliseCadastroUsuarioUseCase(get())
    }
    factory {
        BuscarDependentesMeuPreNatalUseCase(get())
    }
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
    factory {
        AtualizaRacaCorUseCase(get())
    }
    factory {
        AtualizarDomicilioUsuarioUseCase(get())
    }
    factory {
        SalvarEdicaoUsuarioUseCase(get())
    }
    // The emergencia entries appear after the usuarios ones and are not grouped with their
    // imports. This is harmless, because Koin resolves by type, not by position.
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
    // The vacinacovid use cases come in two blocks: this one and BuscarMinhasVacinasCovidUseCase
    // further down. The coronavirus package also has its own BuscarMinhasVacinasUseCase. These are
    // three separate types, and each one resolves independently.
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
    // BuscarInformacaoContratoUseCase has its own contrato package and sits between the
    // vacinacovid and urgencia blocks. Its placement only affects reading order.
    factory {
        BuscarInformacaoContratoUseCase(get())
    }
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
    // DeclararAcamadoUseCase and DeclararNaoAcamadoUseCase are separate factories. Each caller
    // that injects both gets two independent objects, so neither can observe state held in the
    // other.
    factory {
        DeclararAcamadoUseCase(get())
    }
    factory {
        DeclararNaoAcamadoUseCase(get())
    }
    factory {
        BuscarPacientesIdososUseCase(get())
    }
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
    factory {
        GetLoginUsuarioAtualUseCase(get())
    }
    factory {
        GetSessaoEcidadaoUseCase(get())
    }
    factory {
        GetMedicoesGlicosimetroUseCase(get())
    }
    factory {
        SetMedicaoGlicosimetroUseCase(get())
    }
    factory {
        GetGlicosimetroLiberadoUseCase(get())
    }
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
    // The shared-preferences use cases are factories too. Each caller gets its own wrapper, and no
    // instance state is shared through this module. Any value that one caller writes and another
    // reads has to pass through the single injected argument, not through these objects.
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
    factory {
        BuscarDependentesUseCase(get())
    }
    factory {
        GetMenuCapsUseCase(get())
    }
    factory {
        GetComprovanteCapsUseCase(get())
    }
    // This second group of consultaexame entries (agendados, fila de espera, confirmar, preparo
    // and aceite) belongs to the same package as the earlier block. It is kept separate here
    // without any effect on how the entries resolve.
    factory {
        GetConsultasExamesAgendadosUseCase(get())
    }
    factory {
        GetFilaEsperaUseCase(get())
    }
    factory {
        ConfirmarConsultaExameUseCase(get())
    }
    // The String getter and setter are declared here, apart from the Boolean and object-list pairs
    // above. Each is still looked up by its own type, so splitting or moving them does not change
    // which instance a caller gets.
    factory {
        SetStringSharedPreferencesUseCase(get())
    }
    factory {
        GetStringSharedPreferencesUseCase(get())
    }
    factory {
        GetPreparoExameUseCase(get())
    }
    factory {
        SetAceitePreparoUseCase(get())
    }
    // The usuarios getters and updaters for login update, deficiencies, schooling, gender identity
    // and sexual orientation are declared here, away from the other usuarios entries further up.
    // GetDeficienciasUseCase is a different type from BuscarDeficienciaUseCase in the deficiencias
    // package, and both are registered.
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
    // The final two servicos entries complete that package apart from its earlier carteirinha and
    // DIPCa block. A new use case can be appended anywhere inside the module block; it only needs
    // one factory entry whose get() calls match its constructor.
    factory {
        GetAtestadoAutomaticoUseCase(get())
    }
    factory {
        GetDocumentosUsuarioUseCase(get())
    }
}
