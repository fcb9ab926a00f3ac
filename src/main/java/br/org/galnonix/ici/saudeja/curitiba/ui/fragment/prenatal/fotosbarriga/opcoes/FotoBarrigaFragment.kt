/*
 * Shows the belly-photo screen of the prenatal area and lets the user take a new photo or open the
 * gallery of earlier ones. Launch arguments are unpacked in onCreate, and onViewCreated then asks
 * the view model for the follow-up data, starts collecting its view state and fills the user card.
 * The follow-up response decides whether the capture card looks enabled or greyed out with a
 * dialog explaining why. A successful camera capture is compressed, encoded and handed to
 * EditarImagemActivity for editing.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes

import android.app.AlertDialog
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentFotoDaBarrigaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.prenatal.editarimagem.EditarImagemActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.GaleriaFotosBarrigaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class FotoBarrigaFragment : Fragment() {
    private val viewModel: FotoBarrigaViewModel by viewModel()

    companion object {
        private const val TAG = "INNER_STACKFOTO_BARRIGA"
        private const val CABECALHO = "cabecalho"
        private const val CD_USUARIO = "cdUsuario"
        private const val FOTO = "foto"
        private const val IMAGEM_USUARIO = "imagemUsuario"

        // The user photo may be null, in which case the foto view keeps whatever the layout shows.
        fun newInstance(cdUsuario: Int, cabecalho: CabecalhoMeuPreNatal, imagemUsuario: String?) =
            FotoBarrigaFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                    putParcelable(CABECALHO, cabecalho)
                    putString(IMAGEM_USUARIO, imagemUsuario)
                }
            }
    }

    private lateinit var binding: FragmentFotoDaBarrigaBinding
    private var newImage = false

    /**
     * Guarda a foto tirada no momento, codificada em Base64
     */
    private var imageFile: String? = null
    /**
     * Base64 photo from the launch arguments, decoded into a rounded bitmap by setImagemUsuario.
     */
    private var imagemUsuario: String? = null
    private var cabecalho: CabecalhoMeuPreNatal? = null
    var customDialog: AlertDialog? = null
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument reaches the view model
     * as user 0.
     */
    private var cdUsuario: Int? = 0

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this is a property initializer. A cancelled or failed capture does nothing. On success the
     * temp file the camera wrote is read back through a file URI, compressed and rotated in place,
     * and its bytes are both kept as Base64 and passed to the editor with the user code.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            val uri = Uri.fromFile(AppUtil.getTempImage())
            AppUtil.compressRotateBitmap(uri)
            val bs: ByteArray = AppUtil.readByteArrayFromUri(uri)
            imageFile = AppUtil.parseByteArrayToBase64(bs)
            val intent = Intent(requireActivity(), EditarImagemActivity::class.java).apply {
                putExtra(FOTO, bs)
                cdUsuario?.let { putExtra(CD_USUARIO, it) }
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentFotoDaBarrigaBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * The camera app cannot write to a private file path, so the file is exposed as a content URI.
     * The authority string must match the FileProvider declared for the app, or getUriForFile
     * throws.
     */
    private fun requestCamera(file: File) {
        val contentUri =
            FileProvider.getUriForFile(
                requireContext(), "br.org.galnonix.ici.saudeja.curitiba.fileprovider", file
            )
        takePictureLauncher.launch(contentUri)
    }
    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
     * LOADING shows the progress dialog and each finished state dismisses it. When the error
     * dialog closes, the state is reset. Any other status is ignored.
     */
    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    FotoBarrigaStatus.LOADING -> showProgressDialog()
                    FotoBarrigaStatus.SUCCESS_DADOS_ACOMPANHAMENTO -> {
                        dismissProgressDialog()
                        handleSuccessDadosAcompanhamento(
                            state.dadosAcompanhamento
                        )
                    }
                    FotoBarrigaStatus.SUCCESS_MENSAGEM_INCENTIVO -> {
                        dismissProgressDialog()
                        handleSuccessMensagemIncentivo(
                            state.mensagemIncentivo
                        )
                    }
                    FotoBarrigaStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {viewModel.resetViewState()}
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only an explicit true flag enables the camera; a null response, a null retorno or a null
     * flag all take the disabled path, possibly with a null message.
     */
    private fun handleSuccessDadosAcompanhamento(dadosAcompanhamento : RetornoGenericoAcompanhamentoGestacao?){
        if ( dadosAcompanhamento?.retorno?.permiteAdicionarFotosGaleria == true)
            habilitarCamera()
        else
            desabilitarCamera(dadosAcompanhamento?.retorno?.msgNaoPermiteAdicionarFotosGaleria)
    }

    /**
     * A null message leaves the layout's default info text in place.
     */
    private fun handleSuccessMensagemIncentivo(mensagemIncentivo: RetornoGenericoString?) {
        mensagemIncentivo?.retorno?.let {
            binding.textoInfoFoto.text = it
        }
    }

    /**
     * Saturation 0 turns the icon grey, and alpha 128 makes it about half transparent. The click
     * listener set in setOnClickListeners is replaced, so tapping the card shows the explanation
     * dialog instead of opening the camera.
     */
    fun desabilitarCamera(msgNaoPermiteAdicionarFotosGaleria: String?) {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val filter = ColorMatrixColorFilter(matrix)
        binding.ivCamera.colorFilter = filter
        binding.ivCamera.imageAlpha = 128
        binding.tvCamera.setTextColor(resources.getColor(R.color.brown))
        binding.capturarImagem.setOnClickListener { mostrarNaoPermiteAdicionarFoto(msgNaoPermiteAdicionarFotosGaleria) }
        binding.capturarImagem.cardElevation = 0F
    }

    /**
     * The identity matrix clears the grey filter and alpha 255 makes the icon fully opaque. The
     * click listener is left untouched.
     */
    fun habilitarCamera() {
        val matrix = ColorMatrix()
        val filter = ColorMatrixColorFilter(matrix)
        binding.ivCamera.colorFilter = filter
        binding.ivCamera.imageAlpha = 255
        binding.tvCamera.setTextColor(resources.getColor(R.color.magenta))
        binding.capturarImagem.cardElevation = 2F
    }

    /**
     * The dialog is stored in customDialog so the right-hand button's lambda can reach it and
     * dismiss it.
     */
    internal fun mostrarNaoPermiteAdicionarFoto(mensagem: String?) {
        customDialog = requireContext().showCustomDialog(
            -1,                                     // Ícone personalizado
            true,                      // Usa imagem no lugar do ícone
            "",                                     // Título
            mensagem,   // Mensagem
            null,                                   // Botão positivo (opcional)
            R.color.white,                          // Cor do texto do botão positivo
            "Ok",                      // Texto do botão negativo
            R.color.magenta,                        // Cor do texto do botão negativo
            onButtonEsqClick = { /* Ação do botão positivo, se houver */ },
            onButtonDirClick = { customDialog!!.dismiss() } // Fecha o dialog
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
            // The typed getParcelable overload only exists from API 33. Older versions use the
            // untyped call and cast the result.
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            else
                it.getParcelable(CABECALHO) as CabecalhoMeuPreNatal?
            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }
        // An empty builder sets a VM policy with no checks enabled, replacing any VM policy set
        // earlier.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
    }

    override fun onResume() {
        super.onResume()
        if (newImage == true && imageFile != null) {
            newImage = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The follow-up data request is sent on every view creation. Its result decides the
        // capture card's look through handleSuccessDadosAcompanhamento.
        cdUsuario?.let { usuario -> viewModel.getDadosAcompanhamento(usuario) }

        setupStateObserver()
        setOnClickListeners()
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
    }

    /**
     * When there is no image or decoding yields no bitmap, the view keeps its current image.
     */
    fun setImagemUsuario(imagem: String?) {
        val bitmap = imagem?.let { AppUtil.getRoundedFotoFromBase64(it) }
        if (bitmap != null) {
            binding.foto.setImageBitmap(bitmap)
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario
        // With a maternity phone the line reads unit plus phone, for example "UBS Centro -
        // 3333-0000". Without a phone it shows only the unit name.
        binding.nmFantasia.text = cabecalho.dsTelefoneMaternidade?.let{
            "${cabecalho.nmUnidadeSaude} - $it"} ?: run {
            cabecalho.nmUnidadeSaude
        }
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }
    fun setOnClickListeners() {
        // Opens the camera only while this listener is still in place; desabilitarCamera replaces
        // it.
        binding.capturarImagem.setOnClickListener {
            // The camera writes into temp/, which must exist (as the profile photo does it).
            AppUtil.setPath(null, AppUtil.TEMP_FOLDER, false)
            // Each capture reuses the same temp file, so a new photo overwrites the previous one.
            val tempImage: File = AppUtil.getTempImage()
            requestCamera(tempImage)
        }
        // Skipped when the user code is null. The gallery fragment is added under this screen's
        // tag.
        binding.galeria.setOnClickListener {
            cdUsuario?.let { usuario ->
                addFragment(GaleriaFotosBarrigaFragment.newInstance(usuario),
                    fragmentTag
                )
            }
        }
    }

    /**
     * Always returns the fixed TAG constant.
     */
    val fragmentTag: String
        get() = TAG
}
