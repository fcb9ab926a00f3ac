/*
 * Displays a PDF whose URL comes from the fragment arguments, using the WebView setup and loading
 * inherited from BasePdfViewerFragment. newInstance puts the URL, a file name and a share-dialog
 * title into the bundle. onCreate reads back only the URL. onCreateView inflates the binding.
 * onViewCreated then configures the WebView, sets the MainActivity action bar title and loads the
 * PDF.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.comprovante

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentComprovanteConsultasExamesBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

class ComprovanteConsultaExameFragment: BasePdfViewerFragment() {
    /**
     * Exposes the companion's TAG constant to callers holding an instance.
     */
    val fragmentTag: String
        get() = TAG

    private var pdfUrl: String? = ""
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentComprovanteConsultasExamesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was built without arguments, as a bare
        // constructor call would do. A missing key yields null, and onViewCreated then skips
        // loading.
        pdfUrl = requireArguments().getString("pdfUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComprovanteConsultasExamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getWebView reads binding, so setupWebView and showPdf only work after onCreateView has
        // inflated it.
        setupWebView()

        (activity as? MainActivity)?.setActionBar(getString(R.string.frag_titulo_comprovante))

        pdfUrl?.let { showPdf(it) }
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    companion object {
        private const val TAG = "INNER_STACKCOMPROVANTE_CONSULTA_EXAME"
        /**
         * The arguments survive fragment recreation, which is why the URL is passed here rather
         * than through a constructor.
         */
        fun newInstance(pdfUrl: String): ComprovanteConsultaExameFragment {
            val fragment = ComprovanteConsultaExameFragment()
            val bundle = Bundle()
            bundle.putString("pdfUrl", pdfUrl)
            bundle.putString("pdfFileName", "ComprovanteAgendamento")
            bundle.putString("shareDialogTitle", "Compartilhar comprovante")
            fragment.arguments = bundle
            return fragment
        }
    }
}
