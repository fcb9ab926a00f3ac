/*
 * Shows a personal vaccination card PDF inside a WebView that it hands to the shared PDF viewer
 * base class. newInstance puts the URL into the arguments, and onCreate reads it back.
 * onCreateView inflates the layout whose webView is what getWebView returns, and onViewCreated
 * prepares that WebView before passing it the URL.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

class CarteiraPessoalVacinacaoFragment : BasePdfViewerFragment() {

    /**
     * Assigned in onCreateView, so getWebView throws if it is called before the view exists.
     */
    private lateinit var binding : FragmentDocumentoConsultasVirtuaisBinding
    private var pdfUrl: String? = ""

    fun getFragmentTag() = TAG

    override fun getWebView(): WebView = binding.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null when the "pdfUrl" key is absent, and that null replaces the empty
        // default.
        pdfUrl = requireArguments().getString("pdfUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        binding = FragmentDocumentoConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is ready. setupWebView must come before showPdf, and a
     * null URL leaves the page blank.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar("Carteira de vacinação")

        setupWebView()

        pdfUrl?.let { showPdf(it) }
    }

    companion object {

        private const val TAG = "INNER_STACKCARTEIRINHA_VACINACAO"

        /**
         * Only "pdfUrl" is read in this class. The file name and share title travel in the same
         * arguments bundle.
         */
        fun newInstance(pdfUrl: String) : CarteiraPessoalVacinacaoFragment {

            return CarteiraPessoalVacinacaoFragment().apply {
                arguments = Bundle().apply {
                    putString("pdfUrl", pdfUrl)
                    putString("pdfFileName", "carteira_vacinacao")
                    putString("shareDialogTitle", "Compartilhar Carteira de Vacinação")
                }
            }
        }
    }


}
