package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.widget.TextView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorDialogFragmentTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    fun dialogoDeErroMostraAMensagemEADataRecebidas() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()
        var clicou = false

        atual(activity)!!.showErrorDialog("Serviço indisponível::10/05/2026 14:30") { clicou = true }
        esperar("diálogo de erro") { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
        val dialogo = (activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment).requireDialog()
        assertEquals("Serviço indisponível", dialogo.findViewById<TextView>(R.id.btn_message).text.toString())
        assertEquals("10/05/2026 14:30", dialogo.findViewById<TextView>(R.id.btn_date_error).text.toString())

        dialogo.findViewById<TextView>(R.id.btn_error).performClick()
        esperar("diálogo fechado") { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") == null }
        assertTrue(clicou)
        assertFalse(dialogo.isShowing)
    }
}
