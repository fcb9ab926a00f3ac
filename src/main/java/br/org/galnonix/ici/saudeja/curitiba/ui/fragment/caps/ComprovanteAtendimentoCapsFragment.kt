/*
 * Shows a CAPS attendance receipt as a PDF for the user code taken from the fragment arguments.
 * When the view is created, it asks the view model for the receipt, sets up the web view and
 * collects the view model's state. LOADING shows a progress dialog, a success with a URL passes it
 * to showPdf, and ERROR shows a dialog whose dismissal resets the state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVisualizarDipcaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragmento para exibir o comprovante de atendimento da CAPS.
 *
 * Utiliza [BasePdfViewerFragment] para carregar e exibir o PDF do comprovante,
 * e [ComprovanteAtendimentoCapsViewModel] para gerenciar o estado e a lógica de busca.
 */
class ComprovanteAtendimentoCapsFragment : BasePdfViewerFragment() {

    /**
     * Koin scopes the view model to the fragment, so its state flow outlives view recreation and
     * each new view collects from the same state.
     */
    private val viewModel by viewModel<ComprovanteAtendimentoCapsViewModel>()

    private lateinit var binding: FragmentVisualizarDipcaBinding

    private var cdUsuario: Int = 0

    companion object {
        private const val TAG = "INNER_STACKCOMPROVANTE_CAPS"


        /**
         * Stores the user code under "cdUsuario" along with a file name and share dialog title;
         * this class itself reads only the user code.
         */
        fun newInstance(cdUsuario: Int): ComprovanteAtendimentoCapsFragment {
            return ComprovanteAtendimentoCapsFragment().apply {
                arguments = Bundle().apply {
                    putInt("cdUsuario", cdUsuario)
                    putString("pdfFileName", "ComprovanteCAPS")
                    putString("shareDialogTitle", "Compartilhar comprovante")
                }
            }
        }
    }

    fun getFragmentTag(): String = TAG

    /** @return [WebView] utilizado para exibir o PDF do comprovante. */
    override fun getWebView(): WebView {
        return binding.webView
    }

    /**
     * Recupera o ID do usuario passado via argumentos.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was set. If the bundle lacks the key, getInt
        // returns 0 and that 0 is sent to getComprovante.
        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    /**
     * Infla o layout do fragmento.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisualizarDipcaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity: MainActivity? = activity as? MainActivity
        mainActivity?.apply {
            setActionBar("CAPS")
        }
        // Starting the request before the collector works because the StateFlow keeps its latest
        // value and hands it to a new collector; being conflated, it may skip intermediate states.
        viewModel.getComprovante(cdUsuario)
        setupWebView()
        setupStateObserver()
    }

    /**
     * Inicia a coleta das mudancas de estado da [viewModel] para gerenciar a exibicao apropriada.
     */
    private fun setupStateObserver() {
        // Runs on the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    ComprovanteAtendimentoCapsStatus.LOADING -> {
                        showProgressDialog()
                    }

                    ComprovanteAtendimentoCapsStatus.SUCCESS_URL_DOCUMENTO -> {
                        dismissProgressDialog()
                        val urlDocumento = state.urlDocumento
                        // A success without a URL only dismisses the progress dialog and displays
                        // nothing.
                        if (urlDocumento != null) {
                            showPdf(urlDocumento)
                        }
                    }

                    ComprovanteAtendimentoCapsStatus.ERROR -> {
                        dismissProgressDialog()
                        // Resetting to EMPTY on dismissal keeps a later collection of the same
                        // state from showing the error again.
                        showErrorDialog(state.errorMessage) { viewModel.resetViewState() }
                    }

                    else -> Unit
                }
            }
        }
    }
}
