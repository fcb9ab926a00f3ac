/*
 * Shows an exam result PDF inside the WebView that the base viewer class works with. newInstance
 * stores the URL, a file name and a share dialog title in the arguments; onCreate reads only the
 * URL back. onCreateView inflates the binding that getWebView returns, and onViewCreated sets the
 * action bar title, calls setupWebView and then passes the URL to showPdf.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.visualizarexame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

class VisualizarExameFragment : BasePdfViewerFragment() {

    /**
     * Set only in onCreateView, so calling getWebView before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDocumentoConsultasVirtuaisBinding
    private var pdfUrl: String? = ""

    override fun getWebView(): WebView = binding.webView

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so it must be built through
        // newInstance; a missing key turns the "" default into null.
        pdfUrl = requireArguments().getString(ARG_PDF_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentoConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar("Exame")

        setupWebView()

        // A null URL skips showPdf and leaves the WebView empty.
        pdfUrl?.let { showPdf(it) }
    }

    companion object {
        /**
         * Returned by getFragmentTag.
         */
        private const val TAG = "INNER_STACKCOMPROVANTE_EXAME"
        private const val ARG_PDF_URL = "pdfUrl"
        fun newInstance(pdfUrl: String): VisualizarExameFragment {
            return VisualizarExameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PDF_URL, pdfUrl)
                    putString("pdfFileName", "resultado_exame")
                    putString("shareDialogTitle", "Compartilhar Resultado do Exame")
                }
            }

        }
    }
}
