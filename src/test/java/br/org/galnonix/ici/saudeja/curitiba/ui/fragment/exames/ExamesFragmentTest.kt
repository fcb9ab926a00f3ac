/*
 * Tests the lab results screen against the test backend, entering from the home menu item after
 * signing in as the holder. abrirExames waits for the holder's three rows, and rows are then found
 * by the texts they show. Opening a released result is checked by downloading the address after
 * "url=" in the viewer's loaded URL. One test puts a delegating ProcedimentosExamesRepository into
 * Koin whose answer for user 1003 waits on a CompletableDeferred. It then switches back to the
 * holder before the release, to check that the holder's list survives the late answer. The tall
 * screen qualifier keeps every row laid out, so the child count equals the number of results.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesStatus
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.visualizarexame.VisualizarExameFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.procedimentosexames.ProcedimentosExamesRepository
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Lab results, from the home card, against the backend stand-in (a tall screen shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExamesFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        // stopKoin after each test drops any module loaded with loadKoinModules, such as the gated
        // repository.
        stopKoin()
    }

    private fun abrirExames(): MainActivity {
        entrar()
        val activity = abrirHome()
        atual(activity)!!.requireView().findViewById<View>(R.id.menuResultadoExames).performClick()
        // The holder has three results on the backend, and later counts are compared against this
        // number.
        esperar("exames de Maria") { linhas(activity).size == 3 }
        return activity
    }

    private fun linhas(activity: MainActivity): List<View> {
        // Returns empty while another fragment is current or its view is gone, so esperar can poll
        // it safely.
        val lista = (atual(activity) as? ExamesFragment)?.view
            ?.findViewById<RecyclerView>(R.id.rv_historico_atendimentos_virtuais) ?: return emptyList()
        return (0 until lista.childCount).map { lista.getChildAt(it) }
    }

    /**
     * A row matches when one of its texts equals the exam name exactly. first throws if none does.
     */
    private fun linha(activity: MainActivity, exame: String) = linhas(activity).first { textos(it).contains(exame) }

    @Test
    fun resultadoLiberadoAbreOPdf() {
        val activity = abrirExames()
        val download = { exame: String -> linha(activity, exame).findViewById<View>(R.id.btnDownloadExame) }
        // A result that is not released has no download button, while a released one shows it.
        assertEquals(View.GONE, download("Colesterol total e frações").visibility)
        assertEquals(View.VISIBLE, download("Hemograma completo").visibility)

        download("Hemograma completo").performClick()
        esperar("resultado") { atual(activity) is VisualizarExameFragment }
        val url = shadowOf(atual(activity)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The address is taken unchanged from after "url=". ISO-8859-1 keeps each byte as one
        // char, so the PDF's text can be searched.
        val pdf = URL(url.substringAfter("url=")).openStream().use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Resultado: Hemograma completo"))
    }

    @Test
    fun dependenteSemExamesMostraONenhumRegistro() {
        val activity = abrirExames()
        val raiz = atual(activity)!!.requireView()
        pessoa(raiz, 1003).performClick()
        // Dependent 1003 has no results, so the no-records label must become visible.
        esperar("nenhum registro") { raiz.findViewById<View>(R.id.txtNenhumRegistro).visibility == View.VISIBLE }
    }

    @Test
    fun outraPessoaEscolhidaAntesDaRespostaLentaFicaComASuaLista() {
        // Pedro's results answer only when the test lets them (a slow network).
        val liberarPedro = CompletableDeferred<Unit>()
        // onCompletion completes this when user 1003's flow ends in any way, including
        // cancellation after the holder is chosen again.
        val pedroEncerrado = CompletableDeferred<Unit>()
        val real = GlobalContext.get().get<ProcedimentosExamesRepository>()
        loadKoinModules(module {
            // A factory built from the repository fetched before the override. The screen's view
            // model, created later in abrirExames, receives the gated version.
            factory<ProcedimentosExamesRepository> {
                object : ProcedimentosExamesRepository by real {
                    override fun getResultadoExamesLaboratorio(idUsuario: Int) =
                        if (idUsuario != 1003) real.getResultadoExamesLaboratorio(idUsuario)
                        else flow { liberarPedro.await(); emitAll(real.getResultadoExamesLaboratorio(idUsuario)) }
                            .onCompletion { pedroEncerrado.complete(Unit) }
                }
            }
        })
        val activity = abrirExames()
        val raiz = atual(activity)!!.requireView()
        val estado = (atual(activity) as ExamesFragment).getViewModel<ExamesViewModel>().viewState

        pessoa(raiz, 1003).performClick()
        // The holder's chip is found by its InformacaoUsuario tag, chosen while user 1003's answer
        // is still held back.
        comTag(raiz.findViewById(R.id.dependentes)) { it is InformacaoUsuario }.single().performClick()
        esperar("exames de Maria de novo") { estado.value.status == ExamesStatus.SUCCESS_LISTA_EXAMES }
        liberarPedro.complete(Unit)
        esperar("resposta de Pedro encerrada") { pedroEncerrado.isCompleted }
        // Idling the main looper runs any UI update posted by the late answer before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Maria, the one chosen last, keeps her list.
        assertEquals(3, linhas(activity).size)
        // The no-records label stays hidden, since the holder's three rows remain on screen.
        assertEquals(View.GONE, raiz.findViewById<View>(R.id.txtNenhumRegistro).visibility)
    }

    /** The holder or dependent in the strip at the top of the screen. */
    private fun pessoa(raiz: View, cdUsuario: Int): View {
        fun achar(v: View): View? = when {
            (v.tag as? UsuarioDependente)?.cdUsuarioDependente == cdUsuario -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        // Unlike the consultations test's version, this one waits until the chip exists, since the
        // strip can fill after the screen opens.
        esperar("pessoa $cdUsuario na faixa") { achar(raiz.findViewById(R.id.dependentes)) != null }
        return achar(raiz.findViewById(R.id.dependentes))!!
    }
}
