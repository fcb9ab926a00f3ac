/*
 * Drives the glucometer feature from the home screen's card under Robolectric, using the
 * SessaoTeste helpers for sign-in, taps and waiting. abrirOpcoes signs in, opens the home, waits
 * for the two dependents and opens the options screen. abrirHistorico goes on from there to the
 * history list. The tests check that the feature is offered or blocked per dependent, and they
 * scan, read and upload a simulated BLE meter's readings. They also close and reopen the device
 * search, and check the history list, its chart and the selector that sets how many readings show.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.graphics.PixelFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao.ConexaoGlicosimetroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico.HistoricoGlicoseFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes.OpcoesGlicosimetroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import com.github.mikephil.charting.charts.LineChart
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.device.GlicosimetroBle

@RunWith(RobolectricTestRunner::class)
class GlicosimetroTest {

    @Before
    fun iniciar() {
        // Runs before each test, so that sign-in and every screen's loads in the test have a
        // backend to answer them.
        TestBackend.start()
    }

    @After
    fun encerrar() {
        // Stops the global Koin context after each test, so the next test does not start with
        // definitions left over from this one.
        stopKoin()
    }

    /** Home's "Glicosímetro" card, for Maria (feature enabled): the options once the check answers. */
    private fun abrirOpcoes(): MainActivity {
        // Signs in the default user, whose account has the glucometer feature enabled, as
        // opcoesLiberadasParaQuemTemGlicosimetro confirms.
        SessaoTeste.entrar()
        val main = SessaoTeste.abrirHome()
        // The !! fails the test at once if no fragment is on top yet.
        val home = atual(main)!!.requireView()
        // The home keeps the dependents it loads; the glucometer's strip reads them from there.
        esperar("dependentes na home") { comTag(home) { it is UsuarioDependente }.size == 2 }
        // tocar first checks that the card is wholly on screen and large enough for a finger, then
        // touches its centre.
        tocar(home.findViewById(R.id.menuGlicosimetro))
        // The type check matters: opcoes returns an empty list while no view exists, and all() on
        // an empty list is true, so without the type check the wait could end before the buttons
        // exist.
        esperar("opções do glicosímetro") { atual(main) is OpcoesGlicosimetroFragment && opcoes(main).all { it.isShown } }
        return main
    }

    /**
     * Gives the top screen's history and glucose-test buttons, or an empty list when there is no
     * top fragment or it has no view yet.
     */
    private fun opcoes(main: MainActivity): List<View> =
        atual(main)?.view?.let { listOf(it.findViewById(R.id.btnHistoricoGlicose), it.findViewById(R.id.btnTesteGlicemia)) } ?: listOf()

    private fun abrirHistorico(main: MainActivity): View {
        // The history button is looked up on the options screen, so callers must already be on it.
        tocar(atual(main)!!.requireView().findViewById(R.id.btnHistoricoGlicose))
        // The wait needs at least one row, not just the fragment, so callers can read the list's
        // first child right after this returns.
        esperar("histórico") { (atual(main) as? HistoricoGlicoseFragment)?.view?.let { linhas(it) > 0 } == true }
        // It is added over the options, which it hides.
        assertEquals(PixelFormat.OPAQUE, atual(main)!!.requireView().background?.opacity)
        // Returns the history screen's view, which callers search for the list, the chart and the
        // selector.
        return atual(main)!!.requireView()
    }

    /**
     * Counts through the adapter and gives 0 while no adapter is set, so wait conditions stay
     * false instead of throwing while the list is still unbound.
     */
    private fun linhas(tela: View) = tela.findViewById<RecyclerView>(R.id.rv_historico).adapter?.itemCount ?: 0

    @Test
    fun opcoesLiberadasParaQuemTemGlicosimetro() {
        val tela = atual(abrirOpcoes())!!.requireView()
        // abrirOpcoes has already waited for both option buttons; the disabled-feature label must
        // also be gone.
        assertEquals(View.GONE, tela.findViewById<View>(R.id.lblFuncionalidadeDesabilitada).visibility)
    }

    @Test
    fun funcionalidadeDesabilitadaParaODependenteSemGlicosimetro() {
        val main = abrirOpcoes()
        val tela = atual(main)!!.requireView()
        // A lambda, so the strip is searched again on each call; the dependent's view may only
        // appear after the screen opens.
        val ana = { comTag(tela) { (it as? UsuarioDependente)?.cdUsuarioDependente == 1002 } }
        esperar("Ana entre os dependentes") { ana().isNotEmpty() }
        // single() fails if more than one view carries this dependent's tag; performClick skips
        // tocar's on-screen and size checks.
        ana().single().performClick()
        esperar("funcionalidade desabilitada") { tela.findViewById<View>(R.id.lblFuncionalidadeDesabilitada).isShown }
        // opcoes returns the two buttons here because the view exists, so none() really checks
        // that both are hidden.
        assertTrue(opcoes(main).none { it.isShown })
    }

    /** Scan, connect, read the meter's stored records over BLE, upload them; they head the history. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun conexaoLeOGlicosimetroEEnviaAsMedicoes() {
        val main = abrirOpcoes()
        // The readings are placed 30 and 5 minutes before now, so the newer one (187) is expected
        // to head the history with its hour and minute.
        val agora = LocalDateTime.now().withNano(0)
        // This is the meter the scan will find; the device list is later checked against this
        // name.
        GlicosimetroBle("Glicosímetro G-100", "00:11:22:33:44:55")
            .medir(agora.minusMinutes(30), 112).medir(agora.minusMinutes(5), 187).ligar()
        // Bluetooth is switched on and scan and connect are allowed before the connection screen
        // opens.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        tocar(atual(main)!!.requireView().findViewById(R.id.btnTesteGlicemia))
        esperar("tela de conexão") { atual(main) is ConexaoGlicosimetroFragment }
        val tela = atual(main)!!.requireView()
        assertTrue(SessaoTeste.textos(tela).contains(
            "Ligue o glicosímetro perto do celular e toque em Conectar para buscar o aparelho pelo Bluetooth."))
        assertEquals(PixelFormat.OPAQUE, tela.background?.opacity)
        tocar(tela.findViewById(R.id.btnConectar))
        // tocar has already run the main looper, so the dialog that Conectar shows is the latest
        // one and its list can be read at once.
        val lista = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewDevices)
        // Its window is transparent: the list shows on the dialog's own background.
        assertEquals(PixelFormat.OPAQUE, (lista.parent as View).background?.opacity)
        // Exactly one row is expected, the single simulated meter.
        esperar("medidor na busca") { lista.childCount == 1 }
        assertEquals("Glicosímetro G-100", (lista.getChildAt(0) as TextView).text.toString())
        // Tapping the meter's row connects to it; the readings are in when the Enviar button
        // becomes visible.
        tocar(lista.getChildAt(0))
        esperar("medições lidas") { tela.findViewById<View>(R.id.btnEnviar).visibility == View.VISIBLE }
        assertEquals("Dados obtidos com sucesso. Clique em enviar para salvar as medições.", texto(tela, R.id.txtBuscando))

        tocar(tela.findViewById(R.id.btnEnviar))
        // The upload is done when a fragment tagged SuccessDialog exists; its OK button lives in
        // that fragment's dialog, not in the screen.
        esperar("envio") { main.supportFragmentManager.findFragmentByTag("SuccessDialog") != null }
        tocar((main.supportFragmentManager.findFragmentByTag("SuccessDialog") as DialogFragment).dialog!!.findViewById(R.id.btnOk))
        // OK leads back to the options, from which abrirHistorico can open the history.
        esperar("de volta às opções") { atual(main) is OpcoesGlicosimetroFragment }

        val historico = abrirHistorico(main)
        val primeira = historico.findViewById<RecyclerView>(R.id.rv_historico).getChildAt(0)
        // The newest reading heads the list with its unit, and its time shows as local hour and
        // minute.
        assertEquals("187 mg/dL", texto(primeira, R.id.txtValorGlicose))
        assertEquals("Hora: " + agora.minusMinutes(5).format(DateTimeFormatter.ofPattern("HH:mm")), texto(primeira, R.id.txtHora))
    }

    /** Back on the list of meters closes it; Conectar then searches again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun buscaFechadaPeloVoltarPodeSerFeitaDeNovo() {
        val main = abrirOpcoes()
        // Unlike the connection test, this one does not switch the adapter on; only the
        // permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        tocar(atual(main)!!.requireView().findViewById(R.id.btnTesteGlicemia))
        esperar("tela de conexão") { atual(main) is ConexaoGlicosimetroFragment }
        val tela = atual(main)!!.requireView()

        tocar(tela.findViewById(R.id.btnConectar))
        val busca = ShadowDialog.getLatestDialog()
        // Back is sent as a key press, down then up, straight to the search dialog.
        for (acao in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            busca.dispatchKeyEvent(KeyEvent(acao, KeyEvent.KEYCODE_BACK))
        }
        // The search dialog closes on Back.
        assertFalse(busca.isShowing)

        tocar(tela.findViewById(R.id.btnConectar))
        // The !== check shows that Conectar built a new dialog rather than finding the closed one
        // again.
        assertTrue(ShadowDialog.getLatestDialog() !== busca && ShadowDialog.getLatestDialog().isShowing)
    }

    /** The history of the last readings, newest first, in the list and the chart; the spinner sets how many. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun historicoMostraAsUltimasMedicoesEOSeletorLimitaAQuantidade() {
        val main = abrirOpcoes()
        val tela = abrirHistorico(main)
        // By default the list and the chart's first data set both hold 10 readings.
        assertEquals(10, linhas(tela))
        assertEquals(10, tela.findViewById<LineChart>(R.id.lineChart).data.dataSets[0].entries.size)

        // A tap opens the size list, where the user picks "15 medições".
        val seletor = tela.findViewById<AutoCompleteTextView>(R.id.spinnerNumeroMedicoes)
        // Tapping the AutoCompleteTextView opens its drop-down popup.
        tocar(seletor)
        assertTrue(seletor.isPopupShowing)
        // The popup lives in its own window, outside the fragment's view, so each view the window
        // manager holds is searched; firstNotNullOf throws if no view shows the option.
        tocar(Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.firstNotNullOf { comTexto(it, "15 medições") })
        // The list grows to 15 rows once the choice is applied.
        esperar("15 medições") { linhas(tela) == 15 }
        assertEquals("15 medições", seletor.text.toString())
    }

    /**
     * A depth-first search that checks the view itself before its children and returns the first
     * TextView whose text matches exactly, or null if none does.
     */
    private fun comTexto(v: View, t: String): View? = when {
        v is TextView && v.text.toString() == t -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { comTexto(v.getChildAt(it), t) }
        else -> null
    }
}
