/*
 * Robolectric tests of back navigation and rotation in the main activity, using the shared session
 * helpers. Each test signs in, opens the home, taps a menu card, then polls until the expected
 * fragment is current. Koin is stopped after each test so the next one starts a fresh application.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.os.Looper
import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityNavegacaoTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    fun voltarRetornaATelaAnteriorNaMain() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()

        atual(activity)!!.requireView().findViewById<View>(R.id.menuAtendimentoClinico).performClick()
        esperar("atendimento clínico") { atual(activity) is AtendimentoFragment }
        atual(activity)!!.requireView().findViewById<View>(R.id.historico).performClick()
        esperar("histórico") { atual(activity) is HistoricoAtendimentoFragment }

        // Each back press must undo exactly one step: from the history back to the clinical
        // screen, then back to the home.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        esperar("de volta ao atendimento") { atual(activity) is AtendimentoFragment }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        esperar("de volta à home") { atual(activity) is HomeFragment }
    }

    /** Turning the phone keeps the screen that is open; the home is not put back over it, and back leads home. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun girarOCelularMantemATelaAberta() {
        TestBackend.start()
        entrar()
        val app = RuntimeEnvironment.getApplication()
        // Initializing a default Firebase app that already exists would fail, so the app list
        // guards the call.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The controller is kept instead of the activity because configurationChange can recreate
        // the activity; main.get() then returns the current instance.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        esperar("home") { (atual(main.get()) as? HomeFragment)?.view != null }
        tocar(main.get().findViewById(R.id.menuAtendimentoClinico))
        esperar("atendimento clínico") { atual(main.get()) is AtendimentoFragment }

        // "+land" adds landscape to the current qualifiers, so the change is a rotation of the
        // same phone screen.
        RuntimeEnvironment.setQualifiers("+land")
        main.configurationChange()
        shadowOf(Looper.getMainLooper()).idle()
        // This is checked right after idling, without polling, so the clinical fragment must
        // already be restored rather than loaded again later.
        assertTrue(atual(main.get()) is AtendimentoFragment)
        @Suppress("DEPRECATION")
        main.get().onBackPressed()
        esperar("de volta à home") { atual(main.get()) is HomeFragment }
        // One entry after returning home shows the rotation added nothing to the back stack; a
        // home pushed again would raise the count.
        assertEquals(1, main.get().supportFragmentManager.backStackEntryCount)
    }
}
