/*
 * Shows a user's contraction history as a paged list under a header card and a photo. newInstance
 * packs the user code, header and base64 image into arguments, and onCreate reads them back.
 * onViewCreated asks the view model for the current page only when it holds no items yet, then
 * collects its view state. LOADING shows a progress dialog, SUCCESS fills the list, and ERROR
 * shows a dialog whose button resets the state. The page counter lives in the view model, and the
 * adapter's callback advances it to request further pages.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoContracoesBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.adapter.HistoricoContracoesAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoricoContracoesFragment : Fragment(){
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentHistoricoContracoesBinding
    private var cabecalho: CabecalhoMeuPreNatal? = null
    private var imagemUsuario: String? = null
    private val viewModel: HistoricoContracoesViewModel by viewModel()
    /**
     * Starts at 0 and is replaced in onCreate by the value stored under CD_USUARIO.
     */
    private var cdUsuario: Int? = 0

    val fragmentTag: String
        get() = TAG

    // Loads the next page when the adapter asks for more items
    private val adapterHistorico: HistoricoContracoesAdapter by lazy {
        // The counter is incremented before the request, so a callback with paginaAtual at 1 asks
        // for page 2. The increment happens even when cdUsuario is null.
        HistoricoContracoesAdapter {
            viewModel.paginaAtual++
            cdUsuario?.let {
                viewModel.getHistoricoContracoes(
                    cdUsuario = it,
                    pagina = viewModel.paginaAtual
                )
            }
        }
    }

    /**
     * The return type is narrowed to RelativeLayout, so the layout's root view must be a
     * RelativeLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentHistoricoContracoesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
            // API 33 and above use the typed getParcelable, and older versions fall back to the
            // deprecated untyped overload.
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CABECALHO)
            }
            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view: a view recreated once pages have loaded only shows them.
        if (viewModel.viewState.value.historicoContracoes.isEmpty()) cdUsuario?.let {
            viewModel.getHistoricoContracoes(
                cdUsuario = it,
                pagina = viewModel.paginaAtual
            )
        }
        setupStateObserver()
        cabecalho?.let {
            setInfoCardUsuario(it)
        }
        setImagemUsuario(imagemUsuario)
    }

    private fun setupStateObserver() {
        // Tying the collection to viewLifecycleOwner stops it when the view is destroyed, so it
        // never writes into the binding of a view that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    HistoricoContracoesStatus.LOADING -> {
                        showProgressDialog()
                    }

                    HistoricoContracoesStatus.SUCCESS_HISTORICO_AGENDA -> {
                        dismissProgressDialog()
                        showHistoricoContracoes(
                            list = state.historicoContracoes,
                            hasMorePages = state.hasMorePages
                        )
                    }

                    HistoricoContracoesStatus.ERROR -> {
                        dismissProgressDialog()
                        // Resetting the state on the button click moves the status away from
                        // ERROR. Statuses not listed, such as EMPTY, fall into the empty else
                        // branch.
                        showErrorDialog(
                            msg = state.errorMessage,
                            onButtonClick = { viewModel.resetViewState() }
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showHistoricoContracoes(
        list: List<InformacaoContracao>,
        hasMorePages: Boolean
    ) {
        with(binding.rvHistoricoContracoes) {
            // The RecyclerView is configured only on the first successful emission, and later
            // emissions only swap the list.
            if (adapter == null) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterHistorico
            }
            adapterHistorico.contracoes = list
            if (list.isNotEmpty()) {
                // Jumps to the last item, so a list of 20 items scrolls to position 19.
                binding.rvHistoricoContracoes.scrollToPosition(list.size - 1)
            }
        }
    }

    fun setImagemUsuario(imagem: String?){
        imagem?.let {
            // A string that yields no bitmap leaves the current photo unchanged.
            val bitmap = AppUtil.getRoundedFotoFromBase64(it)
            if (bitmap != null) {
                binding.foto.setImageBitmap(bitmap)
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        with(binding) {
            nmUsuario.text = cabecalho.nmUsuario

            // A null maternity phone shows the unit name alone; otherwise it shows "unit - phone".
            nmFantasia.text = if (cabecalho.dsTelefoneMaternidade == null) {
                cabecalho.nmUnidadeSaude
            } else {
                cabecalho.nmUnidadeSaude + " - " + cabecalho.dsTelefoneMaternidade
            }

            nmMaternidade.text = cabecalho.nmMaternidade
        }
    }

    companion object {
        /**
         * The two literals join with no separator into one compile-time constant, which
         * fragmentTag exposes.
         */
        private const val TAG = "INNER_STACK"+"HISTORICO_CONTRACOES"
        private const val CABECALHO = "cabecalho"
        private const val CD_USUARIO = "cdUsuario"
        private const val IMAGEM_USUARIO = "imagemUsuario"

        /**
         * These argument keys must match the ones onCreate reads. The header is non-null here,
         * although onCreate also tolerates its absence.
         */
        fun newInstance(cdUsuario: Int, cabecalho: CabecalhoMeuPreNatal, imagemUsuario: String?): HistoricoContracoesFragment {
            return HistoricoContracoesFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(CD_USUARIO, cdUsuario)
                        putParcelable(CABECALHO, cabecalho)
                        putString(IMAGEM_USUARIO, imagemUsuario)
                    }
                }
        }
    }
}
