/*
 * Shows a PDF document for the user code passed in the fragment arguments, using a WebView from
 * the binding that is handed to BasePdfViewerFragment through getWebView. onCreate reads the code,
 * onCreateView inflates the binding, and onViewCreated prepares the WebView, starts collecting the
 * view model state, then calls getCarteirinha. A LOADING status shows a progress dialog.
 * SUCCESS_URL_DOCUMENTO passes the URL to showPdf. ERROR shows a dialog whose callback resets the
 * view model state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVisualizarDipcaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisualizarDIPCaFragment : BasePdfViewerFragment() {

    private lateinit var binding: FragmentVisualizarDipcaBinding
    private val viewModel: VisualizarDIPCaViewModel by viewModel()
    /**
     * This stays 0 until onCreate runs. requireArguments throws when the fragment has no
     * arguments, so create it through newInstance.
     */
    private var cdUsuario: Int = 0

    /**
     * binding is lateinit, so calling this before onCreateView throws.
     */
    override fun getWebView(): WebView = binding.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdUsuario = requireArguments().getInt(BUNDLE_CD_USUARIO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVisualizarDipcaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The WebView is prepared and the observer is attached before the request starts, so a
        // success state always finds a ready view.
        setupWebView()
        setupStateObserver()
        viewModel.getCarteirinha(cdUsuario)
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    VisualizarDIPCaStatus.LOADING -> showProgressDialog()
                    VisualizarDIPCaStatus.SUCCESS_URL_DOCUMENTO -> {
                        dismissProgressDialog()
                        // A success state with a null URL only closes the progress dialog.
                        state.urlDocumento?.let { showPdf(it) }
                    }
                    VisualizarDIPCaStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) { viewModel.resetViewState() }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_CD_USUARIO = "cdUsuario"

        fun newInstance(cdUsuario: Int) = VisualizarDIPCaFragment().apply {
            arguments = Bundle().apply {
                putInt(BUNDLE_CD_USUARIO, cdUsuario)
                // Only BUNDLE_CD_USUARIO is read in this class; these two extras are not.
                putString("pdfFileName", "CarteirinhaDIPCa")
                putString("shareDialogTitle", "Compartilhar carteirinha DIPCa")
            }
        }
    }
}
