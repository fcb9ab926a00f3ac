package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteira.CarteiraPessoalVacinacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteiranacional.CarteiraNacionalVacinacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.certificadocovid.CertificadoVacinaCovidWebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.aVista
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.vacina.VacinaRepository
import com.google.android.material.tabs.TabLayout
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The vaccination card, from the home card, against the backend stand-in (a tall screen shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CarteiraVacinacaoFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /**
     * Returns only once the first tab lists the holder's two upcoming vaccines, so every test
     * starts from a loaded list.
     */
    private fun abrirCarteira(): MainActivity {
        entrar()
        val main = abrirHome()
        atual(main)!!.requireView().findViewById<View>(R.id.menuCarteiraVacinacao).performClick()
        // Polls through vacinas, which is empty while another fragment is current, so the wait
        // does not fail during navigation.
        esperar("próximas vacinas de Maria") { vacinas(main) == listOf("Influenza", "dT (dupla adulto)") }
        return main
    }

    private fun tela(main: MainActivity) = (atual(main) as CarteiraVacinacaoFragment).requireView()

    /**
     * Only rows the RecyclerView has attached are returned, so the result reflects what is laid
     * out, not the adapter's full count. The tall screen in the class config is what lets every
     * row attach. It returns an empty list when the card fragment or its view is absent.
     */
    private fun linhas(main: MainActivity): List<View> {
        val lista = (atual(main) as? CarteiraVacinacaoFragment)?.view?.findViewById<RecyclerView>(R.id.lista_vacinas) ?: return emptyList()
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    private fun vacinas(main: MainActivity) = linhas(main).map { texto(it, R.id.nmVacina) }

    /**
     * Selects the tab from code, with no touch; tocarAba goes through the tab's view instead. As
     * the tests use them, position 0 is the next vaccines, 1 the overdue ones and 2 the applied
     * ones.
     */
    private fun aba(main: MainActivity, posicao: Int) = tela(main).findViewById<TabLayout>(R.id.tab_layout).getTabAt(posicao)!!.select()

    /** A finger on the tab at that position. */
    private fun tocarAba(main: MainActivity, posicao: Int) = tocar(tela(main).findViewById<TabLayout>(R.id.tab_layout).getTabAt(posicao)!!.view)

    /** The PDF the viewer was given (through the Google viewer URL), as text. */
    private fun pdfMostrado(main: MainActivity): String {
        // The document address is the text after url=. Fetching it yields the raw PDF, read as
        // ISO-8859-1 so each byte becomes one char and strings inside the file can be searched.
        val url = shadowOf(atual(main)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        return URL(url.substringAfter("url=")).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun abasMostramProximasEAplicadasComDoses() {
        val main = abrirCarteira()
        // Row 1 of the first tab is the second upcoming vaccine, whose dose label and year are
        // checked.
        assertEquals("Reforço", texto(linhas(main)[1], R.id.nmDose))
        assertEquals("2027", texto(linhas(main)[1], R.id.dtAnoVacina))

        aba(main, 2)
        esperar("vacinas aplicadas") { vacinas(main).firstOrNull() == "Hepatite B" }
        val lista = tela(main).findViewById<RecyclerView>(R.id.lista_vacinas)
        // The adapter holds four applied vaccines, a count that linhas alone could not prove,
        // since it sees only attached rows.
        assertEquals(4, lista.adapter!!.itemCount)
        val doses = linhas(main)[0].findViewById<RecyclerView>(R.id.lista_vacinas_detalhe)
        val primeira = doses.getChildAt(0)
        // Each applied row nests its own RecyclerView of doses; the first dose row shows the dose
        // label and its date.
        assertEquals(listOf("1ª dose", "10/01/2015"), listOf(texto(primeira, R.id.ds_dose), texto(primeira, R.id.dt_dose)))

        // The doses start collapsed to one row; the expand button shows all three.
        assertEquals(1, doses.childCount)
        tocar(linhas(main)[0].findViewById(R.id.btn_expandir))
        esperar("três doses") { doses.childCount == 3 }

        // On a phone screen each dose comes into view as the screen scrolls to it; the options button stays on screen.
        for (i in 0 until 3) assertTrue("dose ${i + 1} à vista", aVista(doses.getChildAt(i)))
        assertTrue(aVista(tela(main).findViewById(R.id.fab_opcoes)))
    }

    @Test
    fun minhaCarteiraAbreOPdfDaCarteira() {
        val main = abrirCarteira()
        tela(main).findViewById<View>(R.id.btn_minha_carteira).performClick()
        esperar("carteira de vacinação") { atual(main) is CarteiraPessoalVacinacaoFragment }
        val pdf = pdfMostrado(main)
        // Text inside a PDF is stored as literal strings in parentheses, which is why the title is
        // matched with them.
        assertTrue(pdf.contains("(Carteira de vacinação)") && pdf.contains("Hepatite B - 3ª dose - 10/07/2015"))
    }

    @Test
    fun carteiraNacionalAbreOPdfDaCarteiraNacional() {
        val main = abrirCarteira()
        tela(main).findViewById<View>(R.id.fab_opcoes).performClick()
        // The options button expands a menu; the national card entry must be visible before it is
        // clicked.
        assertEquals(View.VISIBLE, tela(main).findViewById<View>(R.id.layout_fab_carteira_nacional).visibility)
        tela(main).findViewById<View>(R.id.fab_carteira_nacional).performClick()
        esperar("carteira nacional") { atual(main) is CarteiraNacionalVacinacaoFragment }
        val pdf = pdfMostrado(main)
        assertTrue(pdf.contains("(Carteira nacional de vacinação)") && pdf.contains("Maria Aparecida Santos"))
    }

    @Test
    fun certificadoCovidAbreAPaginaEBaixaOPdf() {
        val main = abrirCarteira()
        tela(main).findViewById<View>(R.id.btn_certificado_vacina).performClick()
        esperar("certificado") { atual(main) is CertificadoVacinaCovidWebViewFragment }
        val web = shadowOf(atual(main)!!.requireView().findViewById<WebView>(R.id.wv_recurso_gratuito))
        val pagina = URL(web.lastLoadedUrl).openStream().use { String(it.readBytes()) }
        assertTrue(pagina.contains("Reforço: 20/03/2022"))

        // The page's download link, resolved against the page as the WebView hands it to its download listener.
        val pdf = URL(URL(web.lastLoadedUrl), Regex("href=\"([^\"]+\\.pdf)\"").find(pagina)!!.groupValues[1]).toString()
        // The listener is called directly, as the WebView would call it for a download link, with
        // the PDF mime type; the empty strings and the zero length play no part in the checks.
        web.downloadListener.onDownloadStart(pdf, "", "", "application/pdf", 0)
        // The listener is expected to start an intent that wraps, in EXTRA_INTENT, a view intent
        // for the PDF URL and mime type. It is also expected to enqueue exactly one
        // DownloadManager request for the same URL.
        val visualizar = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(pdf, "application/pdf"), listOf(visualizar.dataString, visualizar.type))
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(pdf, shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun dependenteEscolhidoMostraAsVacinasDele() {
        val main = abrirCarteira()
        // Choosing dependent 1003 reloads the first tab with that person's next vaccines.
        pessoa(tela(main), 1003).performClick()
        esperar("próximas vacinas de Pedro") { vacinas(main) == listOf("DTP") }

        aba(main, 1)
        esperar("vacinas em atraso de Pedro") { vacinas(main) == listOf("Tríplice viral") }
        // The expected date is forty days before today, formatted as dd/MM/yyyy, so the assertion
        // follows the current date instead of a fixed one.
        val vencida = LocalDate.now().minusDays(40).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(vencida, texto(linhas(main)[0], R.id.dtAplicacao))
    }

    @Test
    fun abaSemVacinasNaoMostraAsDaAbaAnterior() {
        val main = abrirCarteira()
        aba(main, 1)
        // The wait proves that no rows linger from the previous tab. The adapter count then
        // confirms that the list is truly empty, not just not yet laid out.
        esperar("aba em atraso vazia") { linhas(main).isEmpty() }
        assertEquals(0, tela(main).findViewById<RecyclerView>(R.id.lista_vacinas).adapter!!.itemCount)
    }

    @Test
    fun certificadoSemDosesDeCovidMostraOErro() {
        val main = abrirCarteira()
        pessoa(tela(main), 1003).performClick()
        esperar("próximas vacinas de Pedro") { vacinas(main) == listOf("DTP") }
        tela(main).findViewById<View>(R.id.btn_certificado_vacina).performClick()
        // Waits until a shown dialog carries this message. The check after it shows that the error
        // keeps the card screen current instead of navigating.
        esperar("erro do certificado") {
            dialogoCom(
                "Não há doses de vacina contra a covid-19 registradas para este usuário.") != null
        }
        assertTrue(atual(main) is CarteiraVacinacaoFragment)
    }

    @Test
    fun outraPessoaEscolhidaAntesDasRespostasLentasFicaComASuaLista() {
        // Pedro's three lists answer only when the test lets them (a slow network).
        val liberarPedro = CompletableDeferred<Unit>()
        val pedroEncerradas = AtomicInteger()
        // Any user other than 1003 goes straight to the real repository. For 1003 it builds a cold
        // flow that suspends on liberarPedro before emitting the real flow. It counts each
        // completion, whether normal or by cancellation.
        fun <T> lenta(usuario: Usuario, real: () -> Flow<T>) = if (usuario.cdUsuario != 1003) real()
            else flow { liberarPedro.await(); emitAll(real()) }.onCompletion { pedroEncerradas.incrementAndGet() }
        // The real repository is taken from Koin before the new module is loaded, so the delegate
        // keeps pointing at it and not at the wrapper.
        val real = GlobalContext.get().get<VacinaRepository>()
        // The new VacinaRepository factory is loaded before the card is opened, so the screen
        // created afterwards resolves the wrapper.
        loadKoinModules(module {
            factory<VacinaRepository> {
                object : VacinaRepository by real {
                    override fun buscarProximasVacinas(usuario: Usuario) = lenta(usuario) { real.buscarProximasVacinas(usuario) }
                    override fun buscarVacinasEmAtraso(usuario: Usuario) = lenta(usuario) { real.buscarVacinasEmAtraso(usuario) }
                    override fun buscarVacinasAplicadas(usuario: Usuario) = lenta(usuario) { real.buscarVacinasAplicadas(usuario) }
                }
            }
        })
        val main = abrirCarteira()

        // Pedro, then each tab while his lists are still on their way, then Maria.
        pessoa(tela(main), 1003).performClick()
        // Both tab switches happen while the lists for 1003 are still pending. The holder's strip
        // entry, tagged with InformacaoUsuario and not UsuarioDependente, is then chosen.
        aba(main, 1)
        aba(main, 2)
        comTag(tela(main).findViewById(R.id.dependentes)) { it is InformacaoUsuario }.single().performClick()
        esperar("vacinas aplicadas de Maria") { vacinas(main).firstOrNull() == "Hepatite B" }
        // The slow flows are released only after the holder's applied list shows. Three
        // completions means each of the three pending flows for 1003 has finished or been
        // cancelled.
        liberarPedro.complete(Unit)
        esperar("respostas de Pedro encerradas") { pedroEncerradas.get() == 3 }
        // Draining the main looper runs any UI work those late flows posted, so the assertions
        // below see it.
        shadowOf(Looper.getMainLooper()).idle()

        // Maria, the one chosen last, keeps her applied vaccines in the tab marked.
        assertEquals("Hepatite B", vacinas(main).firstOrNull())
        assertEquals(4, tela(main).findViewById<RecyclerView>(R.id.lista_vacinas).adapter!!.itemCount)
    }

    /**
     * Pedro's overdue list, then his card's PDF, then Back: the card is rebuilt with Maria chosen in
     * the strip, as when first opened, and each tab marked shows her list of that tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun voltarDaCarteiraMostraAListaDaAbaMarcada() {
        val main = abrirCarteira()
        // Taps through touch, as on a phone, for the person, the tabs and the button, instead of
        // calling performClick or selecting from code.
        tocar(pessoa(tela(main), 1003))
        esperar("próximas vacinas de Pedro") { vacinas(main) == listOf("DTP") }
        tocarAba(main, 1)
        esperar("vacinas em atraso de Pedro") { vacinas(main) == listOf("Tríplice viral") }
        tocar(tela(main).findViewById(R.id.btn_minha_carteira))
        esperar("carteira de vacinação") { atual(main) is CarteiraPessoalVacinacaoFragment }
        // Back from the PDF viewer rebuilds the card fragment's view, which is why every view is
        // looked up again through tela.
        main.onBackPressed()
        esperar("carteira de novo") { (atual(main) as? CarteiraVacinacaoFragment)?.view != null }
        esperar("Maria marcada") { comTag(tela(main).findViewById(R.id.dependentes)) { it is InformacaoUsuario }.singleOrNull()?.isSelected == true }

        // A lambda, so each call reads the tab layout of the current view and not a stale one.
        val marcada = { tela(main).findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition }
        esperar("próximas vacinas de Maria") { vacinas(main) == listOf("Influenza", "dT (dupla adulto)") }
        assertEquals(0, marcada())
        tocarAba(main, 2)
        esperar("vacinas aplicadas de Maria") { vacinas(main).firstOrNull() == "Hepatite B" }
        assertEquals(2, marcada())
        tocarAba(main, 1)
        // The holder has no overdue vaccines, so an empty list here also shows that the overdue
        // row of 1003 did not carry over after Back.
        esperar("vacinas em atraso de Maria: nenhuma") { linhas(main).isEmpty() }
        assertEquals(1, marcada())
        tocarAba(main, 0)
        esperar("próximas vacinas de Maria de novo") { vacinas(main) == listOf("Influenza", "dT (dupla adulto)") }
    }

    /** The strip's add button, from the card, opens Maria's dependents (not an empty list with an error), and from there the add page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun maisDaFaixaAbreOsDependentesDaTitular() {
        val main = abrirCarteira()
        // pessoa waits until each dependent is in the strip; the views it returns are not needed
        // here.
        pessoa(tela(main), 1002)
        pessoa(tela(main), 1003)
        esperar("Maria na faixa") { comTag(tela(main).findViewById(R.id.dependentes)) { it is InformacaoUsuario }.isNotEmpty() }
        tocar(tela(main).findViewById(R.id.addDependente))
        esperar("lista de dependentes") { (atual(main) as? DependenteListFragment)?.view != null }

        val rv = atual(main)!!.requireView().findViewById<RecyclerView>(R.id.dependentesList)
        // Two laid-out rows stand for the holder's two dependents.
        esperar("2 dependentes na lista") { rv.childCount == 2 }
        val nomes = (0 until rv.childCount).map { texto(rv.getChildAt(it), R.id.nmUsuarioDependente) }
        assertEquals(listOf("Ana Clara Santos", "Pedro Henrique Santos"), nomes)
        // None of the dialogs shown so far is still showing, so no error appeared with the list.
        assertTrue("nenhum diálogo de erro", ShadowDialog.getShownDialogs().none { it.isShowing })

        tocar(atual(main)!!.requireView().findViewById(R.id.btnAddDependente))
        esperar("página de adicionar dependente") { atual(main) is AdicionarDependenteFragment }
    }

    /** The dependent in the strip at the top of the screen, once the strip has loaded it. */
    private fun pessoa(raiz: View, cdUsuario: Int): View {
        // Depth-first search for the view whose tag is a UsuarioDependente with that code; the
        // first match in child order wins.
        fun achar(v: View): View? = when {
            (v.tag as? UsuarioDependente)?.cdUsuarioDependente == cdUsuario -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        // The search runs once inside the wait, until the strip has loaded, and once more to
        // return the view found.
        esperar("dependente $cdUsuario na faixa") { achar(raiz.findViewById(R.id.dependentes)) != null }
        return achar(raiz.findViewById(R.id.dependentes))!!
    }
}
