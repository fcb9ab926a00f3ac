/*
 * Checks, under Robolectric, that the error, success and progress dialogs opened through the
 * activity extension functions show their text and a layout with its own background. It also
 * checks that the error dialog's button runs its callback and dismisses the dialog. Each dialog
 * fragment is found by the tag it was added under. The global Koin context is stopped after the
 * test.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ErrorDialogFragmentTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    /** Error, success and progress dialogs: their windows are transparent, so each layout brings its own background. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun dialogosMostramSeuTextoSobreFundoProprio() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()
        // Set only by the error dialog's callback, so after the button tap it shows whether that
        // callback ran.
        var clicou = false

        // The text has two parts around a double colon. The assertions below expect the part
        // before it in the message view and the part after it in the date view.
        atual(activity)!!.showErrorDialog("Serviço indisponível::10/05/2026 14:30") { clicou = true }
        // Showing a dialog fragment commits a transaction that runs later, so the test waits for
        // the tag before reading the dialog.
        esperar("diálogo de erro") { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
        val dialogo = (activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment).requireDialog()
        assertEquals("Serviço indisponível", dialogo.findViewById<TextView>(R.id.btn_message).text.toString())
        assertEquals("10/05/2026 14:30", dialogo.findViewById<TextView>(R.id.btn_date_error).text.toString())
        // A non-null background on the first child of the content view shows that the layout
        // paints its own backdrop over the transparent window.
        assertNotNull(fundo(dialogo))

        tocar(dialogo.findViewById(R.id.btn_error))
        // Three checks together: the fragment has left the manager, the flag is set and the dialog
        // no longer shows. They confirm that the button both dismisses the dialog and reports the
        // tap.
        esperar("diálogo fechado") { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") == null }
        assertTrue(clicou)
        assertFalse(dialogo.isShowing)

        // The home's own loads are over, so its progress dialog does not stand in for (and close) the one shown here.
        esperar("home carregada") { activity.supportFragmentManager.findFragmentByTag("ProgressDialog") == null }
        atual(activity)!!.showSuccessDialog("Dados salvos") {}
        atual(activity)!!.showProgressDialog()
        // Only the progress tag is awaited because it is committed after the success dialog on the
        // same manager, so once it is present the success dialog has been added too.
        esperar("diálogos de sucesso e de progresso") { activity.supportFragmentManager.findFragmentByTag("ProgressDialog") != null }
        val sucesso = (activity.supportFragmentManager.findFragmentByTag("SuccessDialog") as SuccessDialogFragment).requireDialog()
        assertEquals("Dados salvos", sucesso.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertNotNull(fundo(sucesso))
        assertNotNull(fundo((activity.supportFragmentManager.findFragmentByTag("ProgressDialog") as ProgressDialogFragment).requireDialog()))
    }

    /** The background of the layout the dialog shows. */
    private fun fundo(dialogo: Dialog) = dialogo.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background
}
