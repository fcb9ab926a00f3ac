/*
 * Lets the user decorate a photo received as image bytes in the intent, adding emojis and text,
 * and then upload it with a description. onCreate calls readExtras, which calls setupEditor, and
 * only then installs the bottom-menu listener and the view-state observer. Saving follows a chain:
 * saveImage writes a file to DCIM, handleImageSaved re-encodes it into imageFileBase64,
 * mostrarDialogDescricao asks for a description, and adicionarImagemGaleria sends it with
 * cdUsuario to the view model. The observer turns the view model's states into progress, error or
 * success dialogs, and the success dialog closes the activity.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.ActivityEditarImagemBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem.EmojiBSFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.editarimagem.TextEditorDialogFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.ViewType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream
import java.io.File

class EditarImagemActivity : AppCompatActivity(), EmojiBSFragment.EmojiListener,
    OnPhotoEditorListener {

    /**
     * Intent extra keys: cdUsuario carries the user code and foto carries the image bytes.
     */
    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val FOTO = "foto"
    }

    private lateinit var binding: ActivityEditarImagemBinding
    private lateinit var photoEditor: PhotoEditor
    private lateinit var emojiFragment: EmojiBSFragment
    /**
     * Stays null until a save succeeds, and is filled by handleImageSaved just before the
     * description dialog opens.
     */
    private var imageFileBase64: String? = null
    private var cdUsuario = 0
    private val viewModel: EditarImagemViewModel by viewModel()

    /**
     * Kept as a field so the success dialog's own button callback can dismiss it.
     */
    var customDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inicializar binding PRIMEIRO
        binding = ActivityEditarImagemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Agora sim, ler extras que decodificam imagem
        if(readExtras() == null){
            // Without a photo, the menu listener and state observer are never installed, so no
            // action can reach the uninitialized photoEditor or emojiFragment.
            return
        }

        setupNavigationView()
        setupStateObserver()
    }

    private fun setupNavigationView() {
        // Returning true marks the tapped item as handled, and unknown ids return false.
        binding.navigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_edit_image_add_emoji -> {
                    emojiFragment.show(supportFragmentManager, emojiFragment.tag)
                    true
                }

                R.id.navigation_edit_image_add_text -> {
                    showTextEditor()
                    true
                }

                R.id.navigation_edit_image_save_image -> {
                    saveImage()
                    true
                }

                else -> false
            }
        }
    }

    // Retorna null quando não há foto nos extras
    private fun readExtras(): Unit? {
        val extras = intent.getByteArrayExtra(FOTO) ?: return null
        // A missing user code falls back to 0 and is uploaded as is.
        cdUsuario = intent.getIntExtra(CD_USUARIO,0)
        // Agora sim, setupEditor (onde binding.imagemEditar é usado)
        setupEditor(extras)
        return Unit
    }

    private fun setupEditor(bs: ByteArray) {
        // Configurar imagem
        val bitmap = BitmapFactory.decodeByteArray(bs,0,bs.size)
        binding.imagemEditar.source.setImageBitmap(bitmap)

        // Configurar emoji fragment
        emojiFragment = EmojiBSFragment().apply {
            setEmojiListener(this@EditarImagemActivity)
        }

        // Configurar PhotoEditor
        photoEditor = PhotoEditor.Builder(this, binding.imagemEditar)
            .setPinchTextScalable(true)
            .build()
        photoEditor.setOnPhotoEditorListener(this)
    }

    @SuppressLint("MissingPermission")
    private fun saveImage() {
        showProgressDialog("Salvando imagem...")

        // Despite its name this is the target file, named by the current millisecond time inside
        // the public DCIM folder.
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "${System.currentTimeMillis()}.jpg")

        // With clearing disabled, the added emojis and text stay editable in the editor after the
        // save.
        val saveSettings = SaveSettings.Builder()
            .setTransparencyEnabled(true)
            .setClearViewsEnabled(false)
            .build()

        // Saving runs asynchronously, so the rest of the upload flow continues only from
        // onSuccess.
        photoEditor.saveAsFile(directory.absolutePath, saveSettings, object : PhotoEditor.OnSaveListener {
            override fun onSuccess(imagePath: String) {
                dismissProgressDialog()
                handleImageSaved(imagePath)
            }

            override fun onFailure(exception: Exception) {
                // On failure the progress dialog is closed and an error is shown, so no description
                // dialog opens and nothing is uploaded.
                dismissProgressDialog()
                showErrorDialog("Não foi possível salvar a imagem.") { }
            }
        })
    }

    private fun handleImageSaved(imagePath: String) {
        // The saved file is decoded again and recompressed to JPEG at quality 80 in memory, so the
        // uploaded bytes differ from the file on disk.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)

        // Atualizar preview
        binding.imagemEditar.source.setImageURI(Uri.fromFile(File(imagePath)))

        // Salvar em base64
        imageFileBase64 = AppUtil.parseByteArrayToBase64(outputStream.toByteArray())

        // Mostrar dialog
        mostrarDialogDescricao()
    }

    private fun mostrarDialogDescricao() {
        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        val dialogView: View = layoutInflater.inflate(R.layout.feed_descricao_cuidado_selecionado, null)

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(dialogView)

        val alertDialog = builder.create()

        val textoDescricao = dialogView.findViewById<EditText>(R.id.descricao_cuidado_detalhe_feed)

        dialogView.findViewById<Button>(R.id.btn_compartilhar_cuidado).apply {
            setOnClickListener {
                alertDialog.dismiss()
                // The text may be null here; adicionarImagemGaleria maps that to an empty
                // description.
                adicionarImagemGaleria(textoDescricao.text?.toString())
            }
        }

        alertDialog.show()
    }

    private fun adicionarImagemGaleria(descricao: String?) {
        // An empty description is sent as an empty string, never as null.
        val imagemGestante = ImagemGestante(
            cdUsuario = cdUsuario,
            dsImagem = descricao ?: "",
            imagem = imageFileBase64
        )
        viewModel.salvarImagemGestante(imagemGestante)
    }

    private fun setupStateObserver() {
        // The collection runs in lifecycleScope, so it keeps handling states until the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    EditarImagemStatus.LOADING -> {
                        showProgressDialog()
                    }
                    // The progress dialog shown for LOADING is closed first, then the result is
                    // handled.
                    EditarImagemStatus.SUCCESS_ADICIONAR_IMAGEM -> {
                        dismissProgressDialog()
                        handleSuccess(state.retornoAdicionarImagem)
                    }
                    EditarImagemStatus.ERROR -> {
                        dismissProgressDialog()
                        // Once the error dialog's callback runs, resetViewState is called on the
                        // view model.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }
                    else -> {} // Demais estados não precisam tratamento
                }
            }
        }
    }

    fun handleSuccess(retorno: Retorno?) {
        // The dialog appears only when the response carries a message; otherwise nothing is shown
        // and the activity stays open.
        retorno?.retornoMensagem?.dsMensagem?.let { mensagem ->
            customDialog = showCustomDialog(
                -1,
                true,
                "",
                mensagem,
                null,
                R.color.colorDestaqueAcoes,
                "Ok",
                R.color.colorPrimary,
                { },
                {
                    // customDialog has already been assigned by showCustomDialog when the button
                    // can be tapped.
                    customDialog!!.dismiss()
                    finish()
                }
            )
        }
    }


    // Callbacks do EmojiListener
    override fun onEmojiClick(emojiUnicode: String?) {
        // A null emoji is ignored; otherwise it is added to the image as a new view.
        emojiUnicode?.let {
            photoEditor.addEmoji(it)
        }
    }

    // Callbacks do TextEditor
    private fun showTextEditor() {
        // Adding text: a null result adds nothing, and otherwise the text is placed with the
        // chosen color.
        TextEditorDialogFragment.show(this)
            .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditor{
                override fun onDone(inputText: String?, colorCode: Int) {
                    inputText?.let { photoEditor.addText(it, colorCode) }
                }
            })
    }

    /**
     * The editor calls this when existing text is tapped, so the dialog reopens pre-filled with
     * that text and color.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        TextEditorDialogFragment.show(this, text, colorCode)
            .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditor{
                override fun onDone(inputText: String?, colorCode: Int) {
                    // Unlike onDone when adding text, a null inputText still edits the view, leaving it empty.
                    photoEditor.editText(rootView,inputText.orEmpty(),colorCode)
                }
            })
    }

    // Outros callbacks do PhotoEditor
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {}
    override fun onRemoveViewListener(viewType: ViewType,numberOfAddedViews: Int) {}
    fun onRemoveViewListener(numberOfAddedViews: Int) {}
    override fun onStartViewChangeListener(viewType: ViewType) {}
    override fun onStopViewChangeListener(viewType: ViewType) {}
    override fun onTouchSourceImage(event: MotionEvent) {}
}
