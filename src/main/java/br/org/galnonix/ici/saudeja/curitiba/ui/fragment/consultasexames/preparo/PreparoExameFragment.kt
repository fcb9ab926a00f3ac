/*
 * Displays the PDF at the URL given to newInstance. When an AceiteDuploCheckRequest was also
 * given, two buttons send a copy of it with idAceito true or false through
 * PreparoExameViewModel.setAceitePreparo. onViewCreated loads the PDF, wires the buttons and
 * collects viewModel.viewState for the view's lifetime. LOADING shows a progress dialog.
 * SUCCESS_ENVIO_ACEITE hides the buttons and shows a toast. ERROR shows an error dialog whose
 * callback resets the state, and other statuses change nothing.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVisualizarPreparoExameBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class PreparoExameFragment() : BasePdfViewerFragment() {
    val fragmentTag: String
        get() = TAG

    /**
     * Resolved lazily through Koin and scoped to this fragment, so it outlives view recreation.
     */
    internal val viewModel: PreparoExameViewModel by viewModel()

    internal lateinit var binding: FragmentVisualizarPreparoExameBinding

    /**
     * The empty default is replaced in onCreate, where it becomes null if the arguments lack
     * "pdfUrl".
     */
    private var pdfUrl: String? = ""
    /**
     * This is null when newInstance got no acceptance request, and then the answer buttons are
     * hidden.
     */
    private var aceite: AceiteDuploCheckRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfUrl = requireArguments().getString("pdfUrl")
        // The typed getParcelable overload exists only from API 33 (TIRAMISU); older devices fall
        // back to the deprecated untyped one. Both give null when newInstance stored null.
        aceite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "aceiteRequest",
                AceiteDuploCheckRequest::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("aceiteRequest")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisualizarPreparoExameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar(getString(R.string.frag_titulo_preparo_exame))

        setupWebView()

        pdfUrl?.let { showPdf(it) }

        setOnClickListeners()

        setupStateObserver()
    }

    override fun getWebView(): WebView = binding.webViewPreparo

    private fun setOnClickListeners() {
        // Without a request the buttons are hidden. The let guards below still make a click do
        // nothing if aceite is null.
        if (aceite == null) binding.buttonContainer.visibility = View.GONE
        binding.btnConcordo.setOnClickListener {
            aceite?.let {
                // copy leaves aceite itself untouched, so each click builds its answer from the
                // same original request.
                viewModel.setAceitePreparo(it.copy(idAceito = true))
            }
        }
        binding.btnNaoConcordo.setOnClickListener {
            aceite?.let {
                viewModel.setAceitePreparo(it.copy(idAceito = false))
            }
        }
    }

    private fun setupStateObserver() {
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    PreparoExameStatus.LOADING -> showProgressDialog()
                    PreparoExameStatus.SUCCESS_ENVIO_ACEITE -> {
                        dismissProgressDialog()
                        // Hiding the container after success stops the user from sending a second
                        // answer from this view.
                        binding.buttonContainer.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Resposta enviada com sucesso.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    PreparoExameStatus.ERROR -> {
                        dismissProgressDialog()
                        // The view model's state is reset only through this dialog callback, so
                        // ERROR stays current until the callback runs.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val TAG = "INNER_STACKPREPARO_EXAME"
        fun newInstance(
            pdfUrl: String,
            aceiteRequest: AceiteDuploCheckRequest? = null
        ): PreparoExameFragment {
            val fragment = PreparoExameFragment()
            val bundle = Bundle()
            bundle.putString("pdfUrl", pdfUrl)
            // A null request is stored as null under the key, which onCreate reads back as no
            // request, and the buttons are then hidden.
            bundle.putParcelable("aceiteRequest", aceiteRequest)
            bundle.putString("pdfFileName", "PreparoExame")
            bundle.putString("shareDialogTitle", "Compartilhar preparo exame")
            fragment.arguments = bundle
            return fragment
        }
    }
}
