/*
 * Shows the video consultation documents handed to newInstance and opens the one the user taps.
 * onCreate reads the list from the arguments, and onViewCreated starts the state observer and then
 * fills the RecyclerView. A tap asks the view model for the document's report. The observer shows
 * a progress dialog while it loads, opens a viewer fragment for the returned URL on success, or
 * shows an error dialog on failure. After a success, or once the error dialog is closed, the view
 * model is set back to its empty state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentosConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.adapter.DocumentosConsultasVirtuaisAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentosConsultasVirtuaisFragment : Fragment() {

    private lateinit var binding: FragmentDocumentosConsultasVirtuaisBinding
    /**
     * Read in onCreate from the arguments newInstance fills, so it is there again when the fragment
     * is recreated. While null, setupListaDocumentos changes nothing, so neither the list nor the
     * empty message is shown.
     */
    private var documentosVideoconsulta: List<ArquivoVideoChamada>? = null

    internal val viewModel :DocumentosConsultasVirtuaisViewModel by viewModel()

    /**
     * Lazy, so the same adapter is kept while this fragment instance lives, even if its view is
     * recreated. Every item tap reaches onSelectDownload with the tapped ArquivoVideoChamada.
     */
    private val adapterDocumentos by lazy { DocumentosConsultasVirtuaisAdapter{onSelectDownload(it)} }

    private fun onSelectDownload(arquivoVideoChamada: ArquivoVideoChamada) {
        viewModel.gerarRelatorioAtendimentoVideoChamada(arquivoVideoChamada)
    }

    /**
     * An empty list shows only the no-records message. A non-empty list hides that message and
     * attaches the layout manager and adapter to the RecyclerView.
     */
    private fun setupListaDocumentos() {
        documentosVideoconsulta?.let {
            if (it.isEmpty()) {
                binding.txtNenhumRegistro.visibility = View.VISIBLE
            } else {
                binding.txtNenhumRegistro.visibility = View.GONE
                binding.rvHistoricoAtendimentosVirtuais.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(binding.rvHistoricoAtendimentosVirtuais.context)
                    adapter = adapterDocumentos
                }
                // The list is handed to the adapter only after the adapter has been attached.
                adapterDocumentos.documentos = it
            }
        }
    }

    private fun setupStateObserver() {
        // The collector is bound to the view lifecycle, so it is cancelled with the view.
        // onViewCreated starts a new one each time the view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                when (it.status) {
                    DocumentosConsultasVirtuaisStatus.LOADING -> {
                        showProgressDialog()
                    }

                    // The progress dialog is dismissed before the viewer opens. A null report URL
                    // opens nothing, but the state is still reset.
                    DocumentosConsultasVirtuaisStatus.SUCCESS_RELATORIO_ATENDIMENTO -> {
                        dismissProgressDialog()
                        it.relatorioAtendimento?.let {
                            visualizarDocumentoSelecionado(it)
                        }
                        // The success state is cleared right after it is handled. In the ERROR
                        // branch the reset waits until the error dialog is dismissed.
                        viewModel.setEmptyState()
                    }

                    DocumentosConsultasVirtuaisStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(it.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A null URL is ignored. A non-null one replaces this fragment with the viewer, using this
     * fragment's tag.
     */
    internal fun visualizarDocumentoSelecionado(url: String?){
        url?.let {
            replaceFragment(VisualizarDocumentoConsultaVirtualFragment.newInstance(it), getFragmentTag())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelableArrayList is used; older versions only have the
            // deprecated untyped call.
            documentosVideoconsulta = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList(DOCUMENTOS, ArquivoVideoChamada::class.java)
            else @Suppress("DEPRECATION") it.getParcelableArrayList(DOCUMENTOS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentosConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar("Documentos")
        setupStateObserver()
        // The observer starts before the list is filled, so taps on the new list already have a
        // collector running.
        setupListaDocumentos()
    }

    fun getFragmentTag(): String{
        return TAG
    }

    companion object {
        private const val TAG = "INNER_STACKDOCUMENTOS_CONSULTAS_VIRTUAIS"
        private const val DOCUMENTOS = "documentos"

        fun newInstance(
            listaDocumentos: List<ArquivoVideoChamada>?,
        ): DocumentosConsultasVirtuaisFragment {
            // The list goes into the arguments Bundle, which is kept when the fragment is recreated.
            return DocumentosConsultasVirtuaisFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList takes an ArrayList, so the list is copied into one. A
                    // null list is stored as null, and then setupListaDocumentos shows nothing.
                    putParcelableArrayList(DOCUMENTOS, listaDocumentos?.let { ArrayList(it) })
                }
            }
        }
    }
}
