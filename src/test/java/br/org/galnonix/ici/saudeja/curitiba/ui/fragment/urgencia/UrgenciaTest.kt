/*
 * Drives EmergenciaActivity under Robolectric on a phone-size config. It gets there from
 * LoginActivity's urgency card without a login, or from MainActivity's card after signing in, by
 * building the activity from the recorded intent. abrirOpcoes goes from the landing to
 * OpcoesUrgenciaFragment, lista waits for a RecyclerView to fill, assertDiscou consumes a dial
 * intent, and assertMapa checks the unit screen's address, pin and camera. tocarSobreAEntrada is
 * called on each screen laid over the landing to show that a tap on an empty spot starts nothing,
 * keeps the fragment and back stack, and unfolds no steps. Some tests recreate the activity to
 * check that the obstetric option and the call alert survive.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EmergenciaActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima.AtendimentoVitimaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente.ProfilaxiaAcidenteFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial.UrgenciaEspecialFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.UrgenciaObstetricaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto.UrgenciaOdontoFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The urgency screens, by finger on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class UrgenciaTest {

    @Before
    fun iniciar() {
        // Started before each test, ahead of any sign-in or activity build.
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** The login screen's urgency card, not logged in: 193, the options, the alert's number dialled. */
    @Test
    fun urgenciaSemLoginLigaEMostraOpcoesSemObstetrica() {
        val emergencia = emergenciaSemLogin()
        tocar(emergencia.findViewById(R.id.btnLigar))
        // The landing's Ligar button dials the fire and rescue number directly.
        assertDiscou(emergencia, "193")

        val opcoes = abrirOpcoes(emergencia)
        // Without a login the obstetric option is hidden.
        assertEquals(View.GONE, opcoes.findViewById<View>(R.id.urgenciaObstetrica).visibility)
        // Opening the options shows a call alert, which is the latest dialog here.
        val alerta = ShadowDialog.getLatestDialog()
        assertTrue(alerta.isShowing)
        val ligar = texto(alerta.window!!.decorView, R.id.buttonCall)
        // The button label ends with a space and the number that it dials.
        assertTrue(ligar, ligar.endsWith(" 193"))
        tocar(alerta.findViewById(R.id.buttonCall))
        assertDiscou(emergencia, "193")
    }

    /**
     * Home's urgency card for a followed pregnant user: the obstetric option, her reference maternity,
     * dial and, by its address, the map; a tap on the list's text does not reach the landing beneath.
     */
    @Test
    fun gestanteAcompanhadaVeSuaMaternidadeDeReferencia() {
        SessaoTeste.entrar(SessaoTeste.CPF_ANA)
        val main = SessaoTeste.abrirHome()
        tocar(main.findViewById(R.id.urgencia))
        // Robolectric only records started activities, so the urgency activity is built from that
        // intent.
        val intent = shadowOf(main).nextStartedActivity
        assertTrue(intent.getBooleanExtra("gestanteAcompanhada", false))
        val emergencia = Robolectric.buildActivity(EmergenciaActivity::class.java, intent).setup().get()

        val obstetrica = abrirOpcoes(emergencia).findViewById<View>(R.id.urgenciaObstetrica)
        assertEquals(View.VISIBLE, obstetrica.visibility)
        tocar(obstetrica)
        // The first row of the maternity list is her reference maternity.
        val item = lista(emergencia, R.id.rv_maternidade).getChildAt(0)
        assertEquals("Maternidade Municipal Bom Parto", texto(item, R.id.nome_maternidade))
        // Checks that a tap on the obstetric screen's informational text does not reach the
        // landing.
        tocarSobreAEntrada(emergencia)
        tocar(item.findViewById(R.id.iv_telefone))
        assertDiscou(emergencia, "4133603000")
        // The address area opens the unit's map screen.
        tocar(item.findViewById(R.id.layout_endereco))
        assertMapa(emergencia, "Rua da Maternidade, 80 - Centro", -25.4290, -49.2710)
    }

    /** A followed pregnant user turns the phone on the urgency landing and on its options: the obstetric option stays. */
    @Test
    fun gestanteAcompanhadaMantemAObstetricaAoGirarATela() {
        SessaoTeste.entrar(SessaoTeste.CPF_ANA)
        val main = SessaoTeste.abrirHome()
        tocar(main.findViewById(R.id.urgencia))
        // The controller is kept, not only the activity, because recreate needs it and get()
        // returns the new instance afterwards.
        val emergencia = Robolectric.buildActivity(EmergenciaActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        esperar("entrada da urgência") { atual(emergencia.get())?.view != null }

        // The first recreate happens on the landing. abrirOpcoes then taps through to the options,
        // so the check covers the flag surviving one rebuild.
        emergencia.recreate()
        assertEquals(View.VISIBLE, abrirOpcoes(emergencia.get()).findViewById<View>(R.id.urgenciaObstetrica).visibility)
        // The second recreate happens with the options current. abrirOpcoes taps only on the
        // landing, so the check reads the rebuilt options screen itself.
        emergencia.recreate()
        assertEquals(View.VISIBLE, abrirOpcoes(emergencia.get()).findViewById<View>(R.id.urgenciaObstetrica).visibility)
    }

    /** The phone turned while the options' call alert is still open: the alert opens again and still dials. */
    @Test
    fun alertaDasOpcoesContinuaAoGirarATela() {
        SessaoTeste.entrar(SessaoTeste.CPF_ANA)
        val main = SessaoTeste.abrirHome()
        tocar(main.findViewById(R.id.urgencia))
        val emergencia = Robolectric.buildActivity(EmergenciaActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        abrirOpcoes(emergencia.get())
        // The label is captured before the rebuild so the restored alert can be found by the same
        // text.
        val ligar = texto(ShadowDialog.getLatestDialog().window!!.decorView, R.id.buttonCall)

        emergencia.recreate()
        esperar("alerta de novo após girar") { SessaoTeste.dialogoCom(ligar) != null }
        tocar(SessaoTeste.dialogoCom(ligar)!!.findViewById(R.id.buttonCall))
        // The number dialled is the label's last word.
        assertDiscou(emergencia.get(), ligar.substringAfterLast(' '))
    }

    /**
     * Each list of units shows the units that take that urgency and opens one on the map, with its pin;
     * a tap on an empty spot of each screen opened over the landing does not reach the landing; the
     * violence list's own bar leads back.
     */
    @Test
    fun cadaUrgenciaListaSuasUnidadesEAbreNoMapa() {
        val emergencia = emergenciaSemLogin()
        abrirOpcoes(emergencia)
        tocarSobreAEntrada(emergencia)
        // Each case lists the ids to tap in order, the list's id, and the unit names expected in
        // row order.
        val casos = listOf(
            Triple(listOf(R.id.urgenciaClinica), R.id.rvUpas, listOf("UPA Centro", "UPA Boqueirão")),
            Triple(listOf(R.id.urgenciaOdontologica), R.id.rvUrgenciasOdonto, listOf("UPA Boqueirão")),
            Triple(listOf(R.id.urgenciaEspecial, R.id.cv_profilaxia_hiv), R.id.rvUnidades,
                listOf("UPA Centro", "Centro de Orientação e Aconselhamento")),
            Triple(listOf(R.id.urgenciaEspecial, R.id.cv_profilaxia_acidente), R.id.rvUnidades, listOf("UPA Centro")),
            Triple(listOf(R.id.urgenciaEspecial, R.id.cv_atendimento_vitima_violencia), R.id.rv_unidades,
                listOf("Maternidade Municipal Bom Parto", "UPA Boqueirão")))
        // Coordinates only for the first name of each case, since only the first row is opened.
        val lugares = mapOf(
            "UPA Centro" to Pair(-25.4320, -49.2650),
            "UPA Boqueirão" to Pair(-25.5000, -49.2400),
            "Maternidade Municipal Bom Parto" to Pair(-25.4290, -49.2710))
        for ((cliques, lista, nomes) in casos) {
            // The back-stack depth is saved so the loop can unwind to it and start the next case
            // from the options.
            val voltas = emergencia.supportFragmentManager.backStackEntryCount
            for (id in cliques) {
                // Earlier pops and taps may still be settling, so the test waits for the option to
                // be on screen.
                esperar("opção $id") { atual(emergencia)?.view?.findViewById<View>(id) != null }
                tocar(atual(emergencia)!!.requireView().findViewById(id))
                if (id == R.id.urgenciaEspecial) {
                    esperar("mensagem das situações especiais") {
                        atual(emergencia)?.view?.findViewById<TextView>(R.id.texto_info)?.text?.startsWith("Algumas situações") == true
                    }
                    // Checks that a tap on the special-situations screen reaches nothing beneath
                    // it before the sub-option is tapped.
                    tocarSobreAEntrada(emergencia)
                }
            }
            val rv = lista(emergencia, lista)
            assertEquals(nomes, (0 until rv.childCount).map { texto(rv.getChildAt(it), R.id.text_nome_hospital) })
            tocarSobreAEntrada(emergencia)
            // The address is read before the tap because the tap replaces the list with the map
            // screen.
            val endereco = texto(rv.getChildAt(0), R.id.endereco_hospital)
            tocar(rv.getChildAt(0))
            // getValue throws if a first name has no coordinates here.
            val (lat, lon) = lugares.getValue(nomes[0])
            assertMapa(emergencia, endereco, lat, lon)
            tocarSobreAEntrada(emergencia)
            // Pops the map screen, returning to the list, or for the violence case to its screen.
            emergencia.supportFragmentManager.popBackStackImmediate()
            val tela = atual(emergencia)
            // Only the violence case lands on AtendimentoVitimaFragment after the pop.
            if (tela is AtendimentoVitimaFragment) {
                // Under the activity's "Urgência" bar, its own bar names it, and its Back arrow returns.
                val barra = tela.requireView().findViewById<Toolbar>(R.id.toolbar)
                assertEquals("Atendimento vítima violência", barra.title.toString())
                // The Back arrow is found by its "Voltar" content description, and single()
                // requires exactly one match.
                tocar(ArrayList<View>().also { barra.findViewsWithText(it, "Voltar", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
                assertTrue(atual(emergencia) is UrgenciaEspecialFragment)
            }
            // Pops whatever is left above the saved depth so each case starts from the same
            // options screen.
            while (emergencia.supportFragmentManager.backStackEntryCount > voltas) {
                emergencia.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /** The "Acidente" cards, on the landing and on the dental urgency, unfold their steps. */
    @Test
    fun acidenteDesdobraOsPassos() {
        val emergencia = emergenciaSemLogin()
        // The steps are hidden until the Acidente card is tapped.
        assertFalse(emergencia.findViewById<View>(R.id.passos).isShown)
        tocar(emergencia.findViewById(R.id.acidente))
        assertPassos(emergencia, emergencia.getString(R.string.passo_acidente_2))

        tocar(abrirOpcoes(emergencia).findViewById(R.id.urgenciaOdontologica))
        // Called only to wait until the dental list has rows.
        lista(emergencia, R.id.rvUrgenciasOdonto)
        val odonto = atual(emergencia)!!.requireView()
        assertFalse(odonto.findViewById<View>(R.id.passos).isShown)
        tocar(odonto.findViewById(R.id.cv_acidente))
        assertPassos(emergencia, emergencia.getString(R.string.passo_acidente_dente_1))
    }

    private fun assertPassos(emergencia: EmergenciaActivity, passo: String) {
        val passos = atual(emergencia)!!.requireView().findViewById<ViewGroup>(R.id.passos)
        // More than one child, and the given step among their texts, shows that the steps
        // unfolded.
        assertTrue(passos.isShown && passos.childCount > 1)
        assertTrue(SessaoTeste.textos(passos).contains(passo))
    }

    /**
     * A tap on a spot of the screen on top with nothing of its own (an empty area, a text) over one of
     * the landing's controls beneath (the Urgências or Acidente card, Ligar): nothing starts, opens or
     * unfolds. The clinical and violence lists and the violence screen's toolbar cover those controls.
     */
    private fun tocarSobreAEntrada(emergencia: EmergenciaActivity) {
        val tela = atual(emergencia)!!
        // The landing is the fragment in R.id.container; the screen being checked lies over it.
        val entrada = emergencia.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // The back-stack depth is kept to prove afterwards that the tap pushed nothing.
        val voltas = emergencia.supportFragmentManager.backStackEntryCount
        // Picks a spot with nothing of its own on the top screen: a landing control under it, a
        // title or a text. For other screens the method returns without checking.
        tocar(when (tela) {
            is OpcoesUrgenciaFragment, is UrgenciaEspecialFragment -> entrada.findViewById(R.id.urgencias)
            is UrgenciaOdontoFragment -> entrada.findViewById(R.id.btnLigar)
            // Their titles, over the Acidente card.
            is ProfilaxiaHIVFragment, is ProfilaxiaAcidenteFragment -> (tela.requireView() as ViewGroup).getChildAt(0)
            is UrgenciaObstetricaFragment -> tela.requireView().findViewById(R.id.texto_informativo)
            is LocalUnidadeSaudeFragment -> tela.requireView().findViewById(R.id.endereco)
            else -> return
        })
        // No activity started, the same fragment is current, the depth is unchanged, and the
        // landing's steps stay folded.
        assertNull(shadowOf(emergencia).nextStartedActivity)
        assertSame(tela, atual(emergencia))
        assertEquals(voltas, emergencia.supportFragmentManager.backStackEntryCount)
        assertFalse(entrada.findViewById<View>(R.id.passos).isShown)
    }

    private fun emergenciaSemLogin(): EmergenciaActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The urgency card can appear after setup, so the test waits for it.
        esperar("tela de login") { login.findViewById<View>(R.id.cvBtnUrgencia) != null }
        tocar(login.findViewById(R.id.cvBtnUrgencia))
        val intent = shadowOf(login).nextStartedActivity
        // The default passed is true, so the assertion holds only if the intent carries the extra
        // as false.
        assertFalse(intent.getBooleanExtra("usuarioLogado", true))
        return Robolectric.buildActivity(EmergenciaActivity::class.java, intent).setup().get()
    }

    private fun abrirOpcoes(emergencia: EmergenciaActivity): View {
        esperar("opções de urgência") {
            // The tap is repeated on each check while the landing is current, so a tap made before
            // the landing is ready is retried.
            if (atual(emergencia) is UrgenciaFragment) tocar(emergencia.findViewById(R.id.urgencias))
            atual(emergencia) is OpcoesUrgenciaFragment
        }
        // The fragment may be current before its view is created.
        esperar("tela de opções") { atual(emergencia)?.view != null }
        return atual(emergencia)!!.requireView()
    }

    private fun lista(emergencia: EmergenciaActivity, lista: Int): RecyclerView {
        // A missing list or view counts as zero rows, so the wait simply continues.
        esperar("lista de unidades") {
            (atual(emergencia)?.view?.findViewById<RecyclerView>(lista)?.childCount ?: 0) > 0
        }
        return atual(emergencia)!!.requireView().findViewById(lista)
    }

    /** The unit's screen: its address, and on the map one pin at its place with the camera on it. */
    private fun assertMapa(emergencia: EmergenciaActivity, endereco: String, lat: Double, lon: Double) {
        esperar("mapa da unidade") { atual(emergencia) is LocalUnidadeSaudeFragment && atual(emergencia)?.view != null }
        esperar("endereço no mapa") { texto(atual(emergencia)!!.requireView(), R.id.endereco) == endereco }
        var mapa: GoogleMap? = null
        // The map arrives through a callback, which stores it for the wait below.
        atual(emergencia)!!.requireView().findViewById<MapView>(R.id.map).getMapAsync { mapa = it }
        esperar("pino no mapa") { mapa?.markers?.isNotEmpty() == true }
        // Exactly one pin is required, and the camera must be centred on it within 1e-9 degrees.
        val pino = mapa!!.markers.single()
        assertEquals(lat, pino.position.latitude, 1e-9)
        assertEquals(lon, pino.position.longitude, 1e-9)
        assertEquals(lat, mapa!!.cameraPosition.target.latitude, 1e-9)
        assertEquals(lon, mapa!!.cameraPosition.target.longitude, 1e-9)
    }

    private fun assertDiscou(emergencia: EmergenciaActivity, numero: String) {
        // Consumes the next started activity, which must be a dial intent with a tel: URI for the
        // number.
        val discar = shadowOf(emergencia).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, discar.action)
        assertEquals("tel:$numero", discar.dataString)
    }
}
