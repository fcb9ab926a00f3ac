/*
 * Drives the consultations-and-exams screen through Robolectric, entering from the home card with
 * the backend started by TestBackend.start(). Nearly every test first calls abrirConsultas, which
 * signs in, dismisses the unit's cancellation notice and waits for the holder's two scheduled
 * rows. The tests then find rows by the texts they show and press their buttons, tabs and dialogs.
 * pdfMostrado reads the document a viewer shows by downloading the address that follows "url=".
 * Two tests replace a Koin binding with a delegating object whose answer for user 1003 waits on a
 * CompletableDeferred, then switch people to check that the person chosen last keeps the list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import android.app.Dialog
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.api.ConsultaExameService
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.AvaliarConsultaExameDialog
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.comprovante.ComprovanteConsultaExameFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo.PreparoExameFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragmentViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSource
import br.org.galnonix.ici.saudeja.datasource.remote.consultaexame.ConsultaExameDataSourceImpl
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.DadosAvaliacaoConsultaExame
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.consultaexame.ConsultaExameRepository
import br.org.galnonix.ici.saudeja.model.common.ConsultaExameAgendadoVo
import com.google.android.material.tabs.TabLayout
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

/** Consultations and exams, from the home card, against the backend stand-in (a phone's width and density, tall enough to show every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xxhdpi")
class ConsultaAtendimentoFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    /**
     * stopKoin runs after every test, so bindings added with loadKoinModules in one test do not
     * reach the next.
     */
    @After
    fun encerrar() {
        stopKoin()
    }

    /** Maria signed in, the card tapped and the unit's cancellation notice acknowledged. */
    private fun abrirConsultas(): MainActivity {
        entrar()
        val activity = abrirHome()
        val home = atual(activity) as HomeFragment
        // The home view model must already hold the alert message, because the dialog looked up
        // after the card tap is found by the notice's text.
        esperar("aviso de cancelamento") { home.getViewModel<HomeFragmentViewModel>().getMensagemAlerta() != null }
        home.requireView().findViewById<View>(R.id.btnConsultasExames).performClick()
        // dialogo throws if no showing dialog has a text containing the phrase, so a missing
        // notice fails here rather than at a later step.
        val aviso = dialogo("A unidade de saúde cancelou: Mamografia bilateral")
        // Its own title, on an opaque background: the dialog's window is transparent.
        assertEquals("Aviso de cancelamento", texto(aviso.window!!.decorView, R.id.txt_titulo))
        // The title's grandparent is taken as the dialog's content layout. An OPAQUE background
        // there means the content draws over the transparent window.
        val layout = aviso.findViewById<View>(R.id.txt_titulo).parent.parent as View
        assertEquals(PixelFormat.OPAQUE, layout.background.opacity)
        aviso.findViewById<View>(R.id.btn_ok).performClick()
        // Two rows are expected for the holder: the reserved ultrasound and the confirmed
        // Cardiologia, which the later tests depend on.
        esperar("agendados de Maria") { linhas(activity).size == 2 }
        return activity
    }

    /** The dialog on screen with a text that holds the words. */
    private fun dialogo(trecho: String): Dialog = ShadowDialog.getShownDialogs().last { d ->
        d.isShowing && d.window?.decorView?.let { v -> textos(v).any { it.contains(trecho) } } == true
    }

    /**
     * The !! fails at once when no fragment is current, so call this only after the screen is
     * known to be shown.
     */
    private fun tela(activity: MainActivity): View = atual(activity)!!.requireView()

    private fun lista(activity: MainActivity): RecyclerView =
        tela(activity).findViewById(R.id.recyclerViewConsultasExames)

    private fun linhas(activity: MainActivity): List<View> {
        // Returning an empty list during transitions, when another fragment is current or the view
        // is gone, lets esperar conditions poll this without throwing.
        val tela = (atual(activity) as? ConsultaAtendimentoFragment)?.view ?: return emptyList()
        val lista = tela.findViewById<RecyclerView>(R.id.recyclerViewConsultasExames)
        // The list counts as empty until an adapter is set, even though the RecyclerView already
        // exists.
        if (lista.adapter == null) return emptyList()
        // Only children that are laid out are counted, so this list equals the full data set only
        // because the tall screen qualifier fits every row.
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    private fun linha(activity: MainActivity, especialidade: String): View =
        linhas(activity).first { textos(it).contains(especialidade) }

    private fun visivel(linha: View, id: Int) = linha.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Tab positions as these tests use them: 1 shows completed items and 2 shows the waiting list.
     */
    private fun aba(activity: MainActivity, posicao: Int) =
        tela(activity).findViewById<TabLayout>(R.id.tabLayout).getTabAt(posicao)!!.select()

    /** The PDF the viewer shows, as the backend serves it. */
    private fun pdfMostrado(web: WebView): String {
        val url = shadowOf(web).lastLoadedUrl
        // The URL's own text is the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url="))
        // The address is taken as-is, without URL-decoding, from the first "url=", which is the
        // one in the viewer prefix.
        val doc = url.substringAfter("url=")
        // ISO-8859-1 maps each byte to exactly one char, so the PDF's binary bytes survive and
        // text such as "%PDF" can still be searched.
        return URL(doc).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
    }

    @Test
    fun alertaPrimeiroDepoisAgendadosComSeusBotoes() {
        val activity = abrirConsultas()

        val reservado = linha(activity, "Ultrassonografia de abdome total")
        // A reserved item offers confirm, not-confirm and preparation, but no receipt until it is
        // confirmed.
        assertTrue(visivel(reservado, R.id.btnConfirmar) && visivel(reservado, R.id.btnNaoConfirmar))
        assertTrue(visivel(reservado, R.id.btnPreparo) && !visivel(reservado, R.id.btnComprovante))
        val confirmado = linha(activity, "Cardiologia")
        // A confirmed item shows the receipt and cancel buttons in place of the confirm and
        // preparation buttons.
        assertTrue(visivel(confirmado, R.id.btnComprovante) && visivel(confirmado, R.id.btnCancelar))
        assertTrue(!visivel(confirmado, R.id.btnConfirmar) && !visivel(confirmado, R.id.btnPreparo))
    }

    @Test
    fun dependenteConfirmaEOAgendamentoPassaAConfirmado() {
        val activity = abrirConsultas()
        // Choosing dependent 1003 in the strip reloads the list with that person's single
        // scheduled item.
        pessoa(tela(activity), 1003).performClick()
        esperar("agendado de Pedro") { linhas(activity).size == 1 }

        tocar(linha(activity, "Pediatria - Alergologia").findViewById(R.id.btnConfirmar))
        // The item stays in the list and switches to its confirmed layout, so the receipt button
        // is the sign that the reload has finished.
        esperar("confirmado") {
            linhas(activity).size == 1 && visivel(linhas(activity)[0], R.id.btnComprovante)
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pediatria - Alergologia confirmado(a)"))
        assertTrue(!visivel(linhas(activity)[0], R.id.btnConfirmar))
    }

    @Test
    fun exameComPreparoSoConfirmaDepoisDoAceite() {
        val activity = abrirConsultas()
        tocar(linha(activity, "Ultrassonografia de abdome total").findViewById(R.id.btnConfirmar))
        // For an exam with preparation, confirming first opens a dialog. Its right button leads to
        // the preparation screen instead of confirming directly.
        tocar(dialogo("Preparo do exame").findViewById(R.id.dirButton))

        esperar("preparo") { atual(activity) is PreparoExameFragment }
        val preparo = tela(activity)
        assertTrue(pdfMostrado(preparo.findViewById(R.id.webViewPreparo)).contains("Jejum de 8 horas"))
        // The accept button is shown here because an acceptance is pending for this item.
        assertTrue(preparo.findViewById<View>(R.id.btnConcordo).isShown)
        preparo.findViewById<View>(R.id.btnConcordo).performClick()
        // Hiding the button container is the sign that the acceptance was sent.
        esperar("aceite enviado") { preparo.findViewById<View>(R.id.buttonContainer).visibility == View.GONE }

        // Going back to the list makes it reload. The exam should then show as confirmed, with a
        // receipt button, while both rows remain.
        activity.supportFragmentManager.popBackStack()
        esperar("exame confirmado") {
            linhas(activity).size == 2 && visivel(linha(activity, "Ultrassonografia de abdome total"), R.id.btnComprovante)
        }
    }

    /** The row's "Preparo" only shows the preparation: with no acceptance pending, no answer buttons. */
    @Test
    fun preparoDaListaSemAceitePendenteNaoMostraConcordo() {
        val activity = abrirConsultas()
        tocar(linha(activity, "Ultrassonografia de abdome total").findViewById(R.id.btnPreparo))

        esperar("preparo") { atual(activity) is PreparoExameFragment }
        val preparo = tela(activity)
        assertTrue(pdfMostrado(preparo.findViewById(R.id.webViewPreparo)).contains("Jejum de 8 horas"))
        // isShown is false for both answer buttons, hidden themselves or inside a hidden parent.
        assertTrue(!preparo.findViewById<View>(R.id.btnConcordo).isShown && !preparo.findViewById<View>(R.id.btnNaoConcordo).isShown)
    }

    @Test
    fun comprovanteDoConfirmado() {
        val activity = abrirConsultas()
        tocar(linha(activity, "Cardiologia").findViewById(R.id.btnComprovante))

        esperar("comprovante") { atual(activity) is ComprovanteConsultaExameFragment }
        val pdf = pdfMostrado(tela(activity).findViewById(R.id.webView))
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Comprovante de agendamento") && pdf.contains("Cardiologia"))

        // The menu downloads it and shares the file through the app's FileProvider.
        shadowOf(activity).clickMenuItem(R.id.menu_download_pdf)
        // The menu starts a chooser. The intent it wraps in EXTRA_INTENT carries the file's
        // content URI in EXTRA_STREAM.
        val escolha = TestBackend.nextStartedActivity(activity)
        val envio = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = envio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("br.org.galnonix.ici.saudeja.curitiba.fileprovider", uri.authority)
        // The shared file is read back through the app's content resolver, as the receiving app
        // would read it.
        val arquivo = activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        // Only the text before the first "Emitido" is compared, so anything after that word may
        // differ between the viewer's copy and the downloaded one.
        assertEquals(pdf.substringBefore("Emitido"), arquivo.substringBefore("Emitido"))
    }

    @Test
    fun cancelarConfirmadoTiraDaLista() {
        val activity = abrirConsultas()
        tocar(linha(activity, "Cardiologia").findViewById(R.id.btnCancelar))
        // Cancelling asks twice. Each dialog is confirmed with its right button, and either one
        // alone does not remove the row.
        tocar(dialogo("Deseja cancelar Cardiologia").findViewById(R.id.dirButton))
        tocar(dialogo("Tem certeza?").findViewById(R.id.dirButton))

        // Only the reserved ultrasound should remain after the cancelled item leaves the list.
        esperar("cancelado") { linhas(activity).size == 1 }
        assertTrue(textos(linhas(activity)[0]).contains("Ultrassonografia de abdome total"))
    }

    @Test
    fun avaliacaoDeRealizadoSaiDaLista() {
        val activity = abrirConsultas()
        aba(activity, 1)
        // The wait is on the specific row's text, not the count, so the old tab's rows are not
        // mistaken for the new ones.
        esperar("realizados") { linhas(activity).map { textos(it) }.any { it.contains("Dermatologia") } }
        assertEquals(2, linhas(activity).size)

        tocar(linha(activity, "Dermatologia").findViewById(R.id.btnAvaliar))
        // The rating dialog is the latest one created, which is why the cast can be made without
        // searching by text.
        val dialogo = ShadowDialog.getLatestDialog() as AvaliarConsultaExameDialog
        dialogo.findViewById<View>(R.id.img_estrela4).performClick()
        dialogo.findViewById<View>(R.id.btn_enviar_avaliacao).performClick()

        // Once rated, the item leaves the completed list, leaving only Hemograma completo.
        esperar("avaliado") { linhas(activity).size == 1 }
        assertEquals("Obrigado por avaliar o atendimento.", ShadowToast.getTextOfLatestToast())
        assertTrue(textos(linhas(activity)[0]).contains("Hemograma completo"))
    }

    @Test
    fun avaliacaoEnviaAsEstrelasEscolhidas() {
        val item = ConsultaExameRealizado(id = 3003, idUsuario = 1001)
        var enviada: DadosAvaliacaoConsultaExame? = null
        // The dialog is built directly on the application context, without a screen, and its
        // callback captures what would be sent.
        val dialogo = AvaliarConsultaExameDialog(RuntimeEnvironment.getApplication(), item, "Orientação", null) { enviada = it }

        dialogo.findViewById<View>(R.id.img_estrela3).performClick()
        dialogo.findViewById<View>(R.id.btn_enviar_avaliacao).performClick()
        // Tapping the third star sends 3, along with the item's id 3003 and user 1001.
        assertEquals(DadosAvaliacaoConsultaExame(3003, 1001, 3), enviada)
    }

    @Test
    fun filaDeEsperaComCartaoEAbasVaziasComSeuTexto() {
        val activity = abrirConsultas()
        aba(activity, 2)
        esperar("fila de espera") { linhas(activity).size == 1 }
        val raiz = tela(activity)
        assertEquals(View.VISIBLE, raiz.findViewById<View>(R.id.cardInfoFilaEspera).visibility)
        assertEquals("Fila de espera", texto(raiz, R.id.tituloFilaEspera))
        // containsAll needs each value as a whole text of the row: the specialty, the position 12
        // and the expected wait of 45 days.
        assertTrue(textos(linhas(activity)[0]).containsAll(listOf("Ortopedia", "12", "45 dias")))

        // Pedro has nothing done or queued: those tabs say so.
        pessoa(raiz, 1003).performClick()
        esperar("fila vazia") { raiz.findViewById<View>(R.id.lblListaVazia).visibility == View.VISIBLE }
        // The same empty label is reused across tabs, and each tab sets its own string.
        assertEquals(activity.getString(R.string.consultas_exames_sem_fila_espera), texto(raiz, R.id.lblListaVazia))
        // The waiting-list info card is hidden whenever there is nothing queued.
        assertEquals(View.GONE, raiz.findViewById<View>(R.id.cardInfoFilaEspera).visibility)
        assertTrue(linhas(activity).isEmpty())
        aba(activity, 1)
        // Switching to tab 1 changes the empty label's text to the completed-tab message, which is
        // what this wait detects.
        esperar("realizados vazios") {
            texto(raiz, R.id.lblListaVazia) == activity.getString(R.string.consultas_exames_sem_realizados)
        }
    }

    @Test
    fun outraPessoaEscolhidaAntesDaRespostaLentaFicaComASuaLista() {
        // Pedro's scheduled list answers only when the test lets it (a slow network).
        val liberarPedro = CompletableDeferred<Unit>()
        // onCompletion completes this whether user 1003's flow emits, fails or is cancelled, so
        // the test can wait for it in any of those cases.
        val pedroEncerrado = CompletableDeferred<Unit>()
        // The original repository is fetched before the override. The object delegates every other
        // call to it.
        val real = GlobalContext.get().get<ConsultaExameRepository>()
        // The override is loaded before the screen opens, so the view model made for the screen
        // receives the gated repository.
        loadKoinModules(module {
            factory<ConsultaExameRepository> {
                object : ConsultaExameRepository by real {
                    override fun getConsultasExamesAgendados(idUsuario: Int) =
                        if (idUsuario != 1003) real.getConsultasExamesAgendados(idUsuario)
                        else flow { liberarPedro.await(); emitAll(real.getConsultasExamesAgendados(idUsuario)) }
                            .onCompletion { pedroEncerrado.complete(Unit) }
                }
            }
        })
        val activity = abrirConsultas()
        val raiz = tela(activity)
        val estado = (atual(activity) as ConsultaAtendimentoFragment).getViewModel<ConsultaAtendimentoViewModel>().viewState

        pessoa(raiz, 1003).performClick()
        // The holder's chip is tagged InformacaoUsuario, not UsuarioDependente, so it is found
        // with comTag rather than pessoa.
        comTag(raiz.findViewById(R.id.dependentes)) { it is InformacaoUsuario }.single().performClick()
        // The holder's reload finishes while user 1003's answer is still held back.
        esperar("agendados de Maria de novo") { estado.value.status == ConsultaAtendimentoStatus.SUCCESS_AGENDADOS }
        liberarPedro.complete(Unit)
        // After the release, user 1003's flow has ended, whether it emitted or was cancelled,
        // before the UI is checked.
        esperar("resposta de Pedro encerrada") { pedroEncerrado.isCompleted }
        // Running the main looper's pending work lets any late update from user 1003's answer land
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Maria, the one chosen last, keeps her list.
        assertEquals(2, linhas(activity).size)
        assertTrue(linhas(activity).none { textos(it).contains("Pediatria - Alergologia") })
    }

    @Test
    fun cargaCanceladaPelaTrocaDePessoaNaoMostraErro() {
        // Pedro's call to the server (inside the data source) hangs until it is cancelled; Maria's next
        // one answers when the test lets it.
        val pedroPediu = CompletableDeferred<Unit>()
        val liberarMaria = CompletableDeferred<Unit>()
        // This override sits at the data source, one level below the repository, so the
        // cancellation passes through the real repository and view model.
        loadKoinModules(module {
            factory<ConsultaExameDataSource> {
                val real = get<ConsultaExameService>()
                ConsultaExameDataSourceImpl(object : ConsultaExameService by real {
                    override suspend fun getConsultasExamesAgendados(cdUsuario: Int): Response<List<ConsultaExameAgendadoVo>> {
                        // User 1003's request signals that it has started, then suspends until
                        // cancelled. awaitCancellation never returns normally.
                        if (cdUsuario == 1003) {
                            pedroPediu.complete(Unit)
                            awaitCancellation()
                        }
                        // Requests made before user 1003's, including the initial load, pass
                        // straight through. Later ones wait for liberarMaria, so the holder's
                        // reload cannot finish before 1003's load has ended.
                        if (pedroPediu.isCompleted) liberarMaria.await()
                        return real.getConsultasExamesAgendados(cdUsuario)
                    }
                })
            }
        })
        val activity = abrirConsultas()
        val raiz = tela(activity)
        val viewModel = (atual(activity) as ConsultaAtendimentoFragment).getViewModel<ConsultaAtendimentoViewModel>()
        val estado = viewModel.viewState

        pessoa(raiz, 1003).performClick()
        esperar("pedido de Pedro") { pedroPediu.isCompleted }
        // single() assumes user 1003's load is the only child job of viewModelScope at this point.
        // It throws if there are none or several.
        val cargaDePedro = viewModel.viewModelScope.coroutineContext.job.children.single()
        comTag(raiz.findViewById(R.id.dependentes)) { it is InformacaoUsuario }.single().performClick()
        // Pedro's load has ended, with whatever it shows, before Maria's answer can arrive.
        esperar("carga de Pedro cancelada") { cargaDePedro.isCompleted }
        // Idling runs any error handling posted by the cancelled load before the holder's answer
        // is released.
        shadowOf(Looper.getMainLooper()).idle()
        liberarMaria.complete(Unit)
        esperar("agendados de Maria de novo") { estado.value.status == ConsultaAtendimentoStatus.SUCCESS_AGENDADOS }
        shadowOf(Looper.getMainLooper()).idle()

        // Maria's list, and no error dialog for the load nobody waits for any more.
        assertTrue(linhas(activity).size == 2 && linhas(activity).none { textos(it).contains("Pediatria - Alergologia") })
        // The texts of any dialog still showing become the assertion message, so a failure names
        // the unexpected dialog.
        val abertos = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { textos(it.window!!.decorView) }
        assertTrue(abertos.toString(), abertos.isEmpty())
    }

    /** The holder or dependent in the strip at the top of the screen. */
    private fun pessoa(raiz: View, cdUsuario: Int): View {
        val faixa = raiz.findViewById<ViewGroup>(R.id.dependentes)
        fun achar(v: View): View? = when {
            (v.tag as? UsuarioDependente)?.cdUsuarioDependente == cdUsuario -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        return achar(faixa)!!
    }
}
