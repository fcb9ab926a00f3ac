/*
 * Tests of the profile screen. The prenatal option is saved both in Constants and on the backend.
 * "Editar conta" opens the web view at a fixed address. The pending registration update is either
 * applied or discarded. Setup logs in, each test opens home itself, and Telas supplies the helpers
 * that open screens, wait for dialogs and read the holder back from the backend.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.WebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrir
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrirPerfil
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.lidaNoServidor
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PerfilFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
        entrar()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /**
     * The test runs on a fixed 360x640dp xxhdpi screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun opcaoDoPreNatalESalva() {
        val activity = abrirHome()
        val opcao = abrirPerfil(activity).findViewById<CompoundButton>(R.id.opt_pre_natal)
        assertEquals(View.VISIBLE, opcao.visibility)
        // The expected value is the opposite of the current one, so the test holds whatever state
        // the option starts in.
        val marcada = !opcao.isChecked

        tocar(opcao)
        dialogo("Dados alterados com sucesso")
        // The app keeps the choice in Constants.exibirMeuPreNatal as well as on the backend.
        assertEquals(marcada, Constants.exibirMeuPreNatal)
        assertEquals(marcada, lidaNoServidor().exibirMeuPreNatal)
    }

    @Test
    fun editarContaAbreInformacoesPessoaisDoEcidadao() {
        val activity = abrirHome()
        abrirPerfil(activity)
        // abrir waits until the WebViewFragment is current and has a view.
        val web = abrir<WebViewFragment>(activity, R.id.btn_editar_conta)

        // lastLoadedUrl comes from the WebView's shadow and gives the address requested by the
        // screen.
        assertEquals("https://autenticacao-ecidadao.curitiba.pr.gov.br/auto?param=informacoes-pessoais",
            shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun validarAtualizacaoMostraAlteracoesESimAsAplica() {
        val activity = abrirHome()
        val perfil = abrirPerfil(activity)
        // The card shows because the holder has a pending update on the backend.
        assertEquals(View.VISIBLE, perfil.findViewById<View>(R.id.card_atualiza_ecidadao).visibility)
        assertEquals("Atualização dos dados E-Cidadão", texto(perfil, R.id.txt_titulo_atualizacao_ecidadao))

        val tela = abrir<AtualizaCadastroFragment>(activity, R.id.btn_validar_atualizacao).requireView()
        // Only the contact section has changes, so the address section is GONE.
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.infoContato).visibility)
        assertEquals(View.GONE, tela.findViewById<View>(R.id.infoEndereco).visibility)
        // The new e-mail is read from the screen before confirming, and the backend must then hold
        // it.
        val emailNovo = texto(tela, R.id.ds_email_novo)
        tela.findViewById<View>(R.id.btnSim).performClick()

        // The test waits for both the return to the profile and the toast, since either may come
        // first.
        esperar("volta ao perfil") { atual(activity) is PerfilFragment && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sucesso ao atualizar os dados", ShadowToast.getTextOfLatestToast())
        assertEquals(emailNovo, lidaNoServidor().dsEmail)
        val perfilDeNovo = atual(activity)!!.requireView()
        // The card hides only after the profile reloads, hence the polling.
        esperar("cartão de atualização escondido") { perfilDeNovo.findViewById<View>(R.id.card_atualiza_ecidadao).visibility == View.GONE }
        // With nothing new in the e-cidadão, neither its title nor its button shows.
        assertFalse(perfilDeNovo.findViewById<View>(R.id.txt_titulo_atualizacao_ecidadao).isShown)
        assertFalse(perfilDeNovo.findViewById<View>(R.id.btn_validar_atualizacao).isShown)
    }

    @Test
    fun naoDescartaAsAlteracoesEApagaOAviso() {
        val activity = abrirHome()
        abrirPerfil(activity)
        abrir<AtualizaCadastroFragment>(activity, R.id.btn_validar_atualizacao)
        // The update notice that a push leaves for the home screen.
        AppUtil.salvarPreferences("TIPO_ACESSO", "ATUALIZACAO-ECIDADAO", activity)
        // The e-mail is read before discarding. It must stay unchanged afterwards.
        val emailAntes = lidaNoServidor().dsEmail

        atual(activity)!!.requireView().findViewById<View>(R.id.btnNao).performClick()
        esperar("saída da tela de alterações") { atual(activity) !is AtualizaCadastroFragment }
        // Discarding removes the TIPO_ACESSO preference entirely, so it reads as null.
        assertNull(AppUtil.getStringPreferences("TIPO_ACESSO", activity))
        assertEquals(emailAntes, lidaNoServidor().dsEmail)
        // The backend no longer reports a pending update, although the e-mail was kept.
        assertEquals(false, lidaNoServidor().existeAlteracaoECidadao)
    }
}
