package br.org.galnonix.ici.di

import android.content.SharedPreferences
import br.org.galnonix.ici.saudeja.api.AgendamentoService
import br.org.galnonix.ici.saudeja.api.EnderecoService
import br.org.galnonix.ici.saudeja.api.EtniasService
import br.org.galnonix.ici.saudeja.api.LoginECidadaoService
import br.org.galnonix.ici.saudeja.api.LoginService
import br.org.galnonix.ici.saudeja.api.MensagemService
import br.org.galnonix.ici.saudeja.api.NacionalidadesService
import br.org.galnonix.ici.saudeja.api.PaisesService
import br.org.galnonix.ici.saudeja.api.PesquisasService
import br.org.galnonix.ici.saudeja.api.PreNatalService
import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.agendamento.AgendamentoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.endereco.EnderecoDataSourceImpl
import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.etnias.EtniasDataSourceImpl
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
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {

    // One Gson instance is reused by every consumer.
    single<Gson> { Gson() }

    // androidContext() throws unless startKoin was given a context. Renaming "app_preferences"
    // points to a new, empty file, so previously stored values are no longer read.
    single<SharedPreferences> {
        androidContext().getSharedPreferences("app_preferences", android.content.Context.MODE_PRIVATE)
    }

    // Registered only under its concrete type, so requesting an interface it implements will not
    // match this definition. It shares the Gson and preferences singletons above.
    single {
        SessionManagerRepositoryImpl(
            sharedPreferences = get(),
            gson = get()
        )
    }

}

val networkModule = module {
}

val constantsModule = module {
    // Single, so any state this manager keeps is shared by every consumer for the app's lifetime.
    single { TokenValidityManager() }
}

val saudeJaNetworkModule = module {
}

val dataModule = module {
    // Factory, not single: each request builds a new data source. The service named in each
    // get<...>() must be defined in a loaded module, or Koin throws when that data source is first
    // resolved.
    factory<AgendamentoDataSource> { AgendamentoDataSourceImpl(get<AgendamentoService>()) }
    factory<EnderecoDataSource> { EnderecoDataSourceImpl(get<EnderecoService>()) }
    factory<EtniasDataSource> { EtniasDataSourceImpl(get<EtniasService>()) }
    factory<LoginECidadaoDataSource> { LoginECidadaoDataSourceImpl(get<LoginECidadaoService>()) }
    factory<LoginDataSource> { LoginDataSourceImpl(get<LoginService>()) }
    factory<MensagemDataSource> { MensagemDataSourceImpl(get<MensagemService>()) }
    factory<NacionalidadesDataSource> { NacionalidadesDataSourceImpl(get<NacionalidadesService>()) }
    factory<PaisesDataSource> { PaisesDataSourceImpl(get<PaisesService>()) }
    factory<PesquisasDataSource> { PesquisasDataSourceImpl(get<PesquisasService>()) }
    factory<PreNatalDataSource> { PreNatalDataSourceImpl(get<PreNatalService>()) }
}

val domainModule = module {
}
