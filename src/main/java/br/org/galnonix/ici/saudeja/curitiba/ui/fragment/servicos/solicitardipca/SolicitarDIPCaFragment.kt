/*
 * Lets the user attach two documents, a laudo and a relatorio, and send them as one DIPCa request
 * through SolicitarDIPCaViewModel. Each attach button records which slot it fills in
 * selectedFileType and then opens the system document picker. The picker's callback reads the
 * file's name, type and Base64 content and passes them to the matching view model setter. The send
 * button checks that both slots are filled, and the viewState observer drives the progress dialog,
 * on-screen messages and result dialogs, ending with navigation to
 * HistoricoSolicitacoesDIPCaFragment for the same cdUsuario.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentSolicitarDipcaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.HistoricoSolicitacoesDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showSuccessDialog
import br.org.galnonix.ici.saudeja.domain.model.dipca.DIPCaType
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarterinhaCancerMensagemResponse
import java.io.InputStream
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SolicitarDIPCaFragment : Fragment() {

    private lateinit var binding: FragmentSolicitarDipcaBinding
    private val viewModel: SolicitarDIPCaViewModel by viewModel()

    /**
     * Both attach buttons share one picker launcher, so this must be set before each launch; while
     * it is null, a picked file is read but discarded by the else branch.
     */
    private var selectedFileType: FileType? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                // Keeps read access to the picked document beyond this callback, which URIs from
                // OpenDocument allow.
                requireContext().contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val fileName = getFileName(uri)
                // Keeps the text after the last dot, in lower case: "exame.final.JPG" gives "jpg",
                // and a name with no dot gives an empty extension.
                val extension = fileName.substringAfterLast('.', "").lowercase()
                // Unknown extensions are treated as PDF
                val tipo = DIPCaType.entries.find { it.descricao == extension } ?: DIPCaType.PDF

                // The whole file is loaded into memory and encoded before either slot is updated.
                val base64 = readFileAsBase64(uri)
                when (selectedFileType) {
                    FileType.LAUDO -> {
                        binding.textViewLaudoSelecionado.text = fileName
                        binding.textViewLaudoSelecionado.visibility = View.VISIBLE
                        viewModel.setLaudoSolicitacaoDipca(base64, tipo)
                    }

                    FileType.RELATORIO -> {
                        binding.textViewRelatorioSelecionado.text = fileName
                        binding.textViewRelatorioSelecionado.visibility = View.VISIBLE
                        viewModel.setRelatorioSolicitacaoDipca(base64, tipo)
                    }

                    else -> {}
                }
            }
        }

    /**
     * Reads DISPLAY_NAME from the content provider and falls back to "Arquivo selecionado" when
     * the query returns no cursor, the column is absent or the value is null.
     */
    private fun getFileName(uri: Uri): String {
        val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
        val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1
        cursor?.moveToFirst()
        val fileName = if (nameIndex >= 0) cursor?.getString(nameIndex) ?: "Arquivo selecionado"
        else "Arquivo selecionado"
        cursor?.close()
        return fileName
    }

    /**
     * Stays 0 when the fragment has no arguments; it is sent to the view model and reused when
     * opening the history screen.
     */
    private var cdUsuario: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
        }

        // Runs on every onCreate, including recreation, because the arguments Bundle is restored
        // with the fragment.
        viewModel.setCdUsuarioSolicitacaoDipca(cdUsuario)
    }

    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val TAG: String = "INNER_STACKSOLICITAR_DIPCA"

        /**
         * Stores cdUsuario in the arguments so it survives recreation, where a constructor
         * parameter would be lost.
         */
        fun newInstance(cdUsuario: Int): SolicitarDIPCaFragment {
            val fragment = SolicitarDIPCaFragment()
            val args = Bundle()
            args.putInt(CD_USUARIO, cdUsuario)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSolicitarDipcaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setupStateObserver()
    }

    /**
     * Returns an empty string when the stream cannot be opened; NO_WRAP produces a single line
     * with no line breaks, and use closes the stream.
     */
    private fun readFileAsBase64(uri: Uri): String {
        val inputStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
        val bytes = inputStream?.use { it.readBytes() }
        return if (bytes != null) {
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } else {
           ""
        }
    }

    private fun setOnClickListeners() {

        binding.btnAdicionarLaudo.setOnClickListener {
            selectedFileType = FileType.LAUDO
            // These MIME types limit what the picker offers; the extension is still checked
            // separately in the callback.
            val arquivos = arrayOf("application/pdf", "image/jpeg", "image/jpg")
            filePickerLauncher.launch(arquivos)
        }

        binding.btnRelatorio.setOnClickListener {
            selectedFileType = FileType.RELATORIO
            val arquivos = arrayOf("application/pdf", "image/jpeg", "image/jpg")
            filePickerLauncher.launch(arquivos)
        }

        binding.btnEnviar.setOnClickListener {
            // Only a request with both documents reaches the view model; otherwise an error dialog
            // with a fixed string is shown and nothing is sent.
            if(isSolicitacaoValida()) {
                viewModel.setSolicitacaoDipca()
            }else{
                showErrorDialog(getString(R.string.str_validacao_solicitacao_dipca),

                ) {}
            }
        }
    }

    /**
     * Reads the current request held by the view model and returns true only when both
     * imgDocumentoLaudo and imgRelatorioTratamento are non-null and non-empty; an empty Base64
     * from a failed read counts as missing.
     */
    private fun isSolicitacaoValida(): Boolean {
        val itemsLaudo = !viewModel.solicitacaoDipca.value.imgDocumentoLaudo.isNullOrEmpty()

        if(itemsLaudo){
            val itemsRelatorio = !viewModel.solicitacaoDipca.value.imgRelatorioTratamento.isNullOrEmpty()
            return itemsRelatorio
        }
        return false
    }

    /**
     * Replaces the screen's guidance texts and the two button labels with text from the message
     * response.
     */
    fun setupMensagens(mensagem: CarterinhaCancerMensagemResponse) {
        binding.mensagemPreferencialDipca.text = mensagem.dsMensagemAcessoPrioritario
        binding.mensagemOrientacaoDipca.text = mensagem.dsMensagemOrientacao
        binding.txtLaudo.text = mensagem.dsBotaoLaudo
        binding.txtRelatorio.text = mensagem.dsBotaoRelatorio
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {

                    SolicitarDIPCaStatus.LOADING -> showProgressDialog()

                    SolicitarDIPCaStatus.SUCCESS_MENSAGENS -> {
                        dismissProgressDialog()
                        state.mensagens?.let { mensagem -> setupMensagens(mensagem = mensagem) }
                    }

                    // After the user closes the success dialog, the view model state is reset and
                    // this screen is replaced by the request history.
                    SolicitarDIPCaStatus.SUCCESS_SOLICITACAO_DIPCA -> {
                        dismissProgressDialog()
                        showSuccessDialog(state.successMessage
                        ) {
                            viewModel.resetViewState()
                            val fragment =
                                HistoricoSolicitacoesDIPCaFragment.newInstance(cdUsuario = cdUsuario)
                            replaceFragment(fragment,
                                fragment.getFragmentTag()
                            )
                        }
                    }

                    // On error, closing the dialog pops the back stack and then adds the history
                    // screen instead of replacing it.
                    SolicitarDIPCaStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            parentFragmentManager.popBackStack()
                            val fragment =
                                HistoricoSolicitacoesDIPCaFragment.newInstance(cdUsuario = cdUsuario)
                            addFragment(fragment,
                                fragment.getFragmentTag()
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns the fixed TAG constant, so every instance reports the same tag.
     */
    val fragmentTag: String
        get() = TAG
}
