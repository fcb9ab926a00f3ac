/*
 * Exercises the contraction timer reached from the prenatal hub as the pregnant dependent. It
 * covers timing one contraction and finding it in the history, the backend-driven advice to go to
 * the maternity with its dial and map actions, and the history's paging across a recreation of the
 * activity. Each test starts the backend first and stops Koin last. abrirContador waits for the
 * timer's loaded texts before any test touches the screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora

import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.PreNatalTeste.abrirCartao
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesStatus
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class EstaNaHoraFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    private fun abrirContador(main: MainActivity): EstaNaHoraFragment {
        // Polls until the top fragment is the timer and its title reads "Como usar", which shows
        // the screen's texts have loaded.
        esperar("textos do contador") {
            (atual(main) as? EstaNaHoraFragment)?.view?.let { texto(it, R.id.tituloQndoIrHospital) == "Como usar" } == true
        }
        return atual(main) as EstaNaHoraFragment
    }

    /** The timer's two taps save a contraction: its times show, with no advice yet, and then in the history. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun contracaoCronometradaApareceNoHistorico() {
        val main = abrirCartao(R.id.esta_na_hora)
        val tela = abrirContador(main).requireView()
        val botao = tela.findViewById<Button>(R.id.btnCronometro)
        // The first tap starts timing and the second stops it, and the button's label changes with
        // each tap.
        botao.performClick()
        assertEquals("Parar", botao.text)
        botao.performClick()
        assertEquals("Iniciar", botao.text)
        // The first contraction has no earlier one to measure an interval from, so this text shows
        // instead of an interval.
        esperar("contração salva") { texto(tela, R.id.tvIntervaloEntreCon) == "Primeira contração registrada" }
        val horas = texto(tela, R.id.tvInicioContracao)
        // Start and end times as HH:mm:ss, joined by " - ".
        assert(horas.matches(Regex("\\d\\d:\\d\\d:\\d\\d - \\d\\d:\\d\\d:\\d\\d"))) { horas }
        // A single contraction brings no advice dialog.
        assertNull(dialogoCom("Dirija-se à sua maternidade de referência."))

        tocar(tela.findViewById(R.id.tvHistoricoContracoes))
        esperar("histórico com a contração") {
            (atual(main) as? HistoricoContracoesFragment)?.view?.findViewById<RecyclerView>(R.id.rvHistoricoContracoes)
                ?.findViewHolderForAdapterPosition(0) != null
        }
        val linha = atual(main)!!.requireView().findViewById<RecyclerView>(R.id.rvHistoricoContracoes)
            .findViewHolderForAdapterPosition(0)!!.itemView
        // The history's first row shows the same times as the timer.
        assertEquals(horas, texto(linha, R.id.tvInicioContracao))
    }

    /**
     * The advice to go to the maternity follows the backend's answer: none for the first two
     * regular contractions, then the maternity, which the dialog (its text on its own background in
     * a transparent window) dials or, by its address, shows on the map; tapped by finger on a phone.
     * The timer reads the wall clock, so the timed contractions go through the screen's own ViewModel.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun contracoesRegularesAconselhamAMaternidade() {
        val main = abrirCartao(R.id.esta_na_hora)
        val fragment = abrirContador(main)
        // Koin's getViewModel on the fragment returns the instance in the fragment's ViewModel
        // store, the one the screen observes, so saves made here update its view.
        val viewModel = fragment.getViewModel<EstaNaHoraViewModel>()
        val formato = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
        val hora = DateTimeFormatter.ofPattern("HH:mm:ss")
        val inicio = LocalDateTime.now().minusMinutes(20)
        // Saves a 45-second contraction starting minuto minutes after inicio, then waits until the
        // screen shows its start and end times.
        fun contracao(minuto: Long) {
            val comeco = inicio.plusMinutes(minuto)
            val fim = comeco.plusSeconds(45)
            viewModel.salvarDadosContracao(Contracao(comeco.format(formato), fim.format(formato), Constants.usuario.cdUsuario.toInt()))
            esperar("contração das ${comeco.format(hora)}") {
                texto(fragment.requireView(), R.id.tvInicioContracao) == "${comeco.format(hora)} - ${fim.format(hora)}"
            }
        }
        // Two contractions four minutes apart bring no advice yet.
        contracao(0)
        contracao(4)
        assertNull(dialogoCom("Dirija-se à sua maternidade de referência."))

        contracao(8)
        // The third, at minute 8, makes the backend's answer advise the maternity.
        esperar("conselho") { dialogoCom("Dirija-se à sua maternidade de referência.") != null }
        val dialogo = dialogoCom("Dirija-se à sua maternidade de referência.")!!
        // The alert's card sits two levels above the message; its background must be opaque while
        // the window around it stays transparent.
        val layout = dialogo.findViewById<View>(R.id.mensagem_alerta).parent.parent as View
        assertEquals(PixelFormat.OPAQUE, layout.background?.opacity)
        tocar(dialogo.findViewById(R.id.iv_telefone))
        val discagem = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, discagem.action)
        // The dial intent carries the phone number the dialog shows.
        assertEquals("tel:" + texto(dialogo.window!!.decorView, R.id.telefone_maternidade), discagem.dataString)

        // A fourth contraction brings the advice again; this time it is followed through the
        // address to the map.
        contracao(12)
        esperar("conselho de novo") { dialogoCom("Dirija-se à sua maternidade de referência.") != null }
        tocar(dialogoCom("Dirija-se à sua maternidade de referência.")!!.findViewById(R.id.layout_endereco))
        esperar("mapa da maternidade") { atual(main) is LocalUnidadeSaudeFragment }
    }

    /**
     * Eleven contractions on record, two pages of their history loaded, then the phone turned: the
     * ten stay listed once, and "load more" brings the eleventh.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun girarOHistoricoNaoRepeteAsContracoes() {
        // Adds contractions directly to the backend's data for the active pregnancy of user 1002,
        // before the app reads them.
        val gestacao = TestBackend.start().dados().lista("prenatal", "gestacoes").map { it.asJsonObject }
            .first { it["cdUsuario"].asInt == 1002 && it["ativa"].asBoolean }
        val formato = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
        val inicio = LocalDateTime.now().minusHours(6)
        // Eleven contractions half an hour apart, each 30 seconds long, starting six hours ago.
        for (i in 0L until 11) {
            gestacao.getAsJsonArray("contracoes").add(JsonObject().apply {
                addProperty("inicio", inicio.plusMinutes(30 * i).format(formato))
                addProperty("fim", inicio.plusMinutes(30 * i).plusSeconds(30).format(formato))
            })
        }
        // The activity is built here instead of through abrirHome, so the test keeps the
        // ActivityController that can recreate it.
        SessaoTeste.entrar(SessaoTeste.CPF_ANA)
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp fails if a default app already exists, so it runs only when
        // none does.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val controle = Robolectric.buildActivity(MainActivity::class.java).setup()
        esperar("home") { (atual(controle.get()) as? HomeFragment)?.view?.let { texto(it, R.id.nm_usuario).isNotEmpty() } == true }
        tocar(controle.get().findViewById(R.id.menuPreNatal))
        esperar("cabeçalho do pré-natal") {
            (atual(controle.get()) as? OpcoesPreNatalFragment)?.view?.let { texto(it, R.id.nmUsuario).isNotEmpty() } == true
        }
        tocar(atual(controle.get())!!.requireView().findViewById(R.id.esta_na_hora))
        tocar(abrirContador(controle.get()).requireView().findViewById(R.id.tvHistoricoContracoes))

        fun historico() = atual(controle.get()) as? HistoricoContracoesFragment
        fun lista() = historico()!!.requireView().findViewById<RecyclerView>(R.id.rvHistoricoContracoes)
        // Loaded means the history's view exists and its ViewModel has reached success.
        fun carregou() = historico()?.view != null && historico()!!.getViewModel<HistoricoContracoesViewModel>()
            .viewState.value.status == HistoricoContracoesStatus.SUCCESS_HISTORICO_AGENDA
        // The rows: one per contraction, then "load more".
        fun linhas() = lista().adapter?.itemCount ?: 0
        // Scrolls the last row, which is load more, into view so RecyclerView lays it out, then
        // taps it.
        fun carregarMais() {
            lista().scrollToPosition(linhas() - 1)
            esperar("carregar mais") { lista().findViewById<View>(R.id.tvHistoricoContracoes) != null }
            tocar(lista().findViewById(R.id.tvHistoricoContracoes))
        }
        // Six rows: five contractions plus the load-more row.
        esperar("primeira página") { carregou() && linhas() == 6 }
        carregarMais()
        // Eleven rows: ten contractions plus load more.
        esperar("segunda página") { carregou() && linhas() == 11 }

        // recreate destroys and rebuilds the activity as a rotation would; the restored history
        // must not append its pages a second time.
        controle.recreate()
        esperar("histórico depois de girar") { carregou() }
        // Still eleven rows, so the ten contractions are not listed twice.
        assertEquals(11, linhas())
        carregarMais()
        esperar("terceira página") { carregou() && linhas() > 11 }
        // Twelve rows: all eleven contractions plus the load-more row.
        assertEquals(12, linhas())
    }
}
