/*
 * Checks the home's unit screen against TestBackend. The first test uses the default login: it
 * waits until the unit name is filled, then checks the card texts, the single map marker and
 * camera target, and the route intent. The second test rewrites the saved session with another
 * contract code between login and home, then expects the backend's error dialog and a hidden card.
 * Because of that step, each test calls entrar itself instead of setup doing it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.ErrorDialogFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.repository.login.SessionManagerRepositoryImpl
import kotlinx.coroutines.runBlocking
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * No qualifiers are set, so the default Robolectric screen is used.
 */
@RunWith(RobolectricTestRunner::class)
class MinhaUnidadeFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** Home's "Minha unidade": the user's unit in the card, its pin on the map, and the route to it in a maps app. */
    @Test
    fun minhaUnidadeMostraAUnidadeDoUsuarioEARota() {
        SessaoTeste.entrar()
        val main = SessaoTeste.abrirHome()
        main.findViewById<View>(R.id.btnMinhaUnidade).performClick()
        // The comparison with true treats a missing MinhaUnidadeFragment or view as not ready yet.
        esperar("dados da unidade") {
            (atual(main) as? MinhaUnidadeFragment)?.view?.let { texto(it, R.id.txtNomeUnidade).isNotEmpty() } == true
        }
        val tela = atual(main)!!.requireView()
        assertEquals("UMS Vila Verde", texto(tela, R.id.txtNomeUnidade))
        assertEquals("Rua das Araucárias, 300 - Vila Verde", texto(tela, R.id.txtEnderecoUnidadeSaude))
        assertEquals("Segunda a sexta, das 7h às 19h", texto(tela, R.id.txtHorarioAtendimento))
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.cardDetalheUnidade).visibility)
        // getMapAsync hands the map over through a callback. The variable stays null until it
        // runs, and esperar waits for both the callback and the marker.
        var mapa: GoogleMap? = null
        tela.findViewById<MapView>(R.id.map).getMapAsync { mapa = it }
        esperar("pino no mapa") { mapa?.markers?.isNotEmpty() == true }
        // single() fails unless exactly one marker is on the map.
        val pino = mapa!!.markers.single()
        assertEquals("UMS Vila Verde", pino.title)
        // A 1e-9 tolerance treats the coordinates as exact.
        assertEquals(-25.4411, pino.position.latitude, 1e-9)
        assertEquals(-49.276, pino.position.longitude, 1e-9)
        // The camera is centred on the same point as the marker.
        assertEquals(-25.4411, mapa!!.cameraPosition.target.latitude, 1e-9)
        assertEquals(-49.276, mapa!!.cameraPosition.target.longitude, 1e-9)

        // The route button starts an ACTION_VIEW intent. nextStartedActivity takes the most recent
        // one from the shadow's queue.
        tela.findViewById<View>(R.id.imgRota).performClick()
        val rota = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rota.action)
        // The destination in the route address uses the marker's own coordinates.
        assertEquals("http://maps.google.com/maps?f=d&hl=en&daddr=-25.4411,-49.276", rota.dataString)
    }

    /** A unit the backend doesn't find (the login names a unit since closed): the backend's message, not a blank screen. */
    @Test
    fun unidadeQueOBackendNaoAchaMostraASuaMensagem() {
        SessaoTeste.entrar()
        // The session is read from Koin and saved again with only cdContrato changed in the user.
        // saveSession suspends, hence runBlocking. This must happen before abrirHome so the screen
        // reads the changed contract.
        val sessao = GlobalContext.get().get<SessionManagerRepositoryImpl>()
        val login = sessao.getUserLogin()!!
        runBlocking { sessao.saveSession(login.copy(usuario = login.usuario!!.copy(cdContrato = 509))) }
        val main = SessaoTeste.abrirHome()
        main.findViewById<View>(R.id.btnMinhaUnidade).performClick()

        // The error dialog is found by its fragment tag, "ErrorDialog".
        esperar("mensagem do backend") { main.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
        val dialogo = (main.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialogFragment).requireDialog()
        // The message is shown in the view with id btn_message.
        assertEquals("Unidade de saúde não encontrada.", dialogo.findViewById<TextView>(R.id.btn_message).text.toString())
        // The card is INVISIBLE rather than GONE, so it keeps its space while staying hidden.
        assertEquals(View.INVISIBLE, atual(main)!!.requireView().findViewById<View>(R.id.cardDetalheUnidade).visibility)
    }
}
