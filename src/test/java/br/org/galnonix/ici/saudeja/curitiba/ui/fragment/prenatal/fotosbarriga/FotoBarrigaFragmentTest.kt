/*
 * Covers the belly photo screens reached from the prenatal hub as the pregnant dependent. One path
 * takes a camera photo, adds an emoji and a text, and saves it with a caption. The others use the
 * gallery's week filter, caption editing, sharing and deletion. Each test opens the screen through
 * abrirFotos and reads the gallery's captions straight from its GaleriaAdapter. Camera and share
 * intents are answered or inspected through Robolectric shadows, so no other app runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem.EditarImagemActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.textos
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.clicar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.Telas.dialogo
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.PreNatalTeste.abrirCartao
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem.EmojiBSFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.GaleriaFotosBarrigaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.adapter.GaleriaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes.FotoBarrigaFragment
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Native graphics: the editor shows the saved photo through ImageView.setImageURI (Android's image decoder). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class FotoBarrigaFragmentTest {

    @Before
    fun iniciar() {
        TestBackend.start()
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    /** "Foto da barriga" from the hub, once it shows the encouragement message. */
    private fun abrirFotos(): MainActivity {
        val main = abrirCartao(R.id.foto_da_barriga)
        // The encouragement text shows once the screen's data has loaded.
        esperar("mensagem de incentivo") {
            (atual(main) as? FotoBarrigaFragment)?.view?.let { texto(it, R.id.texto_info_foto).startsWith("Registre cada fase") } == true
        }
        return main
    }

    /**
     * Null while the gallery is not on top or has no view, so the polling lambdas can call this
     * without throwing.
     */
    private fun fotos(main: MainActivity): RecyclerView? =
        (atual(main) as? GaleriaFotosBarrigaFragment)?.view?.findViewById(R.id.rvFotos)

    /**
     * Captions in adapter order, or an empty list while the gallery or its adapter is missing.
     */
    private fun legendas(main: MainActivity): List<String?> =
        (fotos(main)?.adapter as? GaleriaAdapter)?.imagens.orEmpty().map { it.dsImagem }

    private fun abrirGaleria(main: MainActivity) {
        atual(main)!!.requireView().findViewById<View>(R.id.galeria).performClick()
        // Needs both captions and a laid-out first row, since opcao looks up that row's view
        // holder.
        esperar("fotos da galeria") { legendas(main).isNotEmpty() && fotos(main)?.findViewHolderForAdapterPosition(0) != null }
    }

    /** Taps a photo of the gallery and picks one of its options. */
    private fun opcao(main: MainActivity, foto: Int, opcao: Int) {
        fotos(main)!!.findViewHolderForAdapterPosition(foto)!!.itemView.findViewById<View>(R.id.imagemGaleria).performClick()
        // The photo tap opens an AlertDialog list; clickOnItem picks an option by its index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(opcao)
    }

    /**
     * The camera writes the photo where the app asked (the FileProvider address) and answers
     * RESULT_OK; the editor adds an emoji and a text, saves, takes a caption and uploads; the
     * photo is then in the gallery.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun fotoDaCameraEditadaVaiParaAGaleria() {
        val main = abrirFotos()
        tocar(atual(main)!!.requireView().findViewById(R.id.capturarImagem))
        // The capture request is read back from the shadow instead of launching a camera.
        val pedido = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.intent.action)
        // EXTRA_OUTPUT is where the camera must write; a content URI here is the FileProvider
        // address the app handed out.
        val destino = pedido.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", destino.scheme)
        // Writes a small JPEG into that URI, doing the camera's part.
        main.contentResolver.openOutputStream(destino)!!.use { saida ->
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, saida)
        }
        // Returns RESULT_OK with no data, so the app has to take the image from the URI it
        // supplied.
        shadowOf(main).receiveResult(pedido.intent, Activity.RESULT_OK, null)

        // The result starts the editor; building that activity from the recorded intent runs it
        // under Robolectric.
        val editor = Robolectric.buildActivity(EditarImagemActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        editor.findViewById<View>(R.id.navigation_edit_image_add_emoji).performClick()
        // The emoji picker is the newest fragment; this is null until its list has laid out a
        // first item.
        fun primeiroEmoji() = (editor.supportFragmentManager.fragments.lastOrNull() as? EmojiBSFragment)?.view
            ?.findViewById<RecyclerView>(R.id.rvEmoji)?.findViewHolderForAdapterPosition(0)
        esperar("emojis") { primeiroEmoji() != null }
        tocar(primeiroEmoji()!!.itemView.findViewById(R.id.txtEmoji))

        editor.findViewById<View>(R.id.navigation_edit_image_add_text).performClick()
        // The text editor is found by its tag once its view exists.
        esperar("editor de texto") { editor.supportFragmentManager.findFragmentByTag("TextEditorDialogFragment")?.view != null }
        val textoNaFoto = editor.supportFragmentManager.findFragmentByTag("TextEditorDialogFragment")!!.requireView()
        textoNaFoto.findViewById<EditText>(R.id.etTextoImagem).setText("24 semanas")
        tocar(textoNaFoto.findViewById(R.id.txtConcluirTexto))
        // Both the emoji and the text show as texts inside the image being edited.
        assertTrue(textos(editor.findViewById(R.id.imagemEditar)).containsAll(listOf("😀", "24 semanas")))

        // A device has its camera folder, where the editor saves.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs()
        // Saving asks for a caption in a dialog, which is recognised by its caption field.
        editor.findViewById<View>(R.id.navigation_edit_image_save_image).performClick()
        esperar("legenda") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.descricao_cuidado_detalhe_feed) != null } }
        val legenda = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.descricao_cuidado_detalhe_feed) != null }
        legenda.findViewById<EditText>(R.id.descricao_cuidado_detalhe_feed).setText("Minha barriga hoje")
        legenda.findViewById<Button>(R.id.btn_compartilhar_cuidado).performClick()
        // The confirmation names the week the photo belongs to.
        clicar(dialogo("A foto foi guardada na galeria (Semana 24)."), "Ok")
        // The editor finishes once the upload is confirmed.
        assertTrue(editor.isFinishing)

        abrirGaleria(main)
        // The new photo comes last, after the two the backend already held.
        assertEquals(listOf("Primeira foto da barriga!", "Crescendo a cada dia", "Minha barriga hoje"), legendas(main))
    }

    /** The gallery by week: a week's filter shows its photo; its caption is edited; it is shared through the FileProvider. */
    @Test
    fun galeriaFiltraPorSemanaEditaALegendaECompartilha() {
        val main = abrirFotos()
        abrirGaleria(main)
        val filtro = atual(main)!!.requireView().findViewById<Spinner>(R.id.spinnerFiltro)
        // The filter lists all photos first, then only the weeks that have photos.
        assertEquals(listOf("Todas as fotos", "Semana 16", "Semana 22"), (0 until filtro.count).map { filtro.getItemAtPosition(it) })
        filtro.setSelection(2)
        esperar("fotos da semana 22") { legendas(main) == listOf("Crescendo a cada dia") && fotos(main)!!.findViewHolderForAdapterPosition(0) != null }

        // Option 3 opens the caption editor for the first photo.
        opcao(main, 0, 3)
        val comentario = ShadowDialog.getLatestDialog()
        comentario.findViewById<EditText>(R.id.etComentario).setText("Com 22 semanas")
        comentario.findViewById<View>(R.id.btnSalvaComentario).performClick()
        clicar(dialogo("A legenda da foto foi atualizada."), "Ok")
        // The filtered list shows the new caption once it is saved and read again.
        esperar("legenda nova") { legendas(main) == listOf("Com 22 semanas") && fotos(main)!!.findViewHolderForAdapterPosition(0) != null }

        // Option 1 shares the photo through a chooser.
        opcao(main, 0, 1)
        val escolha = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, escolha.action)
        val envio = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        val imagem = envio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI belongs to the app's own FileProvider authority.
        assertEquals(main.packageName + ".fileprovider", imagem.authority)
        val enviada = main.contentResolver.openInputStream(imagem)!!.use { it.readBytes() }
        // The bytes read through that URI equal the photo's Base64 content, decoded, so the shared
        // file is the gallery image unchanged.
        assertArrayEquals(Base64.decode((fotos(main)!!.adapter as GaleriaAdapter).imagens[0].imagem, Base64.NO_WRAP), enviada)
    }

    /** A photo deleted after the confirmation leaves the gallery. */
    @Test
    fun fotoExcluidaSaiDaGaleria() {
        val main = abrirFotos()
        abrirGaleria(main)
        // Option 2 asks for confirmation before deleting; the positive button confirms.
        opcao(main, 0, 2)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The deletion message must show before the gallery is checked.
        dialogo("A foto foi excluída da galeria.")
        // Only the other photo remains.
        esperar("galeria sem a foto") { legendas(main) == listOf("Crescendo a cada dia") }
    }
}
