/*
 * Lists a user's documents and opens the one the user picks. The fragment reads a parcelable
 * header from its arguments, fills a user card from it, and asks the view model for documents
 * using the header's user code. A coroutine bound to the view lifecycle collects view states: it
 * shows or hides a progress dialog, then fills the RecyclerView, swaps this fragment for a viewer
 * of a returned URL, or shows an error. Tapping an item asks the view model for that document's
 * URL. A used URL and a dismissed error both reset the state to empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDocumentosBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.documentos.adapter.DocumentosAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.model.CabecalhoOpcoes
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.servicos.AtestadoDeclaracaoResponse

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentosFragment: Fragment() {

    companion object {
        private const val CABECALHO = "cabecalho"

        private const val TAG = "INNER_STACKDOCUMENTOS"
        /**
         * Puts the header in the arguments bundle so it survives fragment re-creation; onCreate
         * reads it back under the same key.
         */
        fun newInstance(cabecalho: CabecalhoOpcoes): DocumentosFragment {
            val fragment = DocumentosFragment()
            val args = Bundle()
            args.putParcelable(CABECALHO, cabecalho)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: DocumentosViewModel by viewModel()
    /**
     * Built once per fragment instance and reused by every handleSuccessDocumentos call. A tap
     * does nothing when the header or its user code is null, and the !! calls throw if the
     * document has no attendance code or type.
     */
    private val adapter by lazy{
        DocumentosAdapter {documento ->
            cabecalho?.cdUsuario?.let {
                viewModel.buscarUrlExame(it.toInt() , documento.cdAtendimento!!, documento.tipoDocumentoEnum!!.name)
            }

        }
    }

    private lateinit var binding: FragmentDocumentosBinding

    private var cabecalho: CabecalhoOpcoes? = null

    /**
     * The tag is passed to replaceFragment when the viewer opens.
     */
    fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On Android 13 and later the typed getParcelable overload is used; older versions
            // fall back to the untyped one.
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CABECALHO, CabecalhoOpcoes::class.java)
            } else {
                it.getParcelable(CABECALHO)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDocumentosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar("Documentos")
        setupCardUser()
        setupStateObserver()
        // With no header or user code no request is made, so the list stays empty.
        cabecalho?.cdUsuario?.let {
            viewModel.getDocumentos(it.toInt())
        }
    }

    private fun setupStateObserver() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    DocumentosStatus.LOADING -> showProgressDialog()
                    DocumentosStatus.SUCCESS_DOCUMENTOS -> {
                        dismissProgressDialog()
                        handleSuccessDocumentos(state.documentos)
                    }
                    DocumentosStatus.SUCCESS_URL_DOCUMENTO -> {
                        dismissProgressDialog()
                        handleSuccessUrlDocumento(state.urlDocumento)
                    }
                    DocumentosStatus.ERROR -> {
                        dismissProgressDialog()
                        // Dismissing the dialog resets the state, so ERROR does not stay the
                        // current state.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    DocumentosStatus.EMPTY -> {}
                }
            }
        }
    }



    private fun handleSuccessDocumentos(documentos: List<AtestadoDeclaracaoResponse>?) {
        binding.rvDocumentos.apply{
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter =this@DocumentosFragment.adapter
            setHasFixedSize(true)
        }.let {
            adapter.documentos = documentos ?: listOf()
        }
    }

    private fun handleSuccessUrlDocumento(urlDocumento: String?) {
        urlDocumento?.let {
            // The state is reset before navigating, so SUCCESS_URL_DOCUMENTO does not stay
            // current. A null URL does nothing.
            viewModel.setEmptyState()
            replaceFragment(VisualizarDocumentoFragment.newInstance(it),
                getFragmentTag()
            )
        }
    }

    private fun setupCardUser() {
        // The photo is set only when the Base64 image decodes to a bitmap; otherwise the layout's
        // default image stays.
        if(cabecalho?.imagemUsuario != null){
            val foto = AppUtil.getRoundedFotoFromBase64(
                cabecalho?.imagemUsuario
            )
            if (foto != null) {
                binding.foto.setImageBitmap(foto)
            }
        }
        binding.nmUsuario.text = cabecalho?.nmUsuario
        binding.nmFantasia.text = cabecalho?.nmFantasia
    }
}
