/*
 * Builds the Koin module that tells the dependency container how to create each screen's Android
 * ViewModel, keyed by the ViewModel class. Every entry has the same shape: the type argument fixes
 * the key, and the lambda hands the current Koin Scope (this) and the request's ParametersHolder
 * (it) to a helper of this package named after that class, whose result becomes the instance.
 * Nothing is created when the module is loaded. A lambda runs only when a screen asks Koin for
 * that ViewModel and the owner's ViewModelStore holds none yet. The module keeps no state of its
 * own, and no entry depends on another's position.
 */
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
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Módulo que contém as dependências da camada de apresentação da aplicação utilizando o Koin.
 */
val presentationModule: Module = module {

        // The type argument, not the helper, is the lookup key: a request for
        // DuvidasFrequentesCadastroViewModel reaches this lambda, and the helper's result must be
        // that class or a subclass. Passing this lets the helper resolve other Koin definitions
        // from the same scope. it carries whatever parametersOf(...) the caller supplied, and is
        // empty when none were given.
        viewModel<DuvidasFrequentesCadastroViewModel> { DuvidasFrequentesCadastroViewModelFactory(this, it) }

        // Helper suffixes vary between Factory, Creator and Definition, but every helper is called
        // with the same two arguments, and that call shape is all this module relies on.
        viewModel<UrgenciaViewModel> { UrgenciaViewModelCreator(this, it) }

        viewModel<UrgenciaClinicaViewModel> { UrgenciaClinicaViewModelCreator(this, it) }

        viewModel<UrgenciaOdontoViewModel> { UrgenciaOdontoViewModelDefinition(this, it) }

        viewModel<UrgenciaEspecialViewModel> { UrgenciaEspecialViewModelFactory(this, it) }

        viewModel<ProfilaxiaHIVViewModel> { ProfilaxiaHIVViewModelDefinition(this, it) }

        viewModel<AtendimentoVitimaViewModel> { AtendimentoVitimaViewModelDefinition(this, it) }

        viewModel<ProfilaxiaAcidenteViewModel> { ProfilaxiaAcidenteViewModelDefinition(this, it) }

        // Because the instance lives in the owner's ViewModelStore, parameters passed on a later
        // request from the same owner are not seen once an instance exists; only the request that
        // first creates it reaches this lambda.
        viewModel<LoginViewModel> { LoginViewModelDefinition(this, it) }

        viewModel<HomeFragmentViewModel> { HomeFragmentViewModelFactory(this, it) }

        viewModel<LoginEcidadaoViewModel> { LoginEcidadaoViewModelFactory(this, it) }

        // Each of the 56 classes here is registered exactly once and without a qualifier, so each
        // is the default binding for its type. A second unqualified entry for the same class would
        // collide with the existing one, and the outcome would then depend on Koin's override
        // setting.
        viewModel<InserirGlicoseManualmenteViewModel> { InserirGlicoseManualmenteViewModelFactory(this, it) }

        viewModel<ConexaoGlicosimetroViewModel> { ConexaoGlicosimetroViewModelFactory(this, it) }

        viewModel<HistoricoGlicoseViewModel> { HistoricoGlicoseViewModelFactory(this, it) }

        viewModel<OpcoesGlicosimetroViewModel> { OpcoesGlicosimetroViewModelFactory(this, it) }

        // Entries with related names, such as these services and DIPCa ones, are still independent
        // definitions: each request creates its own instance, and this module gives them no shared
        // object.
        viewModel<OpcoesServicosViewModel> { OpcoesServicosViewModelFactory(this, it) }

        viewModel<SolicitarDIPCaViewModel> { SolicitarDIPCaViewModelFactory(this, it) }

        viewModel<VisualizarDIPCaViewModel> { VisualizarDIPCaViewModelFactory(this, it) }

        viewModel<HistoricoSolicitacoesDIPCaViewModel> { HistoricoSolicitacoesDIPCaViewModelFactory(this, it) }

        // ListaDependentesViewModel comes from the ui.custom package rather than a fragment or
        // activity package, yet it is registered the same way; whoever requests it decides which
        // ViewModelStore owns it.
        viewModel<ListaDependentesViewModel> { ListaDependentesViewModelCreator(this, it) }

        viewModel<ComprovanteAtendimentoCapsViewModel> { ComprovanteAtendimentoCapsViewModelCreator(this, it) }

        viewModel<ConsultaAtendimentoViewModel> { ConsultaAtendimentoViewModelCreator(this, it) }

        viewModel<PreparoExameViewModel> { PreparoExameViewModelCreator(this, it) }

        viewModel<MensagensViewModel> { MensagensViewModelCreator(this, it) }

        viewModel<HistoricoConsultasVirtuaisViewModel> { HistoricoConsultasVirtuaisViewModelCreator(this, it) }

        viewModel<DocumentosConsultasVirtuaisViewModel> { DocumentosConsultasVirtuaisViewModelCreator(this, it) }

        viewModel<AtendimentoVideoConsultaViewModel> { AtendimentoVideoConsultaViewModelCreator(this, it) }

        viewModel<LocalUnidadeSaudeViewModel> { LocalUnidadeSaudeViewModelCreator(this, it) }

        // To add a screen, import its class and add one viewModel<T> line; position in the block
        // does not matter, because Koin looks definitions up by type, not by order.
        viewModel<ExamesViewModel> { ExamesViewModelCreator(this, it) }

        viewModel<CarteiraVacinacaoViewModel> { CarteiraVacinacaoViewModelDefinition(this, it) }

        viewModel<PacienteAcamadoViewModel> { PacienteAcamadoViewModelDefinition(this, it) }

        viewModel<DependenteListViewModel> { DependenteListViewModelDefinition(this, it) }

        viewModel<AdicionarDependenteViewModel> { AdicionarDependenteViewModelDefinition(this, it) }

        viewModel<MinhaUnidadeViewModel> { MinhaUnidadeViewModelDefinition(this, it) }

        viewModel<AtendimentoViewModel> { AtendimentoViewModelDefinition(this, it) }

        viewModel<HistoricoAtendimentoViewModel> { HistoricoAtendimentoViewModelDefinition(this, it) }

        viewModel<AgendamentoViewModel> { AgendamentoViewModelDefinition(this, it) }

        viewModel<PerfilViewModel> { PerfilViewModelDefinition(this, it) }

        viewModel<AtualizaCadastroViewModel> { AtualizaCadastroViewModelDefinition(this, it) }

        // SplashScreenViewModel is imported from the ui.activity package. When an Activity
        // requests it, the instance is kept in that Activity's ViewModelStore and survives its
        // configuration changes.
        viewModel<SplashScreenViewModel> { SplashScreenViewModelDefinition(this, it) }

        viewModel<OpcoesCarteirinhaViewModel> { OpcoesCarteirinhaViewModelDefinition(this, it) }

        // DocumentosViewModel and DocumentosConsultasVirtuaisViewModel come from different
        // packages and are distinct classes, so they get separate keys despite the similar names.
        viewModel<DocumentosViewModel> { DocumentosViewModelFactory(this, it) }

        // OpcoesPreNataViewModel is spelled as the imported class declares it, and the helper
        // carries the same spelling, so renaming the class means renaming the import, the type
        // argument and the helper together.
        viewModel<OpcoesPreNataViewModel> { OpcoesPreNataViewModelFactory(this, it) }

        viewModel<DuvidasFrequentesPreNatalViewModel> { DuvidasFrequentesPreNatalViewModelFactory(this, it) }

        viewModel<MinhaMaternidadeViewModel> { MinhaMaternidadeViewModelFactory(this, it) }

        viewModel<AgendaPreNatalViewModel> { AgendaPreNatalViewModelFactory(this, it) }

        viewModel<AcompanhamentoGestacaoViewModel> { AcompanhamentoGestacaoViewModelFactory(this, it) }

        viewModel<HistoricoGestacoesViewModel> { HistoricoGestacoesViewModelFactory(this, it) }

        viewModel<EstaNaHoraViewModel> { EstaNaHoraViewModelFactory(this, it) }

        viewModel<HistoricoContracoesViewModel> { HistoricoContracoesViewModelFactory(this, it) }

        viewModel<FotoBarrigaViewModel> { FotoBarrigaViewModelFactory(this, it) }

        viewModel<GaleriaFotosBarrigaViewModel> { GaleriaFotosBarrigaViewModelFactory(this, it) }

        // EditarImagemViewModel is imported from a ui.activity package, while its prenatal
        // neighbours come from ui.fragment packages; the registration does not differ.
        viewModel<EditarImagemViewModel> { EditarImagemViewModelFactory(this, it) }

        viewModel<UrgenciaObstetricaViewModel> { UrgenciaObstetricaViewModelFactory(this, it) }

        viewModel<VerificacaoContaViewModel> { VerificacaoContaViewModelDefinition(this, it) }

        // No lambda here catches errors, so an exception thrown by a helper such as this one
        // surfaces at the screen's request as a Koin instance-creation error.
        viewModel<AtualizacaoLoginViewModel> { AtualizacaoLoginViewModelDefinition(this, it) }
}
