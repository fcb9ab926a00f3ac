package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade

import android.content.Intent
import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        esperar("dados da unidade") {
            (atual(main) as? MinhaUnidadeFragment)?.view?.let { texto(it, R.id.txtNomeUnidade).isNotEmpty() } == true
        }
        val tela = atual(main)!!.requireView()
        assertEquals("UMS Vila Verde", texto(tela, R.id.txtNomeUnidade))
        assertEquals("Rua das Araucárias, 300 - Vila Verde", texto(tela, R.id.txtEnderecoUnidadeSaude))
        assertEquals("Segunda a sexta, das 7h às 19h", texto(tela, R.id.txtHorarioAtendimento))
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.cardDetalheUnidade).visibility)
        var mapa: GoogleMap? = null
        tela.findViewById<MapView>(R.id.map).getMapAsync { mapa = it }
        esperar("pino no mapa") { mapa?.markers?.isNotEmpty() == true }
        val pino = mapa!!.markers.single()
        assertEquals("UMS Vila Verde", pino.title)
        assertEquals(-25.4411, pino.position.latitude, 1e-9)
        assertEquals(-49.276, pino.position.longitude, 1e-9)
        assertEquals(-25.4411, mapa!!.cameraPosition.target.latitude, 1e-9)
        assertEquals(-49.276, mapa!!.cameraPosition.target.longitude, 1e-9)

        tela.findViewById<View>(R.id.imgRota).performClick()
        val rota = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rota.action)
        assertEquals("http://maps.google.com/maps?f=d&hl=en&daddr=-25.4411,-49.276", rota.dataString)
    }
}
