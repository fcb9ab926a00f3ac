/*
 * Shows the national vaccination card PDF through the shared PDF viewer base class. Data flows
 * from the newInstance arguments to onCreate, which stores the URL. onCreateView then builds the
 * layout whose WebView the base class gets through getWebView, and onViewCreated configures that
 * WebView before loading the stored URL.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteiranacional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

class CarteiraNacionalVacinacaoFragment : BasePdfViewerFragment() {

    /**
     * Only valid after onCreateView has run; getWebView depends on it.
     */
    private lateinit var binding : FragmentDocumentoConsultasVirtuaisBinding
    private var pdfUrl: String? = ""

    fun getFragmentTag() = TAG

    override fun getWebView(): WebView = binding.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes null if the arguments lack "pdfUrl", and requireArguments throws if no arguments
        // were set at all.
        pdfUrl = requireArguments().getString("pdfUrl")
        println(pdfUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        binding = FragmentDocumentoConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The title is set only when the host is a MainActivity. The WebView is set up before showPdf,
     * and a null URL skips the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar("Carteira nacional de vacinação")

        setupWebView()

        pdfUrl?.let { showPdf(it) }
    }

    companion object {

        private const val TAG = "INNER_STACKCARTEIRA_NACIONAL_VACINACAO"

        /**
         * Bundles the URL with a file name and share-dialog title. Of these keys, this class reads
         * only "pdfUrl".
         */
        fun newInstance(pdfUrl: String) : CarteiraNacionalVacinacaoFragment {

            return CarteiraNacionalVacinacaoFragment().apply {
                arguments = Bundle().apply {
                    putString("pdfUrl", pdfUrl)
                    putString("pdfFileName", "carteira_nacional_vacinacao")
                    putString("shareDialogTitle", "Compartilhar Carteira Nacional de Vacinação")
                }
            }
        }
    }
}
