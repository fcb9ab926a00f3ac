/*
 * Tests the dependents list against the test backend, with the holder, user 1001, signed in before
 * each test. Screens are opened from home through Telas.abrir with menu ids. Results are checked
 * three ways: the names in the list, the count the backend returns through UsuarioRepository, and
 * the codes in the home strip. The add flow is driven without a real page. The test loads the
 * WebView, calls the client's onPageFinished with a redirect carrying a session, then calls the
 * HTMLOUT JavaScript interface as the page's script would.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.sessaoEcidadao
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrir
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.clicar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DependenteListFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
        // Unlike the other screen tests, this class signs in during setup, so each test starts
        // already logged in.
        entrar()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** The names on the dependents list, once it shows the expected count. */
    private fun nomes(lista: View, quantos: Int): List<String> {
        val rv = lista.findViewById<RecyclerView>(R.id.dependentesList)
        esperar("$quantos dependentes na lista") { rv.childCount == quantos }
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.nmUsuarioDependente).text.toString() }
    }

    /**
     * There is no waiting here, and first throws when no row has that exact name, so call it only
     * after nomes has seen the list loaded.
     */
    private fun linha(lista: View, nome: String): View {
        val rv = lista.findViewById<RecyclerView>(R.id.dependentesList)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nmUsuarioDependente).text.toString() == nome }
    }

    /** How many dependents the backend holds for the holder. */
    private fun noServidor(): Int = runBlocking {
        GlobalContext.get().get<UsuarioRepository>().buscarDependentes(Usuario(cdUsuario = 1001)).toList().last()!!.retorno!!.size
    }

    /** The dependents in the home screen's strip, by code. */
    private fun faixa(activity: MainActivity): List<Int?> {
        val home = atual(activity)!!.requireView()
        return comTag(home.findViewById(R.id.dependentes)) { it is UsuarioDependente }
            .map { (it.tag as UsuarioDependente).cdUsuarioDependente }
    }

    @Test
    fun desvincularPassaPelaConfirmacaoESaiDaListaEDaFaixa() {
        val activity = abrirHome()
        val lista = abrir<DependenteListFragment>(activity, R.id.menuDepedentes).requireView()
        // The backend starts with two dependents, listed in this order.
        assertEquals(listOf("Ana Clara Santos", "Pedro Henrique Santos"), nomes(lista, 2))

        // Cancelling the confirmation sends nothing.
        linha(lista, "Pedro Henrique Santos").findViewById<View>(R.id.desvincular).performClick()
        val confirmacao = dialogo("Desvincular")
        // Cancelling must close the dialog and leave the backend count at 2.
        clicar(confirmacao, "Cancelar")
        assertFalse(confirmacao.isShowing)
        assertEquals(2, noServidor())
        linha(lista, "Pedro Henrique Santos").findViewById<View>(R.id.desvincular).performClick()
        clicar(dialogo("Desvincular"), "Confirmar")

        // The success dialog must be acknowledged before the list reloads with one name.
        clicar(dialogo("Dependente desvinculado"), "Ok")
        assertEquals(listOf("Ana Clara Santos"), nomes(lista, 1))
        assertEquals(1, noServidor())
        // onBackPressed is deprecated, hence the suppression. It returns to home, whose strip
        // should rebuild from the server.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // The home view must exist again before faixa reads it. Only dependent 1002 should remain.
        esperar("faixa da home sem o Pedro") { (atual(activity) as? HomeFragment)?.view != null && faixa(activity) == listOf(1002) }
    }

    @Test
    fun adicionarPeloMaisDaFaixaSalvaOPacienteDaSessaoDoEcidadao() {
        val activity = abrirHome()
        // The strip must hold both dependents before its add button is used, which confirms this
        // path enters from the strip.
        esperar("faixa de dependentes") { faixa(activity).size == 2 }
        val lista = abrir<DependenteListFragment>(activity, R.id.addDependente).requireView()
        // Called only to wait until the list has its two rows before moving on.
        nomes(lista, 2)

        val pagina = abrir<AdicionarDependenteFragment>(activity, R.id.btnAddDependente).requireView()
        val web = pagina.findViewById<WebView>(R.id.webView)
        assertEquals("http://auth.example:8888/ecidadao/login?mobile=1", shadowOf(web).lastLoadedUrl)

        // The dependent signs in on the e-cidadão page, which ends on its redirect address; the
        // page's script hands the session to the bridge, as the WebView would run it.
        val sessao = sessaoEcidadao("74682489070")
        // Robolectric does not run pages, so the redirect the page would end on is reported
        // straight to the WebView's client, with the session in the s parameter.
        shadowOf(web).webViewClient.onPageFinished(web, "http://auth.example:8888/ecidadao/redirect?s=$sessao")
        // The client answers the redirect by loading a javascript: URL that calls HTMLOUT, which
        // stands in for the page handing over its content.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:window.HTMLOUT"))
        val ponte = shadowOf(web).getJavascriptInterface("HTMLOUT") as AdicionarDependenteFragment.LoadListener
        // The bridge is called directly, as that script would call it, with the session and an
        // empty second argument.
        ponte.processHTML(sessao, "")

        esperar("volta à lista") { atual(activity) is DependenteListFragment && atual(activity)!!.view != null }
        // The new dependent is saved on the backend and appears as a third name once the list is
        // shown again.
        assertTrue(nomes(atual(activity)!!.requireView(), 3).contains("Lucas Gabriel Santos"))
    }

    @Test
    fun sessaoExpiradaDoEcidadaoMostraOErro() {
        val activity = abrirHome()
        abrir<DependenteListFragment>(activity, R.id.menuDepedentes)
        val web = abrir<AdicionarDependenteFragment>(activity, R.id.btnAddDependente).requireView().findViewById<WebView>(R.id.webView)

        (shadowOf(web).getJavascriptInterface("HTMLOUT") as AdicionarDependenteFragment.LoadListener).processHTML("sessao-vencida", "")

        esperar("mensagem de sessão expirada") {
            ShadowDialog.getShownDialogs().any { d ->
                d.isShowing && d.window?.decorView?.let { v -> textos(v).any { it.contains("expirou") } } == true
            }
        }
        // After the error, the app stays on the add page instead of returning to the list.
        assertTrue(atual(activity) is AdicionarDependenteFragment)
    }
}
