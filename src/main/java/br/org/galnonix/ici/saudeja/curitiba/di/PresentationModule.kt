package br.org.galnonix.ici.saudeja.curitiba.di

import br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem.EditarImagemViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.splash.SplashScreenViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.AgendamentoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima.AtendimentoVitimaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps.ComprovanteAtendimentoCapsViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo.PreparoExameViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.DuvidasFrequentesCadastroViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao.ConexaoGlicosimetroViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico.HistoricoGlicoseViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.inserirmanualmente.InserirGlicoseManualmenteViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes.OpcoesGlicosimetroViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragmentViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.LoginEcidadaoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.AtualizacaoLoginViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.MensagensViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade.MinhaUnidadeViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.PacienteAcamadoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.PerfilViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.AcompanhamentoGestacaoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.HistoricoGestacoesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.DuvidasFrequentesPreNatalViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.EstaNaHoraViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.GaleriaFotosBarrigaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes.FotoBarrigaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade.MinhaMaternidadeViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNataViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente.ProfilaxiaAcidenteViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.DocumentosViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.HistoricoSolicitacoesDIPCaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha.OpcoesCarteirinhaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca.SolicitarDIPCaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca.VisualizarDIPCaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia.UrgenciaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica.UrgenciaClinicaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial.UrgenciaEspecialViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.UrgenciaObstetricaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto.UrgenciaOdontoViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.VerificacaoContaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.DocumentosConsultasVirtuaisViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin keys each viewModel definition by its type argument, so every ViewModel type is registered
 * once. The dependencies come from the obter*() functions rather than Koin's get(), so none of
 * them is looked up in the Koin graph. Whether two view models share a repository instance depends
 * on what those functions return.
 */
val presentationModule = module {

        viewModel<DuvidasFrequentesCadastroViewModel> { DuvidasFrequentesCadastroViewModel(obterAnalyticsRepository()) }

        viewModel<UrgenciaViewModel> { UrgenciaViewModel(obterAnalyticsRepository()) }

        viewModel<UrgenciaClinicaViewModel> { UrgenciaClinicaViewModel(obterAnalyticsRepository()) }

        viewModel<UrgenciaOdontoViewModel> { UrgenciaOdontoViewModel(obterAnalyticsRepository()) }

        viewModel<UrgenciaEspecialViewModel> { UrgenciaEspecialViewModel(obterAnalyticsRepository()) }

        viewModel<ProfilaxiaHIVViewModel> { ProfilaxiaHIVViewModel(obterAnalyticsRepository()) }

        viewModel<AtendimentoVitimaViewModel> { AtendimentoVitimaViewModel(obterAnalyticsRepository()) }

        viewModel<ProfilaxiaAcidenteViewModel> { ProfilaxiaAcidenteViewModel(obterAnalyticsRepository()) }

        // ValidarCPFUseCase is constructed inside the lambda, so each new LoginViewModel gets its
        // own instance instead of a shared one.
        viewModel<LoginViewModel> { LoginViewModel(usuarioRepository = obterUsuarioRepository(), validarCPFUseCase = ValidarCPFUseCase()) }

        // Named arguments keep this four-repository constructor independent of parameter order.
        // The positional definitions below have no such protection.
        viewModel<HomeFragmentViewModel> { HomeFragmentViewModel(usuarioRepository = obterUsuarioRepository(), analyticsRepository = obterAnalyticsRepository(), notificacoesRepository = obterNotificacoesRepository(), gestacaoRepository = obterGestacaoRepository()) }

        viewModel<LoginEcidadaoViewModel> { LoginEcidadaoViewModel(obterUsuarioRepository(), obterAnalyticsRepository()) }

        // InserirGlicoseManualmenteViewModel and HistoricoGlicoseViewModel each build a separate
        // ObterStatusGlicemia. Nothing created here is shared between them.
        viewModel<InserirGlicoseManualmenteViewModel> { InserirGlicoseManualmenteViewModel(obterGlicosimetroRepository(), obterUsuarioRepository(), ObterStatusGlicemia()) }

        viewModel<ConexaoGlicosimetroViewModel> { ConexaoGlicosimetroViewModel(obterUsuarioRepository(), obterGlicosimetroRepository()) }

        viewModel<HistoricoGlicoseViewModel> { HistoricoGlicoseViewModel(obterUsuarioRepository(), obterGlicosimetroRepository(), ObterStatusGlicemia()) }

        viewModel<OpcoesGlicosimetroViewModel> { OpcoesGlicosimetroViewModel(obterUsuarioRepository(), obterAnalyticsRepository(), obterGlicosimetroRepository(), obterNotificacoesRepository()) }

        viewModel<OpcoesServicosViewModel> { OpcoesServicosViewModel(obterAnalyticsRepository()) }

        // Same four repositories, in the same order, as HistoricoSolicitacoesDIPCaViewModel. If
        // either constructor changes, the other definition must be checked separately.
        viewModel<SolicitarDIPCaViewModel> { SolicitarDIPCaViewModel(obterUsuarioRepository(), obterAnalyticsRepository(), obterBuscaEnderecoRepository(), obterServicosRepository()) }

        viewModel<VisualizarDIPCaViewModel> { VisualizarDIPCaViewModel(obterServicosRepository()) }

        viewModel<HistoricoSolicitacoesDIPCaViewModel> { HistoricoSolicitacoesDIPCaViewModel(obterUsuarioRepository(), obterAnalyticsRepository(), obterBuscaEnderecoRepository(), obterServicosRepository()) }

        viewModel<ListaDependentesViewModel> { ListaDependentesViewModel(obterUsuarioRepository()) }

        viewModel<ComprovanteAtendimentoCapsViewModel> { ComprovanteAtendimentoCapsViewModel(obterCapsComprovanteRepository()) }

        viewModel<ConsultaAtendimentoViewModel> { ConsultaAtendimentoViewModel(obterUsuarioRepository(), obterConsultasExamesRepository(), obterWebServicesRepository(), obterAnalyticsRepository()) }

        // The same dependencies as ExamesViewModel, but GerenciadorArquivoExterno comes fourth
        // here and last there. Positional arguments must follow each constructor's own order.
        viewModel<PreparoExameViewModel> { PreparoExameViewModel(obterUsuarioRepository(), obterWebServicesRepository(), obterLinksExameRepository(), GerenciadorArquivoExterno(Application.getContext()), obterAnalyticsRepository()) }

        // ConverterHistorico is created fresh for each MensagensViewModel.
        viewModel<MensagensViewModel> { MensagensViewModel(obterConsultasExamesRepository(), obterUsuarioRepository(), ConverterHistorico(), obterAnalyticsRepository()) }

        viewModel<HistoricoConsultasVirtuaisViewModel> { HistoricoConsultasVirtuaisViewModel(obterConsultasExamesRepository()) }

        viewModel<DocumentosConsultasVirtuaisViewModel> { DocumentosConsultasVirtuaisViewModel(obterConsultasExamesRepository()) }

        viewModel<AtendimentoVideoConsultaViewModel> { AtendimentoVideoConsultaViewModel(obterUsuarioRepository(), obterConsultasExamesRepository()) }

        // Google Maps URLs require the api=1 parameter. Because this base URL already starts its
        // query string, any search terms added to it have to be appended with "&", not "?".
        viewModel<LocalUnidadeSaudeViewModel> { LocalUnidadeSaudeViewModel(obterUnidadeSaudeRepository(), "https://www.google.com/maps/search/?api=1") }

        // A new GerenciadorArquivoExterno is built for every ExamesViewModel, with the context
        // taken from Application.getContext() when the view model is created, not from the
        // requesting screen.
        viewModel<ExamesViewModel> { ExamesViewModel(obterUsuarioRepository(), obterWebServicesRepository(), obterLinksExameRepository(), obterAnalyticsRepository(), GerenciadorArquivoExterno(Application.getContext())) }

        viewModel<CarteiraVacinacaoViewModel> { CarteiraVacinacaoViewModel(obterUsuarioRepository(), obterWebServicesRepository()) }

        viewModel<PacienteAcamadoViewModel> { PacienteAcamadoViewModel(obterUsuarioRepository(), obterPacienteAcamadoRepository()) }

        viewModel<DependenteListViewModel> { DependenteListViewModel(obterUsuarioRepository()) }

        // ValidarDataNascimento is constructed per AdicionarDependenteViewModel, so no validator
        // state carries over between instances.
        viewModel<AdicionarDependenteViewModel> { AdicionarDependenteViewModel(obterUsuarioRepository(), ValidarDataNascimento()) }

        viewModel<MinhaUnidadeViewModel> { MinhaUnidadeViewModel(obterUsuarioRepository(), obterUnidadeSaudeRepository(), obterAnalyticsRepository()) }

        // AtendimentoViewModel and AgendamentoViewModel each receive their own
        // ValidarHoraAtendimento instance.
        viewModel<AtendimentoViewModel> { AtendimentoViewModel(obterUsuarioRepository(), obterAgendamentoRepository(), ValidarHoraAtendimento()) }

        viewModel<HistoricoAtendimentoViewModel> { HistoricoAtendimentoViewModel(obterWebServicesRepository(), obterAgendamentoRepository(), obterAnalyticsRepository()) }

        // The context sits fourth in this argument list, between the validator and the analytics
        // repository. In AgendaPreNatalViewModel it is last, and in HistoricoGestacoesViewModel
        // and EstaNaHoraViewModel it is first.
        viewModel<AgendamentoViewModel> { AgendamentoViewModel(obterWebServicesRepository(), obterAgendamentoRepository(), ValidarHoraAtendimento(), Application.getContext(), obterAnalyticsRepository()) }

        viewModel<PerfilViewModel> { PerfilViewModel(obterUsuarioRepository(), obterConsultasExamesRepository()) }

        viewModel<AtualizaCadastroViewModel> { AtualizaCadastroViewModel(obterUsuarioRepository(), obterWebServicesRepository()) }

        viewModel<SplashScreenViewModel> { SplashScreenViewModel(obterNotificacoesRepository(), obterUsuarioRepository()) }

        // The braces in {cpf} and {accesskey} have no leading $, so Kotlin keeps them as literal
        // text for the view model to fill in. Only ApiConfig.HOST and ApiConfig.CONTEXTO_SAUDEJA
        // are interpolated, when this lambda runs. No separator is added after the host, so the
        // joined URL is well formed only if CONTEXTO_SAUDEJA begins with "/" or is empty.
        viewModel<OpcoesCarteirinhaViewModel> { OpcoesCarteirinhaViewModel(obterUsuarioRepository(), obterAnalyticsRepository(), obterSBISService(), obterServicosRepository(), "https://${ApiConfig.HOST}${ApiConfig.CONTEXTO_SAUDEJA}/auth-sbis/plataformas/mobile/v1/carteiravacinacao/{cpf}/printSimulation/true/{accesskey}") }

        viewModel<DocumentosViewModel> { DocumentosViewModel(obterServicosRepository()) }

        viewModel<OpcoesPreNataViewModel> { OpcoesPreNataViewModel(obterAnalyticsRepository()) }

        viewModel<DuvidasFrequentesPreNatalViewModel> { DuvidasFrequentesPreNatalViewModel(obterAnalyticsRepository()) }

        viewModel<MinhaMaternidadeViewModel> { MinhaMaternidadeViewModel(obterUsuarioRepository(), obterAnalyticsRepository()) }

        // The repository order matters: users, gestational schedules, last gestational week, then
        // analytics, with the context last.
        viewModel<AgendaPreNatalViewModel> { AgendaPreNatalViewModel(obterUsuarioRepository(), obterAgendasGestanteRepository(), obterUltimaSemanaGestacaoRepository(), obterAnalyticsRepository(), Application.getContext()) }

        viewModel<AcompanhamentoGestacaoViewModel> { AcompanhamentoGestacaoViewModel(obterAgendasGestanteRepository(), obterUltimaSemanaGestacaoRepository()) }

        // The context is the first argument here, ahead of the repository.
        viewModel<HistoricoGestacoesViewModel> { HistoricoGestacoesViewModel(Application.getContext(), obterHistoricoGestacaoRepository()) }

        viewModel<EstaNaHoraViewModel> { EstaNaHoraViewModel(Application.getContext(), obterAnalyticsRepository(), obterGestacaoRepository()) }

        viewModel<HistoricoContracoesViewModel> { HistoricoContracoesViewModel(obterContracoesRepository()) }

        // FotoBarrigaViewModel, GaleriaFotosBarrigaViewModel and EditarImagemViewModel all take
        // the same two repositories, in the same order.
        viewModel<FotoBarrigaViewModel> { FotoBarrigaViewModel(obterUsuarioRepository(), obterMarcosGestacaoRepository()) }

        viewModel<GaleriaFotosBarrigaViewModel> { GaleriaFotosBarrigaViewModel(obterUsuarioRepository(), obterMarcosGestacaoRepository()) }

        viewModel<EditarImagemViewModel> { EditarImagemViewModel(obterUsuarioRepository(), obterMarcosGestacaoRepository()) }

        viewModel<UrgenciaObstetricaViewModel> { UrgenciaObstetricaViewModel(obterAnalyticsRepository()) }

        viewModel<VerificacaoContaViewModel> { VerificacaoContaViewModel(obterUsuarioRepository()) }

        viewModel<AtualizacaoLoginViewModel> { AtualizacaoLoginViewModel(obterUsuarioRepository()) }
}
