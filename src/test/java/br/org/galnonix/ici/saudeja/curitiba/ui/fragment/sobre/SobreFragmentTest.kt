/*
 * Signs in, opens the home, picks the Sobre item from the options menu, and checks the app version
 * text and the intent that the logo starts.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.sobre

import android.content.Intent
import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SobreFragmentTest {

    @After
    fun encerrar() {
        // Clears Koin so the next test can start its own.
        stopKoin()
    }

    @Test
    fun sobreMostraAVersaoEOLogoAbreOSite() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()

        // Invokes the options menu item as if the user had picked it.
        shadowOf(activity).clickMenuItem(R.id.option_sobre)
        esperar("tela Sobre") { atual(activity) is SobreFragment }
        val sobre = atual(activity)!!.requireView()
        assertEquals("Versão 8.0.38", texto(sobre, R.id.versao_app))

        // The logo click must start an ACTION_VIEW intent for the institute's site, which the
        // shadow records instead of launching.
        sobre.findViewById<View>(R.id.logo_ici).performClick()
        val aberta = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, aberta.action)
        assertEquals("https://www.ici.galnonix.org.br", aberta.dataString)
    }
}
