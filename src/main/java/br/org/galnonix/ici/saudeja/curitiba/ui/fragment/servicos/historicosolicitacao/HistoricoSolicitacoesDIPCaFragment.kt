/*
 * Loads a user's DIPCa request history through HistoricoSolicitacoesDIPCaViewModel and shows it
 * either as a list or as an empty message. The user code comes from the arguments set by
 * newInstance and is read in onCreate. onViewCreated asks the ViewModel for the history and then
 * collects its viewState while the view exists. LOADING shows a progress dialog. SUCCESS dismisses
 * it and builds the list. ERROR dismisses it and shows an error dialog with a callback that calls
 * resetViewState. Any other status is ignored.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoDipcaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.adapter.HistoricoSolicitacoesDIPCaAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.servicos.CarteirinhaDIPCaResponse
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoricoSolicitacoesDIPCaFragment : Fragment() {

    private lateinit var binding: FragmentHistoricoDipcaBinding
    private lateinit var adapter: HistoricoSolicitacoesDIPCaAdapter

    private val viewModel: HistoricoSolicitacoesDIPCaViewModel by viewModel()

    /**
     * Stays 0 when there are no arguments or no cdUsuario key, since getInt defaults to 0.
     */
    private var cdUsuario = 0

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoricoDipcaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getHistoricoSolicitacoesDipca(cdUsuario)

        setupStateObserver()
    }

    private fun setupRecyclerView(list: List<CarteirinhaDIPCaResponse>?) {
        when {
            // Null and empty lists both end here, and the RecyclerView is left untouched.
            list.isNullOrEmpty() -> {
                binding.txtListaSolicitacoesVazia.visibility = View.VISIBLE
            }

            else -> {
                binding.rvHistorico.visibility = View.VISIBLE

                // A new adapter is created on every SUCCESS state and replaces any earlier one.
                adapter = HistoricoSolicitacoesDIPCaAdapter()

                with(binding.rvHistorico) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // Qualified because inside with, a plain adapter would name the RecyclerView's
                    // own property.
                    adapter = this@HistoricoSolicitacoesDIPCaFragment.adapter
                }

                adapter.setSolicitacoes(list)
            }
        }
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        // It starts again with a new view once onViewCreated runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    HistoricoSolicitacoesDIPCaStatus.LOADING -> {
                        showProgressDialog()
                    }

                    HistoricoSolicitacoesDIPCaStatus.SUCCESS -> {
                        dismissProgressDialog()

                        setupRecyclerView(state.solicitacaoDIPCa)
                    }

                    HistoricoSolicitacoesDIPCaStatus.ERROR -> {
                        dismissProgressDialog()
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
        private const val TAG = "INNER_STACKHISTORICO_SOLICITACOES_DIPCA"
        /**
         * This argument key is shared by newInstance and onCreate, so both sides must use this
         * constant.
         */
        private const val CD_USUARIO = "cdUsuario"

        fun newInstance(cdUsuario: Int): HistoricoSolicitacoesDIPCaFragment =
            HistoricoSolicitacoesDIPCaFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                }
            }
    }
}
