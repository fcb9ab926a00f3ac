/*
 * Each test starts TestBackend and a new Koin with the app's modules, then calls use cases inside
 * runBlocking and collects their flows with toList. sessaoEcidadao posts the sign-in form to get a
 * session, and login exchanges it through LoginUseCase. The calls that follow rely on what the
 * login left in SessionManagerRepositoryImpl, so login must come first in any test that uses an
 * authenticated route.
 */
package br.org.galnonix.ici.saudeja.model.base

import android.app.Application
import br.org.galnonix.ici.di.appModule
import br.org.galnonix.ici.di.constantsModule
import br.org.galnonix.ici.di.dataModule
import br.org.galnonix.ici.di.domainModule
import br.org.galnonix.ici.di.networkModule
import br.org.galnonix.ici.di.saudeJaNetworkModule
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.usecase.login.LoginUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarDependentesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.usuario.BuscarInformacaoUsuarioUseCase
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The data layer as the app's Koin modules join it (use case -> repository -> data source ->
 * Retrofit service), against the backend stand-in: the session that login opens, and how
 * BaseDataSource turns an unsuccessful answer or a 401 into what the screens see.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseDataSourceTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // An application started by an earlier test may have left its Koin running.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, networkModule, saudeJaNetworkModule, constantsModule, dataModule, domainModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Resolves from the global Koin, so it is only usable after setUp has started Koin.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** The user's part in the e-cidadão sign-in page: CPF and password in, session out. */
    private fun sessaoEcidadao(cpf: String, senha: String): String {
        val conexao = URL("http://auth.example:8888/ecidadao/entrar").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the response can be read; the
        // session is the text after "s=" in that address.
        conexao.instanceFollowRedirects = false
        conexao.requestMethod = "POST"
        conexao.doOutput = true
        conexao.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conexao.outputStream.use { it.write("documento=$cpf&senha=$senha".toByteArray()) }
        val destino = conexao.getHeaderField("Location")
        return destino.substringAfter("s=")
    }

    private fun login(sessao: String) = runBlocking {
        // single() requires exactly one emission from the login flow. Every argument except the
        // session is fixed.
        get<LoginUseCase>()(LoginRequest(sessao, SistemaOperacionalType.ANDROID, "token-fcm", "1.0", null, null, null)).toList().single()
    }

    @Test
    fun loginAbreASessaoQueAsChamadasSeguintesLevam() {
        val login = login(sessaoEcidadao("11144477735", "1234"))
        assertEquals(1001, login?.usuario?.cdUsuario)

        // A route that needs the session: the access key goes in the headers of the next call.
        val informacao = runBlocking {
            get<BuscarInformacaoUsuarioUseCase>()(Usuario(cdUsuario = 1001)).toList().single()
        }
        assertEquals("Maria Aparecida Santos", informacao?.retorno?.nmUsuario)
        // The user information call also leaves the user's data in the session manager, which is
        // read back here.
        assertEquals("Maria Aparecida Santos", get<SessionManagerRepositoryImpl>().getUserInfo()?.nmUsuario)
    }

    @Test
    fun respostaSemSucessoChegaComAMensagemDoServidor() {
        // fail throws an AssertionError, which the catch also takes; its message does not start
        // with the expected text, so the test still fails.
        try {
            login("sessao-que-nao-existe")
            fail("o login com uma sessão inválida não falhou")
        } catch (e: Throwable) {
            val mensagem = e.message.orEmpty()
            // Only the start is checked: the server's message followed by "::"; whatever follows
            // is not asserted.
            assertTrue(mensagem, mensagem.startsWith("Sessão do e-cidadão inválida ou encerrada. Entre novamente.::"))
        }
    }

    @Test
    fun respostaNaoAutorizadaEncerraASessaoSemErro() {
        val sessao = sessaoEcidadao("11144477735", "1234")
        login(sessao)
        val sessionManager = get<SessionManagerRepositoryImpl>()
        val tokenValidity = get<TokenValidityManager>()
        assertTrue(sessionManager.getUserLogin() != null)

        // The server closes the e-cidadão session, and with it the app's access key.
        val conexao = URL("http://api.example:8888/4.0/app-ws/rest/login-ecidadao/sair").openConnection() as HttpURLConnection
        conexao.requestMethod = "POST"
        conexao.doOutput = true
        conexao.setRequestProperty("Content-Type", "application/json")
        conexao.outputStream.use { it.write("{\"sessaoCidadao\":\"$sessao\"}".toByteArray()) }
        assertTrue(conexao.responseCode in 200..299)

        val emitidos = runBlocking {
            get<BuscarInformacaoUsuarioUseCase>()(Usuario(cdUsuario = 1001)).toList()
        }
        // The 401 ends the flow with no emission and no exception, clears the stored login and
        // marks the token as invalid.
        assertTrue(emitidos.isEmpty())
        assertNull(sessionManager.getUserLogin())
        assertFalse(tokenValidity.tokenValidity.value)
    }

    @Test
    fun dependentesBuscadosFicamGuardadosParaAListaDaTelaInicial() {
        login(sessaoEcidadao("11144477735", "1234"))

        val retorno = runBlocking {
            get<BuscarDependentesUseCase>()(Usuario(cdUsuario = 1001)).toList().single()
        }
        val buscados = retorno?.retorno?.map { it.cdUsuarioDependente }
        // The dependents are expected in this order, which the comparison after them also relies
        // on.
        assertEquals(listOf(1002, 1003), buscados)

        // The home screen's dependents strip reads them back from the preferences.
        val guardados = get<GetObjectListSharedPreferencesUseCase>()("dependentes", UsuarioDependente::class.java)
        assertEquals(buscados, guardados?.map { it.cdUsuarioDependente })
    }
}
