/*
 * Exercises the home screen after sign-in through the SessaoTeste helpers. The tests cover the
 * name, counters, cards and dependents; expanding the details and returning from a card; flags
 * that hide cards; switching user; and screens opened on start from stored notification
 * preferences. Two tests replace a repository in Koin with a delegating wrapper whose flow waits
 * on an AtomicBoolean. That lets the test decide which of the home's loads answers last. Tests
 * that scroll or tap run on a phone-sized configuration so that cards lie below the fold.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import android.graphics.Rect
import android.os.Looper
import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.aVista
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.iniciarMain
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.MensagemFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.login.SessionRepository
import br.org.galnonix.ici.saudeja.domain.repository.mensagem.MensagemRepository
import br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao.UsuarioECidadaoRepository
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetStringSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.SetStringSharedPreferencesUseCase
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun iniciar() {
        // Runs before each test so that sign-in and the home's loads have a backend to answer
        // them.
        TestBackend.start()
    }

    @After
    fun encerrar() {
        // Stopping Koin after each test also drops the repository overrides some tests load.
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeMostraUsuarioCardsContadoresEDependentes() {
        // Signs in the default user, whose flags show every card checked below.
        entrar()
        val home = atual(abrirHome())!!.requireView()

        // The counters, dependents and CAPS card come from separate loads, so the test waits for
        // all of them together and only then asserts the rest.
        esperar("contadores, dependentes e CAPS") {
            texto(home, R.id.txtQtdMensagens) == "3" && texto(home, R.id.txtQtdConsultas) == "2" &&
                dependentes(home).size == 2 && home.findViewById<View>(R.id.menuCaps).visibility == View.VISIBLE
        }
        assertEquals("Maria Aparecida Santos", texto(home, R.id.nm_usuario))
        // Codes come in the order a depth-first walk of the strip meets them.
        assertEquals(listOf(1002, 1003), dependentes(home))
        assertEquals("Você tem 3 mensagens não lidas.", texto(home, R.id.txtCardMensagens))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.menuGlicosimetro).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.menuPacienteIdoso).visibility)
        assertEquals("Meu pré-natal", texto(home, R.id.txtMeuPreNatal))
        // Only checks that a phone number is shown, not which one.
        assertTrue(texto(home, R.id.nr_telefone).isNotEmpty())

        // On a phone screen each button and card comes whole into view as the home scrolls to it.
        for (id in listOf(R.id.btnMensagens, R.id.btnConsultasExames, R.id.btnMinhaUnidade, R.id.menuAtendimentoClinico,
                R.id.menuAtendimentoOdontologico, R.id.menuCaps, R.id.menuCarteiraVacinacao, R.id.menuCentralSaudeJa,
                R.id.menuDepedentes, R.id.menuGlicosimetro, R.id.menuPacienteIdoso, R.id.menuPreNatal,
                R.id.menuResultadoExames, R.id.menuServicos, R.id.urgencia)) {
            // The resource entry name is the failure message, so a failing run names the view that
            // could not be brought wholly into view.
            assertTrue(home.resources.getResourceEntryName(id), aVista(home.findViewById(id)))
        }
    }

    /** On a phone, Expandir shows the user's details and hides them; Back from a card lower down returns to it in view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun expandirEVoltarDeUmCardNoTelefone() {
        entrar()
        val activity = abrirHome()
        val home = atual(activity)!!.requireView()
        val detalhe = home.findViewById<View>(R.id.painelDetalhe)

        // The details start hidden.
        assertFalse(detalhe.isShown)
        tocar(home.findViewById(R.id.expandir))
        // Waiting for full alpha as well as isShown lets any fade-in finish; the expand control is
        // also expected to be activated.
        esperar("detalhes mostrados") { detalhe.isShown && detalhe.alpha == 1f && home.findViewById<View>(R.id.expandir).isActivated }
        tocar(home.findViewById(R.id.expandir))
        // A second tap hides the details again.
        esperar("detalhes escondidos") { !detalhe.isShown }

        tocar(home.findViewById(R.id.menuServicos))
        esperar("tela de serviços") { atual(activity) is OpcoesServicosFragment }
        // Back from the services screen should return to the home.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // Waits until the home fragment's view is actually shown, not just on top.
        esperar("home de volta") { (atual(activity) as? HomeFragment)?.view?.isShown == true }
        val card = atual(activity)!!.requireView().findViewById<View>(R.id.menuServicos)
        val r = Rect()
        // Unlike aVista, nothing scrolls here, so a full-height visible rect shows that the home
        // came back scrolled with the card still in view.
        assertTrue("card de serviços à vista", card.getGlobalVisibleRect(r) && r.height() == card.height && card.height > 0)
    }

    @Test
    fun cardsSaoEscondidosPelasSuasFlags() {
        // Signs in the second test user, whose flags hide the CAPS, glucometer and elderly-patient
        // cards.
        entrar(SessaoTeste.CPF_ANA)
        val home = atual(abrirHome())!!.requireView()

        // The test waits on the CAPS card, then checks the name and the other two hidden cards
        // directly.
        esperar("card do CAPS escondido") { home.findViewById<View>(R.id.menuCaps).visibility == View.GONE }
        assertEquals("Ana Clara Santos", texto(home, R.id.nm_usuario))
        assertEquals(View.GONE, home.findViewById<View>(R.id.menuGlicosimetro).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.menuPacienteIdoso).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun trocarUsuarioSaiDoEcidadaoEVoltaAoLogin() {
        entrar()
        val activity = abrirHome()

        // Picks the switch-user item from the activity's options menu through its Robolectric
        // shadow.
        shadowOf(activity).clickMenuItem(R.id.option_switch_user)
        // The confirmation is found by its title text; the !! fails the test if it is not showing.
        val dialogo = dialogoCom(activity.getString(R.string.dialog_title_logout_switch))!!
        // The right-hand button confirms the switch.
        tocar(dialogo.findViewById(R.id.dir_button))

        // Confirming starts the login activity and clears the session's stored user login.
        val proxima = TestBackend.nextStartedActivity(activity)
        assertEquals(LoginActivity::class.java.name, proxima.component?.className)
        assertNull(GlobalContext.get().get<SessionRepository>().userLogin)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun voltarNaHomePerguntaSeTrocaDeUsuario() {
        entrar()
        val activity = abrirHome()

        // Back on the home asks the same switch-user question instead of leaving.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        val dialogo = dialogoCom(activity.getString(R.string.dialog_title_logout_switch))
        assertNotNull(dialogo)
        // The left-hand button dismisses it: the dialog closes, the home stays on top and the
        // activity is not finishing.
        tocar(dialogo!!.findViewById(R.id.esq_button))

        assertFalse(dialogo.isShowing)
        assertTrue(atual(activity) is HomeFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun notificacaoDeMensagemAbreAsMensagens() {
        entrar()
        // Stores "message" under push_received before the activity starts, as a received
        // notification would.
        GlobalContext.get().get<SetStringSharedPreferencesUseCase>()("push_received", "message")

        val activity = iniciarMain()
        esperar("tela de mensagens") { atual(activity) is MensagemFragment }
        // The stored value has changed once the messages open; the test only requires that it is
        // no longer "message".
        assertNotEquals("message", GlobalContext.get().get<GetStringSharedPreferencesUseCase>()("push_received"))
    }

    /**
     * A dental notification leaves its access type for the home, which opens the dental bookings
     * once it has the user and the unread messages; here the messages answer last.
     */
    @Test
    fun notificacaoAbreSuaTelaMesmoComAsMensagensRespondendoPorUltimo() {
        entrar()
        // Leaves the dental access type in preferences before the activity starts.
        AppUtil.salvarPreferences("TIPO_ACESSO", "ODONTOLOGIA", RuntimeEnvironment.getApplication())
        // The real repository is fetched before the override so the wrapper can forward to it.
        val mensagens = GlobalContext.get().get<MensagemRepository>()
        val liberadas = AtomicBoolean(false)
        // The factory wraps the original by delegation, so every method forwards unchanged except
        // the unread-messages flow.
        loadKoinModules(module {
            factory<MensagemRepository> {
                object : MensagemRepository by mensagens {
                    override fun usuarioTemMensagensNaoLidas(usuario: Usuario) = flow {
                        // The flow checks every 20 ms until released and then emits whatever the
                        // original flow emits; delay suspends rather than blocks, so the home's
                        // other loads go on meanwhile.
                        while (!liberadas.get()) delay(20)
                        emitAll(mensagens.usuarioTemMensagensNaoLidas(usuario))
                    }
                }
            }
        })

        val activity = iniciarMain()
        // The user's name on the home shows the user has loaded while the messages are still held
        // back.
        esperar("nome do usuário na home") { (atual(activity) as? HomeFragment)?.view?.let { texto(it, R.id.nm_usuario).isNotEmpty() } == true }
        // Releasing the messages now makes them the last answer the home gets.
        liberadas.set(true)
        // The dental bookings open only after both the user and the messages have answered.
        esperar("atendimentos odontológicos") { atual(activity) is AtendimentoFragment }
        // The access type is removed from preferences once it has been acted on.
        assertNull(AppUtil.getStringPreferences("TIPO_ACESSO", activity))
    }

    /**
     * An update notification opens the e-cidadão update screen; once the user answers it, the home
     * comes back and stays. The update answers after the home's other loads, so it is the home's
     * last result.
     */
    @Test
    fun notificacaoDeAtualizacaoRespondidaVoltaAHomeUmaVez() {
        entrar()
        // Leaves the update access type in preferences before the activity starts.
        AppUtil.salvarPreferences("TIPO_ACESSO", "ATUALIZACAO-ECIDADAO", RuntimeEnvironment.getApplication())
        // Same delegation pattern as above, holding back only buscarAtualizacao until released.
        val cidadao = GlobalContext.get().get<UsuarioECidadaoRepository>()
        val liberada = AtomicBoolean(false)
        loadKoinModules(module {
            factory<UsuarioECidadaoRepository> {
                object : UsuarioECidadaoRepository by cidadao {
                    override fun buscarAtualizacao(idUsuario: Int) = flow {
                        while (!liberada.get()) delay(20)
                        emitAll(cidadao.buscarAtualizacao(idUsuario))
                    }
                }
            }
        })

        val activity = iniciarMain()
        // Waits until the view model has non-null dependents, CAPS flag, appointment count, topics
        // and exam alert, so the update is released only after all of these loads.
        esperar("cargas da home") {
            (atual(activity) as? HomeFragment)?.getViewModel<HomeFragmentViewModel>()?.viewState?.value?.let {
                it.listaDependentes != null && it.menuCaps != null && it.qtdConsultasExames != null &&
                    it.topicos != null && it.mensagemAlertaExames != null
            } == true
        }
        liberada.set(true)
        esperar("tela de atualização") { atual(activity) is AtualizaCadastroFragment }
        // Answering No on the update screen still leads to the success notice checked next.
        atual(activity)!!.requireView().findViewById<View>(R.id.btnNao).performClick()

        // The toast text marks that the answer went through.
        esperar("aviso de sucesso") { ShadowToast.getTextOfLatestToast() == "Sucesso ao atualizar os dados" }
        // Advances the main looper's clock by 2 s, so a delayed or repeated move back to the home
        // would happen before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(atual(activity) is HomeFragment)
        // No update screen may remain among the activity's fragments, so the home is reached once
        // and not reopened.
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is AtualizaCadastroFragment })
        assertNull(AppUtil.getStringPreferences("TIPO_ACESSO", activity))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun sessaoEncerradaNoServidorMostraUsuarioDesconectado() {
        // entrar returns the e-cidadão session key, which the logout request below names.
        val sessao = entrar()
        // The e-cidadão session ends elsewhere: the backend no longer accepts the access key (401).
        val con = URL("http://api.example:8888/login-ecidadao/sair").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/json")
        // The JSON body names the session to end.
        con.outputStream.use { it.write("{\"sessaoCidadao\":\"$sessao\"}".toByteArray()) }
        // Any status below 300 counts as the backend having accepted the logout.
        assertTrue(con.responseCode < 300)

        val activity = iniciarMain()
        val titulo = activity.getString(R.string.alerta_usuario_desconectado_titulo)
        // The warning is found by its title text among the dialogs shown.
        esperar("aviso de usuário desconectado") { dialogoCom(titulo) != null }
        // Its only button leads to the login.
        assertFalse(dialogoCom(titulo)!!.findViewById<View>(R.id.negativeButton).isShown)
        assertTrue(dialogoCom(titulo)!!.findViewById<View>(R.id.positiveButton).isShown)
        // The positive button leads to the login activity.
        tocar(dialogoCom(titulo)!!.findViewById(R.id.positiveButton))

        assertEquals(LoginActivity::class.java.name, TestBackend.nextStartedActivity(activity).component?.className)
    }

    /** The dependents shown in the home's strip, by code. */
    private fun dependentes(home: View): List<Int?> =
        comTag(home.findViewById(R.id.dependentes)) { it is UsuarioDependente }
            .map { (it.tag as UsuarioDependente).cdUsuarioDependente }
}
