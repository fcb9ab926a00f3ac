/*
 * Checks that the privacy policy menu item on the home opens a WebView with JavaScript enabled,
 * loaded from the server's policy page, and that a "closeWindow" console message from that page
 * brings the user back to the home. The test starts the backend before signing in, and stopKoin
 * runs after it so the next test can set up its own dependencies.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.politicaprivacidade

import android.webkit.ConsoleMessage
import android.webkit.WebView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PoliticaPrivacidadeWebViewFragmentTest {

    @After
    fun encerrar() {
        // Koin keeps one global context per process; stopping it keeps this test's modules from
        // carrying over into the next test.
        stopKoin()
    }

    @Test
    fun politicaAbreAPaginaDoServidorEFechaAoPedidoDaPagina() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()

        shadowOf(activity).clickMenuItem(R.id.opt_politica_privacidade)
        // Navigation is asynchronous, so the test polls until the top fragment is the policy
        // screen before it reads that screen's view.
        esperar("tela da política de privacidade") { atual(activity) is PoliticaPrivacidadeWebViewFragment }
        val web = atual(activity)!!.requireView().findViewById<WebView>(R.id.webview)
        assertEquals("http://backend.example:8888/paginas/politica-privacidade", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // The page asks to close by logging "closeWindow"; calling the WebView's chrome client
        // directly delivers that message without running any script.
        shadowOf(web).webChromeClient!!.onConsoleMessage(
            ConsoleMessage("closeWindow", "", 0, ConsoleMessage.MessageLevel.LOG))
        esperar("volta à home") { atual(activity) is HomeFragment }
    }
}
