/*
 * Shows the urgency units for HIV prophylaxis in a list and reacts to the states its ViewModel
 * publishes. The binding is inflated in onCreateView, then onViewCreated builds the adapter before
 * collection starts, because a Success state writes straight into that adapter. Loading opens a
 * progress dialog, and Success or Error closes it. Tapping a unit replaces this screen with a
 * location screen for that unit.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia.UnidadeUrgenciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentProfilaxiaHivBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilaxiaHIVFragment : Fragment() {

    private lateinit var binding: FragmentProfilaxiaHivBinding
    private lateinit var adapter: UnidadeUrgenciaAdapter
    private val viewModel: ProfilaxiaHIVViewModel by viewModel()

    companion object {
        // Tag passed to replaceFragment, through fragmentTag, when a unit is opened.
        private const val TAG = "INNER_STACKPROFILAXIA_HIV"
        fun newInstance() = ProfilaxiaHIVFragment()
    }

    val fragmentTag: String
        get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilaxiaHivBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupStateObserver()
    }

    private fun setupRecyclerView() {
        // A missing latitude or longitude becomes 0.0 and a missing address becomes an empty
        // string, so the location screen always gets non-null values.
        adapter = UnidadeUrgenciaAdapter { unidade ->
            replaceFragment(
                LocalUnidadeSaudeFragment.newInstance(
                    unidade.nrLatitude?.toDouble() ?: 0.0,
                    unidade.nrLongitude?.toDouble() ?: 0.0,
                    unidade.dsEndereco.orEmpty()
                ),
                fragmentTag
            )
        }
        binding.rvUnidades.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is required because, inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ProfilaxiaHIVFragment.adapter
        }
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profilaxiaHivState.collect { state ->
                when (state) {
                    is ProfilaxiaHIVViewState.Error -> {
                        dismissProgressDialog()
                        // The dialog callback sets the state to Empty, which is ignored here, so
                        // the same error is not replayed when the StateFlow is collected again.
                        showErrorDialog(
                            state.errorMessage,
                            { viewModel.resetErrorState() }
                        )
                    }

                    ProfilaxiaHIVViewState.Loading -> {
                        showProgressDialog()
                    }

                    is ProfilaxiaHIVViewState.Success -> {
                        dismissProgressDialog()
                        // A null retorno leaves the current list unchanged.
                        state.data.retorno?.let { adapter.unidadesUrgenciaList = it }
                    }

                    ProfilaxiaHIVViewState.Empty -> {
                        // No action needed
                    }
                }
            }
        }
    }
}
