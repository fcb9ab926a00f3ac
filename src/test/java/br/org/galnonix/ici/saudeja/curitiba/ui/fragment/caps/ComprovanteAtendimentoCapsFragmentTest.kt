/*
 * Follows the CAPS card on the home screen to the receipt fragment and checks that its web view is
 * given a PDF for the expected unit and person. The card is clicked only once it is visible. The
 * loaded URL carries the document address after url=, and the test fetches that address directly
 * to inspect the file.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps

import android.view.View
import android.webkit.WebView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CAPS receipt, from the home card the CAPS menu shows, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComprovanteAtendimentoCapsFragmentTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    fun cardDoCapsAbreOComprovanteEmPdf() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()
        val card = atual(activity)!!.requireView().findViewById<View>(R.id.menuCaps)
        // The card is not clickable on screen until it is visible, so the wait comes before the
        // click.
        esperar("card do CAPS") { card.visibility == View.VISIBLE }

        card.performClick()
        esperar("comprovante") { (atual(activity) as? ComprovanteAtendimentoCapsFragment)?.view != null }
        val web = atual(activity)!!.requireView().findViewById<WebView>(R.id.webView)
        esperar("PDF carregado") { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl.substringAfter("url=")
        // Reading the bytes as ISO-8859-1 maps each byte to one char, so the %PDF header and the
        // embedded names can be matched as plain strings.
        val pdf = URL(url).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("CAPS Adulto Centro") && pdf.contains("Maria Aparecida Santos"))
    }
}
