/*
 * Drives the prenatal hub opened from the home, and each screen its cards open, under Robolectric
 * with the test backend, checking what the signed-in holder (maria) and her pregnant dependent
 * (ana) see. Each test starts the backend, signs in and opens the hub through abrirHub. Where a
 * test needs the dependent, escolherAna switches to her before abrir opens a card. Loading is
 * asynchronous, so the top fragment and the ViewModel states are polled with esperar. Dates are
 * computed from today, so the pregnancy weeks and the history titles hold whenever the tests run.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal

import android.app.Dialog
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.AcompanhamentoGestacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.HistoricoGestacoesFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalStatus
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter.HistoricoAgendaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.DuvidasFrequentesPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.EstaNaHoraFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes.FotoBarrigaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade.MinhaMaternidadeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNatalStatus
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNataViewModel
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The prenatal hub ("Meu pré-natal" on the home) and the screens its cards open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PreNatalTest {

    /**
     * User codes of the holder and the dependent; carregado compares them with the user code in
     * the hub's loaded data.
     */
    private val maria = 1001
    private val ana = 1002
    /**
     * Day/month/year, as the screens show dates; registrarGestacao strips the slashes before
     * typing a date into the dialog.
     */
    private val data = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @Before
    fun iniciar() {
        // Each test starts a fresh backend; encerrar then stops Koin so the next start can set its
        // context up again.
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /**
     * The view of whatever fragment is on top now; it throws if there is none or if that
     * fragment's view is not created yet.
     */
    private fun tela(activity: MainActivity): View = atual(activity)!!.requireView()

    private fun clicar(activity: MainActivity, id: Int) = tocar(tela(activity).findViewById(id))

    /**
     * The people offered in the hub's strip: the views under the dependents container whose tag is
     * a UsuarioDependente, in layout order.
     */
    private fun pessoas(activity: MainActivity): List<View> =
        comTag(tela(activity).findViewById(R.id.dependentes)) { it is UsuarioDependente }

    /** Whether the hub holds the person's header and pregnancy, the last step of its chain. */
    private fun carregado(activity: MainActivity, cdUsuario: Int): Boolean {
        // The hub loads in a chain. It counts as settled for a person only when the status is
        // SUCCESS_DADOS_ACOMPANHAMENTO and the loaded data carries that person's code, so a
        // success left over from the previous person does not count.
        val estado = ViewModelProvider(atual(activity)!!)[OpcoesPreNataViewModel::class.java].viewState.value
        return estado.status == OpcoesPreNatalStatus.SUCCESS_DADOS_ACOMPANHAMENTO && estado.dadosAcompanhamento?.retorno?.cdUsuario == cdUsuario
    }

    /** Maria (the holder) signs in and opens "Meu pré-natal"; the hub loads her own data first. */
    private fun abrirHub(): MainActivity {
        entrar()
        val activity = abrirHome()
        clicar(activity, R.id.menuPreNatal)
        // All three conditions are needed: the fragment type can match before its view exists, or
        // before the holder's data has arrived.
        esperar("pré-natal de Maria") { atual(activity) is OpcoesPreNatalFragment && atual(activity)!!.view != null && carregado(activity, maria) }
        clicar(activity, R.id.tv_exibir_dependentes)
        return activity
    }

    /** Ana, Maria's pregnant dependent, picked in the hub's strip. */
    private fun escolherAna(activity: MainActivity) {
        // first throws if the dependent is not offered, so the test fails here rather than at a
        // later wait.
        pessoas(activity).first { (it.tag as UsuarioDependente).cdUsuarioDependente == ana }.performClick()
        // The name and the loaded data must both match the dependent, because either one alone
        // could still reflect the previous selection.
        esperar("dados de Ana") { texto(tela(activity), R.id.nmUsuario) == "Ana Clara Santos" && carregado(activity, ana) }
    }

    /** A card of the hub (or a link of a screen), once the screen it opens is on top, over what it covers. */
    private inline fun <reified T> abrir(activity: MainActivity, id: Int): View {
        clicar(activity, id)
        // reified lets the wait check the top fragment's type. The opacity check below requires
        // the new screen to paint an opaque background, so the hub beneath cannot show through it.
        esperar("tela ${T::class.simpleName}") { atual(activity) is T && atual(activity)!!.view != null }
        assertEquals(PixelFormat.OPAQUE, tela(activity).background?.opacity)
        return tela(activity)
    }

    /** Every row of the list is laid out, one below the other, the list growing with them. */
    private fun todasAsLinhas(lista: RecyclerView) {
        // Waits until the RecyclerView has one child for each adapter item; the list grows with
        // its rows, so fewer children would mean rows were left out. Each row must then have a
        // height and end within the list's bounds.
        esperar("todas as ${lista.adapter?.itemCount} linhas") { lista.childCount == lista.adapter?.itemCount }
        (0 until lista.childCount).forEach { assertTrue(lista.getChildAt(it).height > 0 && lista.getChildAt(it).bottom <= lista.height) }
    }

    /**
     * The most recently shown dialog that is still showing; it throws NoSuchElementException if
     * none is.
     */
    private fun ultimoDialogo(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** Registers a new pregnancy through the "add" button's dialog. */
    private fun registrarGestacao(tela: View, dum: String, bebe: String) {
        tela.findViewById<View>(R.id.add_nova_gestacao).performClick()
        val dialogo = ultimoDialogo()
        // The date field takes digits only, so a dd/MM/yyyy date is typed as ddMMyyyy.
        dialogo.findViewById<EditText>(R.id.edt_data_ultima_me).setText(dum.replace("/", ""))
        dialogo.findViewById<EditText>(R.id.edt_nome_bebe).setText(bebe)
        dialogo.findViewById<View>(R.id.salvar).performClick()
    }

    @Test
    fun hubMostraATitularEAsDependentesGestantes() {
        val activity = abrirHub()
        assertEquals("Maria Aparecida Santos", texto(tela(activity), R.id.nmUsuario))
        // Maria and her pregnant daughter Ana are offered; Pedro, not pregnant, is not.
        assertEquals(listOf(maria, ana), pessoas(activity).map { (it.tag as UsuarioDependente).cdUsuarioDependente })

        escolherAna(activity)
        // Only the unit's prefix is fixed; the text after the dash is not checked.
        assertTrue(texto(tela(activity), R.id.nmFantasia).startsWith("UMS Vila Verde - "))
        assertEquals("Maternidade Municipal Bom Parto", texto(tela(activity), R.id.nmMaternidade))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun gestacaoRegistradaSalvaEEncerradaVaiParaOHistorico() {
        val activity = abrirHub()
        // var because the same name later holds the history screen.
        var tela = abrir<AcompanhamentoGestacaoFragment>(activity, R.id.acompanhamento_da_gestacao)
        // With no active pregnancy, the screen shows the layout for adding one.
        esperar("sem gestação ativa") { tela.findViewById<View>(R.id.layoutAddGestacao).visibility == View.VISIBLE }

        // A last period ten weeks ago falls well inside the 42 weeks that the refusal test below
        // shows as the limit.
        val dum = LocalDate.now().minusWeeks(10).format(data)
        registrarGestacao(tela, dum, "Lia")
        // The baby's name shows only after the save and a new read of the pregnancy.
        esperar("gestação salva e lida de novo") { texto(tela, R.id.tv_nome_bebe) == "Lia" }
        assertEquals(dum, texto(tela, R.id.tv_data_ultima))
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.layoutDadosGestacao).visibility)
        // The success message embeds the computed due date; reading that date from the screen ties
        // the message to what is displayed instead of recomputing it here.
        assertNotNull(dialogoCom("Dados da gestação salvos. Data provável do parto: " + texto(tela, R.id.tv_data_provavel) + "."))

        // A pregnancy the user registered may be ended by her.
        tocar(tela.findViewById(R.id.btn_nova_gestacao))
        // Ending the pregnancy brings back the layout for adding one.
        esperar("gestação encerrada") { tela.findViewById<View>(R.id.layoutAddGestacao).visibility == View.VISIBLE }

        tela = abrir<HistoricoGestacoesFragment>(activity, R.id.historico_gestacoes)
        val lista = tela.findViewById<RecyclerView>(R.id.rv_historico_gestacoes)
        esperar("histórico") { lista.childCount > 0 }
        todasAsLinhas(lista)
        // Only rows whose first text starts with "Gestação" are pregnancy titles; the other rows
        // are skipped.
        val titulos = (0 until lista.childCount).map { textos(lista.getChildAt(it)).first() }.filter { it.startsWith("Gestação") }
        // Newest first: the pregnancy just ended, dated today, leads the list, and the oldest one
        // in the backend's data closes it.
        assertEquals("Gestação encerrada em " + LocalDate.now().format(data) + " - Lia", titulos.first())
        assertEquals("Gestação encerrada em 20/09/2020 - Pedro", titulos.last())
    }

    @Test
    fun dataDaUltimaMenstruacaoRecusadaMostraAMensagemENadaESalvo() {
        val activity = abrirHub()
        val tela = abrir<AcompanhamentoGestacaoFragment>(activity, R.id.acompanhamento_da_gestacao)
        esperar("sem gestação ativa") { tela.findViewById<View>(R.id.layoutAddGestacao).visibility == View.VISIBLE }

        // Fifty weeks is past the 42-week limit named in the error message.
        registrarGestacao(tela, LocalDate.now().minusWeeks(50).format(data), "Lia")
        esperar("mensagem de erro") { dialogoCom("A data da última menstruação deve estar nas últimas 42 semanas.") != null }
        // A refused date leaves the screen as it was: the add layout still shows and no pregnancy
        // data appears.
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.layoutAddGestacao).visibility)
        assertEquals(View.GONE, tela.findViewById<View>(R.id.layoutDadosGestacao).visibility)
    }

    @Test
    fun gestacaoAcompanhadaPelaUnidadeNaoPodeSerEncerradaPeloApp() {
        val activity = abrirHub()
        escolherAna(activity)
        val tela = abrir<AcompanhamentoGestacaoFragment>(activity, R.id.acompanhamento_da_gestacao)
        esperar("dados da gestação") { texto(tela, R.id.tv_nome_bebe) == "Helena" }
        // The dependent's pregnancy is followed by the unit, so the button that would end it is
        // hidden.
        assertEquals(View.GONE, tela.findViewById<View>(R.id.btn_nova_gestacao).visibility)

        val lista = tela.findViewById<RecyclerView>(R.id.rv_acompanhamento)
        // Ten week images; the wait also needs at least one row laid out before the first child is
        // read.
        esperar("imagens das semanas") { lista.adapter?.itemCount == 10 && lista.childCount > 0 }
        // Ana is in her 24th week: the list opens on that week's image, not on the first one.
        val primeira = texto(lista.getChildAt(0), R.id.texto)
        assertTrue(primeira, primeira.startsWith("Semana 24:"))
    }

    @Test
    fun agendaMostraOsProgramadosEAbreOAtendimentoTocado() {
        val activity = abrirHub()
        escolherAna(activity)
        val tela = abrir<AgendaPreNatalFragment>(activity, R.id.agenda_pre_natal)
        val lista = tela.findViewById<RecyclerView>(R.id.rvEventos)
        // Five scheduled events, with at least one row laid out before the rows are checked.
        esperar("agenda programada") { lista.adapter?.itemCount == 5 && lista.childCount > 0 }
        todasAsLinhas(lista)
        // Soonest first: the dental booking in a few days.
        assertTrue(textos(lista.getChildAt(0)).any { it.startsWith("Atendimento odontológico") })

        // Tapping the first row opens the screen for that booking.
        lista.getChildAt(0).performClick()
        esperar("atendimentos odontológicos") { atual(activity) is AtendimentoFragment }
    }

    /** Back from the screen a row opened: the hub and the agenda beneath it load again, and every "Carregando..." closes. */
    @Test
    fun voltarDaTelaAbertaPelaAgendaFechaOsCarregamentos() {
        val activity = abrirHub()
        escolherAna(activity)
        val lista = abrir<AgendaPreNatalFragment>(activity, R.id.agenda_pre_natal).findViewById<RecyclerView>(R.id.rvEventos)
        esperar("agenda programada") { lista.adapter?.itemCount == 5 && lista.childCount > 0 }
        lista.getChildAt(0).performClick()
        esperar("atendimentos odontológicos") { atual(activity) is AtendimentoFragment }

        // Counts the dialogs shown so far, so only dialogs shown after going back are searched for
        // the loading message.
        val mostrados = ShadowDialog.getShownDialogs().size
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // All at once: a loading dialog appeared after going back, the agenda is on top again, the
        // hub beneath it still has a view, and both ViewModels have reached their success states.
        esperar("hub e agenda carregados de novo") {
            val hub = activity.supportFragmentManager.fragments.firstOrNull { it is OpcoesPreNatalFragment && it.view != null }
            ShadowDialog.getShownDialogs().drop(mostrados).any { textos(it.window!!.decorView).contains("Carregando...") } &&
                atual(activity) is AgendaPreNatalFragment && hub != null &&
                ViewModelProvider(hub)[OpcoesPreNataViewModel::class.java].viewState.value.status == OpcoesPreNatalStatus.SUCCESS_DADOS_ACOMPANHAMENTO &&
                ViewModelProvider(atual(activity)!!)[AgendaPreNatalViewModel::class.java].viewState.value.status == AgendaPreNatalStatus.SUCCESS_HISTORICO_AGENDA
        }
        // Then none of those loading dialogs may stay open.
        esperar("carregamentos fechados") { dialogoCom("Carregando...") == null }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun historicoDaAgendaPaginaAoTocarEmCarregarMais() {
        val activity = abrirHub()
        escolherAna(activity)
        val tela = abrir<AgendaPreNatalFragment>(activity, R.id.agenda_pre_natal)
        val lista = tela.findViewById<RecyclerView>(R.id.rvEventos)
        esperar("agenda programada") { lista.adapter?.itemCount == 5 }
        // The screen loads the history's first page after the agenda; the tab loads it again.
        val estado = ViewModelProvider(atual(activity)!!)[AgendaPreNatalViewModel::class.java].viewState
        // Waits for the history load that follows the agenda, so the tab's reload is the one the
        // next steps observe.
        esperar("histórico carregado") { estado.value.status == AgendaPreNatalStatus.SUCCESS_HISTORICO_AGENDA }

        tela.findViewById<View>(R.id.btnHistorico).performClick()
        // The history entries' descriptions, or null while the list still uses another adapter.
        fun historico() = (lista.adapter as? HistoricoAgendaAdapter)?.agendas?.map { it.dsCompromisso }
        // Newest first, five a page; the last row loads the next page.
        esperar("primeira página do histórico") { historico()?.size == 5 }
        todasAsLinhas(lista)
        // Newest first, so the most recent entry leads.
        assertEquals("Ultrassom obstétrico às 07:30", historico()!!.first())
        // The load-more row exists only once the list has laid it out.
        esperar("carregar mais") { lista.findViewById<View>(R.id.tvHistoricoContracoes) != null }
        tocar(lista.findViewById(R.id.tvHistoricoContracoes))
        // The second page adds one entry, for six in all.
        esperar("segunda página do histórico") { historico()?.size == 6 }
        assertEquals("Primeira consulta de pré-natal às 08:00", historico()!!.last())
    }

    @Test
    fun duvidasFrequentesAbremARespostaTocada() {
        val activity = abrirHub()
        val tela = abrir<DuvidasFrequentesPreNatalFragment>(activity, R.id.duvidas_frequentes)
        val lista = tela.findViewById<RecyclerView>(R.id.rvDuvidasFrequentes)
        // Three questions, with at least one row laid out.
        esperar("perguntas") { lista.adapter?.itemCount == 3 && lista.childCount > 0 }
        todasAsLinhas(lista)
        assertEquals("Quantas consultas de pré-natal devo fazer?", texto(lista.getChildAt(0), R.id.tvPergunta))

        lista.getChildAt(2).performClick()
        // The tapped row shows its answer; todasAsLinhas then checks that the grown row still fits
        // inside the list.
        esperar("resposta aberta") { lista.getChildAt(2).findViewById<View>(R.id.tvResposta).visibility == View.VISIBLE }
        todasAsLinhas(lista)
    }

    @Test
    fun maternidadeDeReferenciaAbreOVideoSoNumaGestacaoAcompanhada() {
        val activity = abrirHub()
        // Maria has no pregnancy followed by the unit: the card only names her maternity.
        clicar(activity, R.id.maternidade_referencia)
        assertNotNull(dialogoCom("Maternidade Municipal Bom Parto"))
        // Dismissed so it does not cover the taps that follow.
        ultimoDialogo().dismiss()

        escolherAna(activity)
        val tela = abrir<MinhaMaternidadeFragment>(activity, R.id.maternidade_referencia)
        esperar("vídeo da maternidade") { texto(tela, R.id.textoMaternidade) == "Conheça a Maternidade Municipal Bom Parto" }
        tela.findViewById<View>(R.id.ivBtnPlay).performClick()
        // The play button hands the video to another app through ACTION_VIEW with a video MIME
        // type; Robolectric records the intent instead of starting anything.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("video/*", intent.type)
        assertTrue(intent.dataString!!.endsWith("/paginas/video-maternidade/601"))
    }

    /** A tap on an empty spot of a screen opened over the hub stays on that screen: the hub's agenda card beneath does not open. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun toqueNumaTelaAbertaSobreOHubNaoAbreOCartaoDeBaixo() {
        val activity = abrirHub()
        escolherAna(activity)
        // The card's position in the window is read while the hub is on top, before any screen
        // covers it.
        val cartao = tela(activity).findViewById<View>(R.id.agenda_pre_natal)
        val xy = IntArray(2).also { cartao.getLocationInWindow(it) }
        fun tocarSobreOCartao() {
            // Down, then up, at the card's centre, dispatched through the activity so the event
            // reaches whatever view is on top at that spot.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, xy[0] + cartao.width / 2f, xy[1] + cartao.height / 2f, 0))
            }
            // Runs pending main-looper work, so any click the touch posted has run before the
            // assertion.
            shadowOf(Looper.getMainLooper()).idle()
        }

        abrir<EstaNaHoraFragment>(activity, R.id.esta_na_hora)
        tocarSobreOCartao()
        assertTrue(atual(activity) is EstaNaHoraFragment)
        // Back to the hub before the next card is opened.
        activity.supportFragmentManager.popBackStackImmediate()
        abrir<FotoBarrigaFragment>(activity, R.id.foto_da_barriga)
        tocarSobreOCartao()
        assertTrue(atual(activity) is FotoBarrigaFragment)
        activity.supportFragmentManager.popBackStackImmediate()
        abrir<MinhaMaternidadeFragment>(activity, R.id.maternidade_referencia)
        tocarSobreOCartao()
        assertTrue(atual(activity) is MinhaMaternidadeFragment)
    }
}
