/*
 * Tests declaring a patient as bedridden, and clearing that state, on the screen opened from the
 * home menu's elderly item. The helper linha polls until the list has exactly one row whose
 * bedridden label has the expected visibility, so each step waits for the backend round trip
 * before the next tap. Dialogs are found and driven by their visible text through Telas' dialogo
 * and clicar.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrir
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.clicar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PacienteAcamadoFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
        entrar()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** The only row of the list once it shows the patient in the given bedridden state. */
    private fun linha(lista: RecyclerView, acamado: Boolean): View {
        // A patient who is not bedridden has the label GONE, not INVISIBLE.
        val visivel = if (acamado) View.VISIBLE else View.GONE
        esperar("paciente com acamado=$acamado") {
            // The row count must be exactly one. The row is returned only after the label matches,
            // so callers get the rebound view.
            lista.childCount == 1 && lista.getChildAt(0).findViewById<View>(R.id.txt_usuario_acamado).visibility == visivel
        }
        return lista.getChildAt(0)
    }

    @Test
    fun declararAcamadoPedeConfirmacaoENaoAcamadoVolta() {
        val activity = abrirHome()
        // The screen opens from the menu item with id menuPacienteIdoso.
        val tela = abrir<PacienteAcamadoFragment>(activity, R.id.menuPacienteIdoso).requireView()
        val lista = tela.findViewById<RecyclerView>(R.id.dependentes_list)
        val jose = linha(lista, false)
        assertEquals("José Carlos Santos", texto(jose, R.id.nm_usuario_dependente))
        // While the patient is not bedridden, the button that removes the state stays hidden.
        assertEquals(View.GONE, jose.findViewById<View>(R.id.btn_remover_acamado).visibility)

        // The confirmation has both buttons; "Cancelar" closes it and nothing is declared.
        jose.findViewById<View>(R.id.btn_acamado).performClick()
        var confirmacao = dialogo("Paciente acamado")
        clicar(confirmacao, "Cancelar")
        // After "Cancelar" the dialog is closed, and the same button can open it again.
        assertFalse(confirmacao.isShowing)
        jose.findViewById<View>(R.id.btn_acamado).performClick()
        confirmacao = dialogo("Paciente acamado")
        clicar(confirmacao, "Confirmar")
        // The notice has only its "Ok".
        val aviso = dialogo("José Carlos Santos foi declarado acamado. A unidade de saúde será avisada.")
        // The left button of the notice is not shown.
        assertFalse(aviso.findViewById<View>(R.id.esq_button).isShown)
        clicar(aviso, "Ok")
        // linha waits for the refreshed row and returns it. Its buttons are read from this view,
        // not the earlier one.
        val acamado = linha(lista, true)
        // Once the patient is declared, the declare button is hidden.
        assertEquals(View.GONE, acamado.findViewById<View>(R.id.btn_acamado).visibility)

        // Clearing the state needs no confirmation.
        acamado.findViewById<View>(R.id.btn_remover_acamado).performClick()
        // Clearing the state goes straight to the notice.
        clicar(dialogo("José Carlos Santos não está mais declarado como acamado."), "Ok")
        linha(lista, false)
    }
}
