/*
 * Shows a list of urgency units driven by the view model's acidenteTrabalhoState flow.
 * onCreateView inflates the binding, and onViewCreated then builds the adapter before it starts
 * collecting the state. A Loading state shows a progress dialog, a Success state closes it and
 * hands the returned list to the adapter, and an Error state shows a dialog whose callback asks
 * the view model to reset its error. Tapping a unit replaces this screen with a location fragment,
 * using fragmentTag. Because binding and adapter are lateinit, the adapter setup must run before
 * collection can deliver a Success.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia.UnidadeUrgenciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentProfilaxiaAcidenteBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilaxiaAcidenteFragment : Fragment() {

    private lateinit var binding: FragmentProfilaxiaAcidenteBinding
    /**
     * Koin resolves the view model lazily, on first access.
     */
    private val viewModel: ProfilaxiaAcidenteViewModel by viewModel()
    lateinit var adapter: UnidadeUrgenciaAdapter

    val fragmentTag: String
        get() = TAG

    companion object {
        private const val TAG = "INNER_STACKPROFILAXIA_ACIDENTE"

        fun newInstance(): ProfilaxiaAcidenteFragment {
            return ProfilaxiaAcidenteFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfilaxiaAcidenteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configurar RecyclerView
        setupRecyclerView()

        // Observar o state único
        setupStateObserver()

    }

    private fun setupRecyclerView() {
        // In the click handler, a null latitude or longitude falls back to 0.0 and a null address
        // falls back to an empty string before the location fragment is opened.
        adapter = UnidadeUrgenciaAdapter { unidadeUrgencia ->
            replaceFragment(
                LocalUnidadeSaudeFragment.newInstance(
                    lat = unidadeUrgencia.nrLatitude?.toDouble() ?: 0.0,
                    lon = unidadeUrgencia.nrLongitude?.toDouble() ?: 0.0,
                    endereco = unidadeUrgencia.dsEndereco ?: ""
                ), fragmentTag
            )
        }

        binding.rvUnidades.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The this@ qualifier is required because a bare adapter inside apply would resolve to
            // RecyclerView's own adapter property and assign it to itself.
            adapter = this@ProfilaxiaAcidenteFragment.adapter
        }
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.acidenteTrabalhoState.collect { dadosState ->
                if (dadosState != ProfilaxiaAcidenteViewState.Empty) {
                    when (dadosState) {
                        ProfilaxiaAcidenteViewState.Loading -> {
                            showProgressDialog()
                        }

                        is ProfilaxiaAcidenteViewState.Success -> {
                            dismissProgressDialog()

                            // A null retorno leaves the adapter's current list unchanged.
                            dadosState.data.retorno?.let {
                                adapter.unidadesUrgenciaList = it
                            }

                        }

                        is ProfilaxiaAcidenteViewState.Error -> {
                            dismissProgressDialog()
                            // The view model's error reset is requested only from this dialog's
                            // callback.
                            showErrorDialog(dadosState.errorMessage) {
                                viewModel.resetErrorState()
                            }
                        }

                        ProfilaxiaAcidenteViewState.Empty -> Unit
                    }
                }
            }
        }
    }

}
