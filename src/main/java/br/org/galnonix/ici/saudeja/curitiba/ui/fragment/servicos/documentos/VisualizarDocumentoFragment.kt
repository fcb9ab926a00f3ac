/*
 * Shows a PDF, given by URL in the fragment arguments, in the layout's WebView through
 * BasePdfViewerFragment. newInstance fills the arguments and onCreate reads the URL back.
 * onCreateView assigns binding, and onViewCreated sets the action bar title, then calls
 * setupWebView and then showPdf.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVisualizarDocumentoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

class VisualizarDocumentoFragment : BasePdfViewerFragment() {

    private lateinit var binding: FragmentVisualizarDocumentoBinding
    /**
     * Overwritten in onCreate, and null when the "pdfUrl" key is missing; in that case showPdf is
     * skipped.
     */
    private var pdfUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was built without
        // arguments rather than through newInstance.
        pdfUrl = requireArguments().getString("pdfUrl")
    }

    /**
     * Only valid after onCreateView, since binding is lateinit and is assigned there.
     */
    override fun getWebView(): WebView = binding.webView

    val fragmentTag: String
        get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentVisualizarDocumentoBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar("Documentos")

        setupWebView()
        pdfUrl?.let { showPdf(it) }
    }

    companion object {

        private const val TAG = "INNER_STACKVISUALIZAR_ATESTADO_DECLARACAO"

        fun newInstance(pdfUrl: String) = VisualizarDocumentoFragment().apply {
            arguments = Bundle().apply {
                putString("pdfUrl", pdfUrl)
                putString("pdfFileName", "atestado_declaracao")
                putString("shareDialogTitle", "Compartilhar Atestado/Declaração")
            }
        }
    }
}
