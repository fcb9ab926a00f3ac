package br.org.galnonix.ici.di

import br.org.galnonix.ici.saudeja.datasource.local.SharedPreferencesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamentovideochamada.AgendamentoVideoChamadaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario.BloqueioUsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.condicoesmoradia.CondicoesMoradiaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.contrato.ContratoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.coronavirus.CoronavirusDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.deficiencias.DeficienciasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.dependentes.DependentesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.divergencia.DivergenciaSexoECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.emergencia.EmergenciaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.glicosimetro.GlicosimetroDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.idoso.IdosoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.login.LoginDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.loginecidadao.LoginECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.mensagem.MensagemDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.nacionalidades.NacionalidadesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.paises.PaisesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.pesquisas.PesquisasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.prenatal.PreNatalDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.procedimentosexames.ProcedimentosExamesDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.racacor.RacaCorDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.servicos.ServicosDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.tempofila.TempoFilaUsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.urgencia.UrgenciaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuario.UsuarioDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuarioecidadao.UsuarioECidadaoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile.UsuarioMobileDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.usuarios.UsuariosDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.vacina.VacinaDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.vacinacovid.VacinaCovidDataSource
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

import org.koin.dsl.module

/**
 * Each entry binds the interface named in its type argument, so consumers must ask for that
 * interface, not an implementation class. Koin builds instances only when first requested, so the
 * order of entries here does not matter for dependencies, but an unresolvable dependency fails at
 * runtime on first use, not at startup.
 */
val dataModule = module {

        // factory makes a new instance on every resolution, with no caching, so two consumers
        // never share one. In-memory state kept inside a data source is lost between injections
        // and is not visible to other callers.
        factory<AgendamentoDataSource> {
            // Every block only delegates to a matching definition function. It runs with the
            // block's Scope as receiver, so it can resolve its own dependencies from this module.
            // Injection parameters supplied by a caller are not passed on, because the block
            // ignores its parameter.
            agendamentoDataSourceDefinition()
        }

        factory<AgendamentoVideoChamadaDataSource> {
            agendamentoVideoChamadaDataSourceDefinition()
        }

        factory<BloqueioUsuarioDataSource> {
            bloqueioUsuarioDataSourceDefinition()
        }

        factory<CondicoesMoradiaDataSource> {
            condicoesMoradiaDataSourceDefinition()
        }

        factory<ConsultaExameDataSource> {
            consultaExameDataSourceDefinition()
        }

        factory<CoronavirusDataSource> {
            coronavirusDataSourceDefinition()
        }

        factory<DeficienciasDataSource> {
            deficienciasDataSourceDefinition()
        }

        factory<DependentesDataSource> {
            dependentesDataSourceDefinition()
        }

        factory<DivergenciaSexoECidadaoDataSource> {
            divergenciaSexoECidadaoDataSourceDefinition()
        }

        factory<EnderecoDataSource> {
            enderecoDataSourceDefinition()
        }

        factory<EtniasDataSource> {
            etniasDataSourceDefinition()
        }

        factory<LoginECidadaoDataSource> {
            loginECidadaoDataSourceDefinition()
        }

        factory<LoginDataSource> {
            loginDataSourceDefinition()
        }

        factory<MensagemDataSource> {
            mensagemDataSourceDefinition()
        }

        factory<NacionalidadesDataSource> {
            nacionalidadesDataSourceDefinition()
        }

        factory<PaisesDataSource> {
            paisesDataSourceDefinition()
        }

        factory<PesquisasDataSource> {
            pesquisasDataSourceDefinition()
        }

        factory<PreNatalDataSource> {
            preNatalDataSourceDefinition()
        }

        factory<ProcedimentosExamesDataSource> {
            procedimentosExamesDataSourceDefinition()
        }

        factory<RacaCorDataSource> {
            racaCorDataSourceDefinition()
        }

        factory<TempoFilaUsuarioDataSource> {
            tempoFilaUsuarioDataSourceDefinition()
        }

        factory<UsuarioECidadaoDataSource> {
            usuarioECidadaoDataSourceDefinition()
        }

        factory<UsuarioMobileDataSource> {
            usuarioMobileDataSourceDefinition()
        }

        factory<UsuarioDataSource> {
            usuarioDataSourceDefinition()
        }

        factory<UsuariosDataSource> {
            usuariosDataSourceDefinition()
        }

        factory<EmergenciaDataSource> {
            emergenciaDataSourceDefinition()
        }

        factory<VacinaCovidDataSource> {
            vacinaCovidDataSourceDefinition()
        }

        factory<UrgenciaDataSource> {
            urgenciaDataSourceDefinition()
        }

        factory<VacinaDataSource> {
            vacinaDataSourceDefinition()
        }

        factory<IdosoDataSource> {
            idosoDataSourceDefinition()
        }

        factory<ContratoDataSource> {
            contratoDataSourceDefinition()
        }

        factory<GlicosimetroDataSource> {
            glicosimetroDataSourceDefinition()
        }

        factory<ServicosDataSource> {
            servicosDataSourceDefinition()
        }

        // Also a factory, so each consumer gets its own instance rather than a shared one.
        // Anything it holds in memory, as opposed to what it stores, is not seen by other
        // consumers.
        factory<SharedPreferencesDataSource> {
            sharedPreferencesDataSourceDefinition()
        }

        factory<CapsDataSource> {
            capsDataSourceDefinition()
        }

        // Repositories are factories too. When a repository's definition resolves data sources, it
        // receives fresh ones each time the repository itself is created.
        factory<SharedPreferencesRepository> {
            sharedPreferencesRepositoryDefinition()
        }

        factory<AgendamentoRepository> {
            agendamentoRepositoryDefinition()
        }

        factory<AgendamentoVideoChamadaRepository> {
            agendamentoVideoChamadaRepositoryDefinition()
        }

        factory<BloqueioUsuarioRepository> {
            bloqueioUsuarioRepositoryDefinition()
        }

        factory<CondicoesMoradiaRepository> {
            condicoesMoradiaRepositoryDefinition()
        }

        factory<ConsultaExameRepository> {
            consultaExameRepositoryDefinition()
        }

        factory<CoronavirusRepository> {
            coronavirusRepositoryDefinition()
        }

        factory<DeficienciasRepository> {
            deficienciasRepositoryDefinition()
        }

        factory<DependentesRepository> {
            dependentesRepositoryDefinition()
        }

        factory<DivergenciaSexoRepository> {
            divergenciaSexoRepositoryDefinition()
        }

        factory<EnderecoRepository> {
            enderecoRepositoryDefinition()
        }

        factory<EtniasRepository> {
            etniasRepositoryDefinition()
        }

        factory<LoginECidadaoRepository> {
            loginECidadaoRepositoryDefinition()
        }

        factory<LoginRepository> {
            loginRepositoryDefinition()
        }

        // The only single in this module. It is created on first request and the same instance is
        // returned for the rest of the Koin application's life. State set through it by one
        // consumer is therefore seen by every other. Changing this to factory would give each
        // consumer an independent copy, and that sharing would silently stop. If its definition
        // resolves factory-bound types, it keeps the instances it received at creation and does
        // not get new ones later.
        single<SessionRepository> {
            sessionRepositoryDefinition()
        }

        factory<MensagemRepository> {
            mensagemRepositoryDefinition()
        }

        factory<NacionalidadesRepository> {
            nacionalidadesRepositoryDefinition()
        }

        factory<PaisesRepository> {
            paisesRepositoryDefinition()
        }

        factory<PesquisasRepository> {
            pesquisasRepositoryDefinition()
        }

        factory<PreNatalRepository> {
            preNatalRepositoryDefinition()
        }

        factory<ProcedimentosExamesRepository> {
            procedimentosExamesRepositoryDefinition()
        }

        factory<RacaCorRepository> {
            racaCorRepositoryDefinition()
        }

        factory<TempoFilaUsuarioRepository> {
            tempoFilaUsuarioRepositoryDefinition()
        }

        factory<UsuarioRepository> {
            usuarioRepositoryDefinition()
        }

        factory<UsuarioECidadaoRepository> {
            usuarioECidadaoRepositoryDefinition()
        }

        factory<UsuarioMobileRepository> {
            usuarioMobileRepositoryDefinition()
        }

        factory<UsuariosRepository> {
            usuariosRepositoryDefinition()
        }

        factory<EmergenciaRepository> {
            emergenciaRepositoryDefinition()
        }

        factory<VacinaCovidRepository> {
            vacinaCovidRepositoryDefinition()
        }

        factory<ContratoRepository> {
            contratoRepositoryDefinition()
        }

        factory<UrgenciaRepository> {
            urgenciaRepositoryDefinition()
        }

        factory<IdosoRepository> {
            idosoRepositoryDefinition()
        }

        factory<VacinaRepository> {
            vacinaRepositoryDefinition()
        }

        factory<GlicosimetroRepository> {
            glicosimetroRepositoryDefinition()
        }

        factory<ServicosRepository> {
            servicosRepositoryDefinition()
        }

        factory<CapsRepository> {
            capsRepositoryDefinition()
        }
}
