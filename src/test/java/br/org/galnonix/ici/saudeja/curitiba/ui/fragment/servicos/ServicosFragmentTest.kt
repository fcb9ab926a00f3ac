/*
 * Drives MainActivity under Robolectric from a signed-in home, through the "Serviços" menu and the
 * user strip, to the DIPCa card options, then checks the request form, the validation warning, the
 * history and the PDF viewer against TestBackend. abrirOpcoesCarteirinha builds on abrirServicos,
 * and abrirServicos builds on esperarMenus. esperarMenus holds the test until the OkHttp client
 * has no call running and the OpcoesServicosViewModel state carries menus that pass a predicate;
 * only after that are buttons read or clicked. anexar answers the document-picker intent with a
 * content URI that the nested Documentos provider serves from a file the test writes into the
 * activity's cache dir. Each test starts TestBackend before it runs and stops Koin after it ends.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.PixelFormat
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.CPF_ANA
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.HistoricoSolicitacoesDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca.SolicitarDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca.VisualizarDIPCaFragment
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import java.io.File
import java.net.URL
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The services menu and the DIPCa card, from the home card "Serviços", against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServicosFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        // Tears down the global Koin context, so the next test does not find one left over from
        // this test.
        stopKoin()
    }

    @Test
    fun menuDoTitularAbreAsOpcoesDaCarteirinha() {
        // With no dependant code the holder stays selected, and the helper returns only once the
        // options show exactly one of Emitir and Histórico.
        val activity = abrirOpcoesCarteirinha()

        // Maria has no request yet: she can only ask for the card.
        val tela = tela(activity)
        assertEquals("Maria Aparecida Santos", texto(tela, R.id.nmUsuario))
        assertEquals(View.GONE, tela.findViewById<View>(R.id.btnHistoricoSolicitacoes).visibility)
        assertEquals(View.GONE, tela.findViewById<View>(R.id.btnVisualizarCarteirinha).visibility)
    }

    /**
     * Resource qualifiers that make layouts resolve as on a 360x640 dp xxhdpi phone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun solicitacaoComLaudoERelatorioApareceNoHistoricoESoUmaPorVez() {
        val activity = abrirOpcoesCarteirinha()
        tela(activity).findViewById<View>(R.id.btnEmitirCarteirinha).performClick()
        // Waiting on the laudo label's text, not only on the fragment type, makes sure the form is
        // bound before anexar clicks its buttons.
        esperar("mensagens da solicitação") {
            (atual(activity) as? SolicitarDIPCaFragment)?.view?.let { texto(it, R.id.txt_laudo) == "Anexar laudo médico" } == true
        }
        // The form is added over the card options, which it hides.
        assertEquals(PixelFormat.OPAQUE, tela(activity).background?.opacity)

        // Each anexar call takes the next activity started for result, so the laudo button must be
        // clicked and answered before the relatório button.
        anexar(activity, R.id.btn_adicionarLaudo, "laudo.pdf", "%PDF-1.4\nlaudo\n%%EOF".toByteArray())
        anexar(activity, R.id.btn_relatorio, "relatorio.jpeg", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        // The labels show the DISPLAY_NAME that Documentos.query returns, which is the file name
        // written into the cache dir.
        assertEquals("laudo.pdf", texto(tela(activity), R.id.textViewLaudoSelecionado))
        assertEquals("relatorio.jpeg", texto(tela(activity), R.id.textViewRelatorioSelecionado))

        tela(activity).findViewById<View>(R.id.btn_enviar).performClick()
        // The success dialog is found by its exact message, ENVIADA.
        esperar("solicitação enviada") { dialogoCom(ENVIADA) != null }
        // Its OK button leads to the history, where exactly one row is expected.
        tocar(dialogoCom(ENVIADA)!!.findViewById(R.id.btnOk))
        esperar("histórico") { linhas(activity).size == 1 }
        // containsAll checks that the row holds the name and the status in any order.
        assertTrue(textos(linhas(activity)[0]).containsAll(listOf("Maria Aparecida Santos", "Em análise")))

        // Back on the form, which still holds both documents: the backend refuses a second request
        // while the first is in analysis, and the error leads to the history.
        activity.supportFragmentManager.popBackStack()
        // popBackStack is asynchronous, so the test waits for the form's view to be back before
        // clicking Enviar again.
        esperar("formulário") { (atual(activity) as? SolicitarDIPCaFragment)?.view != null }
        tela(activity).findViewById<View>(R.id.btn_enviar).performClick()
        esperar("recusa") { dialogoCom(EM_ANALISE) != null }
        // The refusal's button leads to the history, and a count still at one shows that the
        // refused send added no row.
        tocar(dialogoCom(EM_ANALISE)!!.findViewById(R.id.btn_error))
        esperar("histórico de novo") { linhas(activity).size == 1 }
    }

    @Test
    fun semOsDoisDocumentosNadaEEnviado() {
        // Only the laudo is attached here, so Enviar must stop at the validation warning.
        val activity = abrirOpcoesCarteirinha()
        tela(activity).findViewById<View>(R.id.btnEmitirCarteirinha).performClick()
        esperar("solicitação") { atual(activity) is SolicitarDIPCaFragment }
        anexar(activity, R.id.btn_adicionarLaudo, "laudo.pdf", "%PDF-1.4\n%%EOF".toByteArray())

        tela(activity).findViewById<View>(R.id.btn_enviar).performClick()
        // The warning is read from resources, so the check follows the app's string.
        val aviso = activity.getString(R.string.str_validacao_solicitacao_dipca)
        esperar("aviso de validação") { dialogoCom(aviso) != null }
        // The form is still current, so no screen change followed the click.
        assertTrue(atual(activity) is SolicitarDIPCaFragment)
    }

    @Test
    fun carteirinhaAprovadaDoDependenteEmPdf() {
        // PEDRO is matched against cdUsuarioDependente on the strip, and the menus reload until
        // exibirDownload is true, so the view button is available.
        val activity = abrirOpcoesCarteirinha(PEDRO)
        tela(activity).findViewById<View>(R.id.btnVisualizarCarteirinha).performClick()

        esperar("carteirinha") { (atual(activity) as? VisualizarDIPCaFragment)?.view != null }
        val web = tela(activity).findViewById<WebView>(R.id.webView)
        // lastLoadedUrl stays null until the viewer has loaded a URL into the WebView.
        esperar("PDF carregado") { shadowOf(web).lastLoadedUrl != null }
        val pdf = pdfMostrado(web)
        // The bytes are fetched back from the URL inside the viewer link, so this checks the
        // document the backend served, not only the link.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("DIPCa") && pdf.contains("Pedro Henrique Santos"))
    }

    @Test
    fun historicoDoDependenteMostraSuaSolicitacao() {
        val activity = abrirOpcoesCarteirinha(PEDRO)
        // For this dependant the options show Histórico and hide Emitir, which is the other branch
        // of the check in abrirOpcoesCarteirinha.
        assertEquals(View.GONE, tela(activity).findViewById<View>(R.id.btnEmitirCarteirinha).visibility)
        tela(activity).findViewById<View>(R.id.btnHistoricoSolicitacoes).performClick()

        esperar("histórico de Pedro") { linhas(activity).size == 1 }
        val linha = linhas(activity)[0]
        // The row shows the dependant's status and CPF from the history response.
        assertEquals("Aprovado", texto(linha, R.id.btnStatus))
        assertEquals("39053344705", texto(linha, R.id.nrCpfSus))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun cadastroProvisorioNaoAbreACarteirinha() {
        // This user's menus report cadastroDefinitivo false, which the predicate below waits for.
        entrar(CPF_ANA)
        val activity = abrirServicos { it?.cadastroDefinitivo == false }

        tela(activity).findViewById<View>(R.id.btnOpcoesCarteirinha).performClick()
        // There is no wait here, so the dialog must already be showing when the click returns; !!
        // fails the test otherwise.
        val dialogo = dialogoCom(PROVISORIO)!!
        tocar(dialogo.findViewById(R.id.dir_button))
        // Its button closes the dialog and leaves the services options current; the card options
        // are never opened.
        assertTrue(!dialogo.isShowing && atual(activity) is OpcoesServicosFragment)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun maisDaFaixaAbreOsDependentesDoTitular() {
        entrar()
        val activity = abrirServicos { it != null }
        val faixa = tela(activity).findViewById<View>(R.id.dependentes)
        // Three tagged views are expected: the holder as InformacaoUsuario and two
        // UsuarioDependente.
        esperar("titular e dependentes na faixa") { comTag(faixa) { it is InformacaoUsuario || it is UsuarioDependente }.size == 3 }

        // The strip's add button opens the holder's dependants list, not a form.
        tocar(faixa.findViewById(R.id.addDependente))
        esperar("lista de dependentes") { (atual(activity) as? DependenteListFragment)?.view != null }
        val lista = tela(activity).findViewById<RecyclerView>(R.id.dependentesList)
        esperar("Ana e Pedro na lista") { lista.childCount == 2 }
        // Names are read in child order, so the assertion also fixes the list's order.
        val nomes = (0 until lista.childCount).map { texto(lista.getChildAt(it), R.id.nmUsuarioDependente) }
        assertEquals(listOf("Ana Clara Santos", "Pedro Henrique Santos"), nomes)
        // The navigation must leave no dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Home, "Serviços", until the menus that pass the test have arrived and set the card button. */
    private fun abrirServicos(menus: (MenusServicosResponse?) -> Boolean): MainActivity {
        // abrirHome comes after a sign-in call in every test that reaches this helper.
        val activity = abrirHome()
        tela(activity).findViewById<View>(R.id.menuServicos).performClick()
        // The view must exist too, because the ViewModel and the buttons are read from it next.
        esperar("menu de serviços") { atual(activity) is OpcoesServicosFragment && atual(activity)!!.view != null }
        return esperarMenus(activity, menus)
    }

    private fun esperarMenus(activity: MainActivity, menus: (MenusServicosResponse?) -> Boolean): MainActivity {
        // The strip selects the holder on each load it shows, so wait until no request is on its way.
        val viewModel = atual(activity)!!.getViewModel<OpcoesServicosViewModel>()
        // The client is looked up by its Koin qualifier, so these are the calls of the app's own
        // backend client.
        val http = GlobalContext.get().get<OkHttpClient>(named("SaudeJaOkHttp"))
        // runningCallsCount of zero together with the predicate means the menus that pass have
        // settled, not just any menus that arrived earlier.
        esperar("menus") { http.dispatcher.runningCallsCount() == 0 && menus(viewModel.viewState.value.menus) }
        // Idling the main looper runs the UI work posted for the last state before any button is
        // read.
        shadowOf(activity.mainLooper).idle()
        return activity
    }

    /** Maria signed in, "Serviços", the user of the strip chosen, then the card options with its menus. */
    private fun abrirOpcoesCarteirinha(cdDependente: Int? = null): MainActivity {
        entrar()
        // exibirEmissao true is the state in which the card button is set up for the holder.
        var activity = abrirServicos { it?.exibirEmissao == true }
        if (cdDependente != null) {
            comTag(tela(activity).findViewById(R.id.dependentes)) {
                (it as? UsuarioDependente)?.cdUsuarioDependente == cdDependente
            }.first().performClick()
            // Selecting a dependant reloads the menus, so the helper waits again, now for
            // exibirDownload.
            activity = esperarMenus(activity) { it?.exibirDownload == true }
        }
        tela(activity).findViewById<View>(R.id.btnOpcoesCarteirinha).performClick()
        // Exactly one of Emitir and Histórico must be GONE. Both buttons may share a visibility
        // before their state arrives, so the XOR tells that the options were applied: the holder
        // without a request sees Emitir only, and PEDRO sees Histórico only.
        esperar("opções da carteirinha") {
            atual(activity)?.view?.findViewById<View>(R.id.btnEmitirCarteirinha)?.let { emitir ->
                val historico = tela(activity).findViewById<View>(R.id.btnHistoricoSolicitacoes)
                (emitir.visibility == View.GONE) != (historico.visibility == View.GONE)
            } == true
        }
        return activity
    }

    /** A button that opens Android's document picker, and the picker's answer: a document the user chose. */
    private fun anexar(activity: MainActivity, botao: Int, nome: String, bytes: ByteArray) {
        tela(activity).findViewById<View>(botao).performClick()
        // This consumes the intent that the click started for a result, which receiveResult needs
        // below.
        val pedido = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pedido.action)
        // The picker must accept PDFs, because one of the files offered is a PDF.
        assertTrue(pedido.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/pdf"))

        // The provider is registered under the authority that the result URI below names.
        Robolectric.setupContentProvider(Documentos::class.java, Documentos.AUTORIDADE)
        // The file name becomes the URI's last segment, which Documentos.arquivo maps back to this
        // file.
        File(activity.cacheDir, nome).writeBytes(bytes)
        val escolhido = Intent().setData(Uri.parse("content://${Documentos.AUTORIDADE}/document/$nome"))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        // Delivers RESULT_OK with the chosen URI to the request the fragment made.
        shadowOf(activity).receiveResult(pedido, Activity.RESULT_OK, escolhido)
        // Idling lets the fragment query the provider and update its label before the caller
        // asserts.
        shadowOf(activity.mainLooper).idle()
    }

    /**
     * Fails at once if there is no current fragment or it has no view.
     */
    private fun tela(activity: MainActivity): View = atual(activity)!!.requireView()

    private fun linhas(activity: MainActivity): List<View> {
        val lista = (atual(activity) as? HistoricoSolicitacoesDIPCaFragment)?.view?.findViewById<RecyclerView>(R.id.rv_historico)
        // Returns an empty list while the history is not current or has no view, so a size check
        // inside esperar stays false instead of throwing.
        return lista?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } ?: emptyList()
    }

    /** The PDF the viewer shows, as the backend serves it. */
    private fun pdfMostrado(web: WebView): String {
        val url = shadowOf(web).lastLoadedUrl
        // The URL is passed as the assertion message, so a wrong prefix shows up in the failure.
        assertTrue(url, url.startsWith("https://drive.google.com/viewerng/viewer?embedded=true&url="))
        // Everything after "url=" is opened as a URL without decoding. ISO-8859-1 maps each byte
        // to one char, so binary bytes never fail to decode and "%PDF" is read as is.
        return URL(url.substringAfter("url=")).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
    }

    /** The documents provider behind Android's picker: the name and bytes of the files the test writes. */
    class Documentos : ContentProvider() {
        override fun onCreate() = true

        /**
         * Ignores the projection and selection and always returns one row: the file's name and its
         * length in bytes.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf(arquivo(uri).name, arquivo(uri).length()))
            }

        /**
         * Opens read-only whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(arquivo(uri), ParcelFileDescriptor.MODE_READ_ONLY)

        /**
         * Anything not ending in .pdf is typed image/jpeg; the path must be non-null.
         */
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf" else "image/jpeg"
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        /**
         * Resolves every URI to the cache-dir file named by its last path segment, where anexar
         * wrote it.
         */
        private fun arquivo(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

        companion object {
            // This is the authority of Android's external storage documents provider, so the URI
            // looks like a real picker result.
            const val AUTORIDADE = "com.android.externalstorage.documents"
        }
    }

    private companion object {
        const val PEDRO = 1003
        /**
         * The dialogs are looked up by these exact texts, so any change to the app's messages must
         * be mirrored here.
         */
        const val ENVIADA = "Solicitação enviada. Acompanhe a análise no histórico de solicitações."
        const val EM_ANALISE = "Já existe uma solicitação em análise."
        const val PROVISORIO = "Seu cadastro ainda é provisório. Procure sua unidade de saúde para concluí-lo e então pedir a carteirinha."
    }
}
