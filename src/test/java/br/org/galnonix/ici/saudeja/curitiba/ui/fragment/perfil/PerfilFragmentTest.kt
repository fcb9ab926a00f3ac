package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.WebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.abrir
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.clicar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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

    /** The holder as the backend reads her back. */
    private fun lidaNoServidor(): InformacaoUsuario = runBlocking {
        GlobalContext.get().get<UsuarioRepository>().buscarInformacaoUsuario(Usuario(cdUsuario = 1001)).toList().last()!!.retorno!!
    }

    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private fun abrirPerfil(activity: MainActivity): View {
        val perfil = abrir<PerfilFragment>(activity, R.id.imgEditarPerfil).requireView()
        esperar("dados do perfil") { texto(perfil, R.id.nm_usuario) == "Maria Aparecida Santos" }
        return perfil
    }

    @Test
    fun fotoDaGaleriaESalvaNoPerfil() {
        val activity = abrirHome()
        abrirPerfil(activity).findViewById<View>(R.id.img_editar_foto).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)

        // The gallery's answer, as Android hands it to the activity: the address of the picked image.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.intent.action)
        val escolhida = activity.cacheDir.resolve("escolhida.jpg").apply { writeBytes(jpeg()) }
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(escolhida)))

        clicar(dialogo("Dados alterados com sucesso"), activity.getString(R.string.label_ok))
        assertTrue(lidaNoServidor().imgFotoUsuario!!.isNotEmpty())
        assertEquals(Constants.usuario.imgFotoUsuario, lidaNoServidor().imgFotoUsuario)
    }

    @Test
    fun fotoDaCameraESalvaNoPerfil() {
        val activity = abrirHome()
        abrirPerfil(activity).findViewById<View>(R.id.img_editar_foto).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        // The camera writes the picture where the app asked and answers RESULT_OK.
        val pedido = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.action)
        val destino = pedido.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(destino)!!.use { it.write(jpeg()) }
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, null)

        dialogo("Dados alterados com sucesso")
        assertEquals(AppUtil.parseByteArrayToBase64(AppUtil.readByteArrayFromUri(destino)), lidaNoServidor().imgFotoUsuario)
    }

    @Test
    fun opcaoDoPreNatalESalva() {
        val activity = abrirHome()
        val opcao = abrirPerfil(activity).findViewById<CompoundButton>(R.id.opt_pre_natal)
        assertEquals(View.VISIBLE, opcao.visibility)
        val marcada = !opcao.isChecked

        opcao.performClick()
        dialogo("Dados alterados com sucesso")
        assertEquals(marcada, Constants.exibirMeuPreNatal)
        assertEquals(marcada, lidaNoServidor().exibirMeuPreNatal)
    }

    @Test
    fun editarContaAbreInformacoesPessoaisDoEcidadao() {
        val activity = abrirHome()
        abrirPerfil(activity)
        val web = abrir<WebViewFragment>(activity, R.id.btn_editar_conta)

        assertEquals("https://autenticacao-ecidadao.curitiba.pr.gov.br/auto?param=informacoes-pessoais",
            shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun validarAtualizacaoMostraAlteracoesESimAsAplica() {
        val activity = abrirHome()
        val perfil = abrirPerfil(activity)
        assertEquals(View.VISIBLE, perfil.findViewById<View>(R.id.card_atualiza_ecidadao).visibility)

        val tela = abrir<AtualizaCadastroFragment>(activity, R.id.btn_validar_atualizacao).requireView()
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.infoContato).visibility)
        assertEquals(View.GONE, tela.findViewById<View>(R.id.infoEndereco).visibility)
        val emailNovo = texto(tela, R.id.ds_email_novo)
        tela.findViewById<View>(R.id.btnSim).performClick()

        esperar("volta ao perfil") { atual(activity) is PerfilFragment && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sucesso ao atualizar os dados", ShadowToast.getTextOfLatestToast())
        assertEquals(emailNovo, lidaNoServidor().dsEmail)
        val perfilDeNovo = atual(activity)!!.requireView()
        esperar("cartão de atualização escondido") { perfilDeNovo.findViewById<View>(R.id.card_atualiza_ecidadao).visibility == View.GONE }
    }

    @Test
    fun naoDescartaAsAlteracoesEApagaOAviso() {
        val activity = abrirHome()
        abrirPerfil(activity)
        abrir<AtualizaCadastroFragment>(activity, R.id.btn_validar_atualizacao)
        // The update notice that a push leaves for the home screen.
        AppUtil.salvarPreferences("TIPO_ACESSO", "ATUALIZACAO-ECIDADAO", activity)
        val emailAntes = lidaNoServidor().dsEmail

        atual(activity)!!.requireView().findViewById<View>(R.id.btnNao).performClick()
        esperar("saída da tela de alterações") { atual(activity) !is AtualizaCadastroFragment }
        assertNull(AppUtil.getStringPreferences("TIPO_ACESSO", activity))
        assertEquals(emailAntes, lidaNoServidor().dsEmail)
        assertEquals(false, lidaNoServidor().existeAlteracaoECidadao)
    }
}
