/*
 * Shows a PDF, whose URL comes from the fragment arguments, in a WebView that it supplies to
 * BasePdfViewerFragment. newInstance stores the URL in the arguments, onCreate reads it back,
 * onCreateView inflates the binding, and onViewCreated sets the title, calls setupWebView and then
 * calls showPdf.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.viewmodel.CreationExtras
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentoConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BasePdfViewerFragment

/**
 * Fragment para visualização de documentos em formato PDF.
 * Herda de BasePdfViewerFragment para reutilizar funcionalidades comuns
 * como visualização de PDF, compartilhamento e configuração do WebView.
 */
class VisualizarDocumentoConsultaVirtualFragment : BasePdfViewerFragment() {

    private lateinit var binding: FragmentDocumentoConsultasVirtuaisBinding

    /**
     * The value becomes null when the arguments lack the key, because getString returns null in
     * that case; onCreate always replaces the empty starting value.
     */
    private var pdfUrl: String? = ""

    /**
     * With Empty, view models made by this fragment's default factory receive no extras, such as
     * the fragment's arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * binding is assigned in onCreateView, so calling this before the view exists throws.
     */
    override fun getWebView(): WebView = binding.webView

    companion object {
        private const val TAG = "INNER_STACKCOMPROVANTE_CONSULTA_EXAME"

        fun newInstance(pdfUrl: String): VisualizarDocumentoConsultaVirtualFragment {
            return VisualizarDocumentoConsultaVirtualFragment().apply {
                arguments = Bundle().apply {
                    // Only pdfUrl is read in this class; the file name and dialog title keys are
                    // not read here.
                    putString("pdfUrl", pdfUrl)
                    putString("pdfFileName", "documento_atendimento_virtual")
                    putString("shareDialogTitle", "Compartilhar Documento do Atendimento")
                }
            }
        }
    }

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pdfUrl = requireArguments().getString("pdfUrl")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentoConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setActionBar("Documentos")
        setupWebView()

        // Only a null URL is skipped here; an empty string still reaches showPdf.
        pdfUrl?.let { showPdf(it) }
    }
}
