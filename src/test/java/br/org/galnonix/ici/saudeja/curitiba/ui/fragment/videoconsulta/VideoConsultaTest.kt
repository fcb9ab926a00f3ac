/*
 * Drives the video consultation screens of MainActivity under Robolectric, against TestBackend.
 * Before each test, iniciar signs in, opens home and taps the central menu until the consultation
 * cards are showing. Each test then taps a card and uses esperarTela to wait for the next
 * fragment, with esperar polling until its condition holds. The helpers lay out RecyclerViews by
 * hand so their rows exist, answer the app's permission dialogs, and build WebView permission
 * requests. Koin is stopped after every test so that the next test's application can start it
 * again.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.DocumentosConsultasVirtuaisFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.VisualizarDocumentoConsultaVirtualFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.webview.VideoConsultaWebviewFragment
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoConsultaTest {

    /**
     * girar reassigns this field after the activity is recreated, and every helper reads it, so
     * lookups made after a rotation reach the new instance.
     */
    private lateinit var activity: MainActivity

    @Before
    fun iniciar() {
        // The order follows the app's flow: backend, sign-in, home screen, then the central menu.
        TestBackend.start()
        entrar()
        activity = abrirHome()
        atual(activity)!!.requireView().findViewById<View>(R.id.menuCentralSaudeJa).performClick()
        // The tests all begin by tapping cards on this options screen, so setup blocks until
        // cv_atendimento is present in the current fragment.
        esperar("opções da videoconsulta") { atual(activity)?.view?.findViewById<View>(R.id.cv_atendimento) != null }
    }

    @After
    fun encerrar() {
        // Each test's application starts Koin, and Koin refuses a second start while one is
        // running, so it must be stopped here.
        stopKoin()
    }

    /**
     * "Solicitação/agendamento": the camera and microphone prompts, granted as Android grants them;
     * the scheduled call opens its room; the room's end leaves the call out of the pending list and
     * shows it in the history.
     */
    @Test
    fun consultaAgendadaAbreASalaEAoFimVaiParaOHistorico() {
        atual(activity)!!.requireView().findViewById<View>(R.id.cv_solicitacao_agendamento).performClick()
        // concederPermissoes returns the titles of the prompts it confirmed, in the order they
        // appeared; containsAll checks neither that order nor whether other prompts also appeared.
        val pedidos = concederPermissoes()
        assertTrue(pedidos.toString(), pedidos.containsAll(listOf("Permissão de audio", "Permissão de câmera")))

        val atendimento = esperarTela<AtendimentoVideoConsultaFragment>()
        // The list fills asynchronously, and linhas forces a layout on every poll, so the rows
        // show up as soon as the adapter has them.
        esperar("consulta agendada") { linhas(atendimento, R.id.rv_consultas_agendadas).isNotEmpty() }
        esperar("informação do atendimento") { texto(atendimento.requireView(), R.id.tvInfo).isNotEmpty() }
        assertTrue(texto(atendimento.requireView(), R.id.tvInfo).startsWith("1 videoconsulta(s) agendada(s) para Maria"))
        // single() also asserts that exactly one scheduled consultation is listed.
        val consulta = linhas(atendimento, R.id.rv_consultas_agendadas).single()
        assertEquals("Clínica geral", texto(consulta, R.id.txtEspecialidade))

        consulta.findViewById<View>(R.id.btnConsulta).performClick()
        val sala = esperarTela<VideoConsultaWebviewFragment>()
        val web = sala.requireView().findViewById<WebView>(R.id.wv_videoconsulta)
        // lastLoadedUrl is the address the room fragment gave the WebView; the room number in its
        // path comes from the consultation whose button was clicked.
        val url = shadowOf(web).lastLoadedUrl
        assertEquals("http://backend.example:8888/videochamada/sala/6001", url)

        // Camera and microphone only for the room's own origin.
        val chrome = shadowOf(web).webChromeClient!!
        // For the room's own origin the chrome client grants both resources requested, so two are
        // recorded; for a foreign origin grant is never called and concedidos stays null.
        assertEquals(2, pedidoDaPagina("http://backend.example:8888").also { chrome.onPermissionRequest(it) }.concedidos?.size)
        assertNull(pedidoDaPagina("http://outro.example").also { chrome.onPermissionRequest(it) }.concedidos)

        // The room page's button: it ends the call on the stand-in, then calls the function the app
        // injected, which logs "closeWindow" in the WebView's console.
        val pagina = URL(url).openStream().use { String(it.readBytes()) }
        assertTrue(pagina.contains("onClickFecharFinalizarConsulta()"))
        (URL("$url/finalizar").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }
        // The message is delivered directly to the chrome client in place of the page's script;
        // the app reacts to the "closeWindow" text.
        chrome.onConsoleMessage(ConsoleMessage("closeWindow", url, 1, ConsoleMessage.MessageLevel.LOG))

        // The pending list loads again without the call, and the history takes its place.
        esperar("pendentes sem a consulta, trocados pelo histórico") {
            // All three conditions must hold: history is the current screen, the scheduling
            // fragment's view is destroyed (replaced, not stacked), and its view model reloaded an
            // empty pending list.
            atual(activity) is HistoricoConsultasVirtuaisFragment && atendimento.view == null &&
                atendimento.getViewModel<AtendimentoVideoConsultaViewModel>().viewState.value
                    .videoConsultasNaoAtendidas?.videoConsultas?.isEmpty() == true
        }
        val historico = atual(activity)!!
        // Two-digit day of the month. tvDia is padded before comparing, so a displayed "5" becomes
        // "05" and matches the 5th.
        val hoje = LocalDate.now().format(DateTimeFormatter.ofPattern("dd"))
        esperar("consulta de hoje no histórico") {
            linhas(historico, R.id.rvHistoricoAtendimentosVirtuais).any {
                texto(it, R.id.txtEspecialidade) == "Clínica geral" && texto(it, R.id.tvDia).padStart(2, '0') == hoje
            }
        }
        // The test waits until no loading dialog is open before it taps a row's download button.
        esperar("carregamentos fechados") { dialogoCom("Carregando...") == null }

        // The documents of a past consultation open in the history's place.
        linhas(historico, R.id.rvHistoricoAtendimentosVirtuais).first { texto(it, R.id.txtEspecialidade) == "Psicologia" }
            .findViewById<View>(R.id.btnDownload).performClick()
        // A null view on the history fragment shows that the documents screen replaced it rather
        // than opening on top of it.
        esperar("documentos no lugar do histórico") { atual(activity) is DocumentosConsultasVirtuaisFragment && historico.view == null }
    }

    /** "Consultas realizadas": a consultation with documents, its documents, the PDF the stand-in makes. */
    @Test
    fun historicoMostraOsDocumentosEOPdf() {
        atual(activity)!!.requireView().findViewById<View>(R.id.cv_atendimento).performClick()
        val historico = esperarTela<HistoricoConsultasVirtuaisFragment>()
        // Only the rows laid out by linhas are counted, so the test waits for exactly two past
        // consultations.
        esperar("consultas realizadas") { linhas(historico, R.id.rvHistoricoAtendimentosVirtuais).size == 2 }
        // The destructuring depends on the row order: the psychology consultation first, the
        // general clinic one second.
        val (psicologia, clinica) = linhas(historico, R.id.rvHistoricoAtendimentosVirtuais)
        assertEquals("Psicologia", texto(psicologia, R.id.txtEspecialidade))
        // The general clinic consultation has no documents, so its download button is hidden.
        assertEquals(View.GONE, clinica.findViewById<View>(R.id.btnDownload).visibility)

        psicologia.findViewById<View>(R.id.btnDownload).performClick()
        // The documents screen reuses the history's RecyclerView id, which is why the same id is
        // looked up on the new current fragment.
        esperar("documentos") { linhas(atual(activity)!!, R.id.rvHistoricoAtendimentosVirtuais).size == 2 }
        val receita = linhas(atual(activity)!!, R.id.rvHistoricoAtendimentosVirtuais).first()
        assertEquals("Receita médica", texto(receita, R.id.txtTipoExame))

        receita.findViewById<View>(R.id.btnDownload).performClick()
        val visualizar = esperarTela<VisualizarDocumentoConsultaVirtualFragment>()
        val url = shadowOf(visualizar.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url="))
        // The document address is whatever follows "url=" in the viewer address. ISO_8859_1 maps
        // every byte to one character, so the binary PDF decodes without error and "%PDF" can be
        // checked; "Receita m" stops before the accented letter.
        val pdf = URL(url.substringAfter("url=")).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Receita m") && pdf.contains("Sertralina"))
    }

    /** Turning the phone on a consultation's documents keeps them listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun documentosContinuamListadosAoGirarATela() {
        tocar(atual(activity)!!.requireView().findViewById(R.id.cv_atendimento))
        val historico = esperarTela<HistoricoConsultasVirtuaisFragment>().requireView()
            .findViewById<RecyclerView>(R.id.rvHistoricoAtendimentosVirtuais)
        esperar("consultas realizadas") { historico.childCount == 2 }
        tocar(historico.getChildAt(0).findViewById(R.id.btnDownload))
        esperar("documentos") { (atual(activity) as? DocumentosConsultasVirtuaisFragment)?.view != null }

        // After this line, activity refers to the recreated instance, and the fragments read below
        // belong to it.
        activity = girar()
        esperar("documentos depois de girar") { (atual(activity) as? DocumentosConsultasVirtuaisFragment)?.view != null }
        val lista = atual(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvHistoricoAtendimentosVirtuais)
        // lista belongs to the rebuilt fragment, so the two documents have to be loaded and laid
        // out again.
        esperar("documentos listados") { lista.childCount == 2 }
        assertEquals("Receita médica", texto(lista.getChildAt(0), R.id.txtTipoExame))
    }

    /** A call whose room is not open yet: the stand-in's message in the error dialog, no room. */
    @Test
    fun consultaAindaNaoLiberadaMostraAMensagemEmVezDaSala() {
        // Granting everything up front means no permission prompt appears, so no dialog stands in
        // the way of the flow.
        concederTudo()
        // The dependent is chosen in the home strip before the scheduling card is opened, so the
        // list below is that dependent's.
        dependente(1003).performClick()
        atual(activity)!!.requireView().findViewById<View>(R.id.cv_solicitacao_agendamento).performClick()
        val atendimento = esperarTela<AtendimentoVideoConsultaFragment>()
        esperar("consulta do Pedro") { linhas(atendimento, R.id.rv_consultas_agendadas).size == 1 }

        linhas(atendimento, R.id.rv_consultas_agendadas).single().findViewById<View>(R.id.btnConsulta).performClick()
        // The message text is read from any dialog that is showing. The assertion that follows
        // checks that the room fragment was never opened.
        esperar("mensagem de sala fechada") { ShadowDialog.getShownDialogs().any { d -> d.isShowing && textoDe(d).contains("A sala abre às ") } }
        assertTrue(atual(activity) is AtendimentoVideoConsultaFragment)
    }

    /** Without scheduled calls: the stand-in's contact message with the phone, and the empty text. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun semConsultasAgendadasMostraOContato() {
        concederTudo()
        dependente(1002).performClick()
        atual(activity)!!.requireView().findViewById<View>(R.id.cv_solicitacao_agendamento).performClick()
        // The notice appears while the scheduling screen is already open underneath it, which is
        // why the empty text can be checked without closing the dialog.
        esperar("aviso de contato") { dialogoCom("Atenção") != null }
        assertTrue(textos(dialogoCom("Atenção")!!.window!!.decorView).any { it.startsWith("Você não tem videoconsultas agendadas") })
        val atendimento = esperarTela<AtendimentoVideoConsultaFragment>()
        assertEquals(View.VISIBLE, atendimento.requireView().findViewById<View>(R.id.txt_nenhum_registro).visibility)

        tocar(dialogoCom("Atenção")!!.findViewById(R.id.positiveButton))
        val discar = shadowOf(activity).nextStartedActivity
        // Comparing the action and data as one pair makes a failure report both values together.
        assertEquals(Intent.ACTION_DIAL to "tel:156", discar.action to discar.dataString)
    }

    /**
     * Maria's pending call, then Ana, who has none: her info and the empty text, and no call listed
     * to open; Maria again: her call. (The list is read as laid out on the phone, not through linhas.)
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun pessoaSemConsultasNaoMostraAsDaPessoaAnterior() {
        concederTudo()
        tocar(atual(activity)!!.requireView().findViewById(R.id.cv_solicitacao_agendamento))
        val tela = esperarTela<AtendimentoVideoConsultaFragment>().requireView()
        val lista = tela.findViewById<RecyclerView>(R.id.rv_consultas_agendadas)
        // The phone qualifiers give the RecyclerView a real layout, so childCount counts the rows
        // actually drawn.
        esperar("consulta de Maria") { lista.childCount == 1 }

        tocar(dependente(1002))
        esperar("aviso de contato") { dialogoCom("Atenção") != null }
        // The negative button closes the contact notice without starting a dial intent.
        tocar(dialogoCom("Atenção")!!.findViewById(R.id.negativeButton))
        esperar("informação de Ana") { texto(tela, R.id.tvInfo).startsWith("Nenhuma videoconsulta agendada para Ana") }
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.txt_nenhum_registro).visibility)
        // Both the adapter count and the laid-out children must be zero, so no row left over from
        // the previous person can remain.
        assertEquals(0 to 0, lista.adapter!!.itemCount to lista.childCount)

        // The entry whose tag is an InformacaoUsuario is the main user's; single() asserts that
        // the strip holds exactly one such entry.
        tocar(comTag(tela.findViewById(R.id.dependentes)) { it is InformacaoUsuario }.single())
        esperar("consulta de Maria de novo") { lista.childCount == 1 }
        assertEquals("Clínica geral", texto(lista.getChildAt(0), R.id.txtEspecialidade))
        assertEquals(View.GONE, tela.findViewById<View>(R.id.txt_nenhum_registro).visibility)
    }

    /** Turns the phone: Android makes the activity again, with its screens; the new activity. */
    private fun girar(): MainActivity {
        // The callback fills nova, and recreate builds the new instance, so the callback has to be
        // registered before recreate to see its creation.
        var nova: MainActivity? = null
        val ouvinte = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, estado: Bundle?) { nova = a as MainActivity }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, estado: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        activity.application.registerActivityLifecycleCallbacks(ouvinte)
        activity.recreate()
        esperar("atividade refeita") { nova != null }
        // Unregistering right away keeps later activity creations from overwriting the result.
        activity.application.unregisterActivityLifecycleCallbacks(ouvinte)
        return nova!!
    }

    /** The dependent's entry in the strip, once the strip has loaded it. */
    private fun dependente(cd: Int): View {
        // The lookup is a lambda so that each poll searches the strip again, and the returned view
        // comes from a fresh search after the wait.
        val achar = {
            comTag(atual(activity)!!.requireView().findViewById(R.id.dependentes)) {
                it is UsuarioDependente && it.cdUsuarioDependente == cd
            }
        }
        esperar("dependente $cd na lista") { achar().size == 1 }
        return achar().single()
    }

    private inline fun <reified T : Fragment> esperarTela(): T {
        esperar(T::class.java.simpleName) {
            // Waiting requires a resumed fragment with a view, so the caller can use requireView
            // at once.
            activity.supportFragmentManager.fragments.any { it is T && it.isResumed && it.view != null }
        }
        // The last resumed fragment of the type is returned, which is the most recently added one
        // if several are in the list.
        return activity.supportFragmentManager.fragments.last { it is T && it.isResumed } as T
    }

    /** Taps each permission prompt; Android's dialog answers by granting what was asked. */
    private fun concederPermissoes(): List<String> {
        val titulos = mutableListOf<String>()
        // Blocks until the first confirmable prompt, one with bt_confirmar, is showing.
        esperar("pedido de permissão") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.bt_confirmar) != null } }
        while (true) {
            // Each pass takes the most recent prompt still showing, and the loop ends once none
            // remains. A prompt that a grant triggers is picked up on the next pass.
            val d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.bt_confirmar) != null } ?: break
            titulos += texto(d.window!!.decorView, R.id.title_dialog_permitions)
            d.findViewById<View>(R.id.bt_confirmar).performClick()
            // Under Robolectric no system dialog answers requestPermissions, so whatever the
            // activity last asked for is granted on the application's shadow.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*shadowOf(activity).lastRequestedPermission.requestedPermissions)
        }
        return titulos
    }

    /**
     * Grants location, phone, microphone and camera ahead of time, so the app's permission checks
     * pass and it shows no prompts.
     */
    private fun concederTudo() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Gathers every text in the dialog's window into one string, so a message can be found
     * whichever view shows it.
     */
    private fun textoDe(d: android.app.Dialog) = textos(d.window!!.decorView).joinToString(" ")

    private fun linhas(tela: Fragment, id: Int): List<View> {
        // Returns an empty list until the fragment has a view, which lets esperar conditions poll
        // safely.
        val lista = tela.view?.findViewById<RecyclerView>(id) ?: return emptyList()
        // The exact 1080x4000 measure and layout make the RecyclerView create rows even without a
        // real window. Rows that fall below 4000 px are not created.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 4000)
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    /** A camera and microphone request from a page of that origin, as the WebView hands it. */
    private fun pedidoDaPagina(origem: String) = object : PermissionRequest() {
        // Holds what grant received; it stays null when the request is denied or left unanswered.
        var concedidos: Array<String>? = null
        override fun getOrigin(): Uri = Uri.parse(origem)
        override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) { concedidos = resources }
        override fun deny() {}
    }
}
