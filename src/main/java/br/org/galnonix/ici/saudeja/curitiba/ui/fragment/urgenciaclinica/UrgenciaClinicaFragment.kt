/*
 * Shows a list of urgency units loaded by the view model and, when one is tapped, replaces itself
 * with LocalUnidadeSaudeFragment for that unit's coordinates and address. onViewCreated builds the
 * adapter and RecyclerView before it starts collecting state, so the adapter exists before any
 * Success writes to it. Each state drives a progress dialog, a list update or an error dialog
 * whose dismissal resets the view model to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia.UnidadeUrgenciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaClinicaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrgenciaClinicaFragment : Fragment() {
    private lateinit var binding: FragmentUrgenciaClinicaBinding
    private val viewModel: UrgenciaClinicaViewModel by viewModel()
    lateinit var adapter: UnidadeUrgenciaAdapter

    companion object {
        private const val TAG = "INNER_STACKEMERGENCIA_CLINICA"

        fun newInstance() = UrgenciaClinicaFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUrgenciaClinicaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupStateObserver()
    }

    private fun setupRecyclerView() {
        // Missing latitude or longitude falls back to 0.0, so a unit without coordinates still
        // opens the location screen.
        adapter = UnidadeUrgenciaAdapter { unidadeUrgencia ->
            val fragment = LocalUnidadeSaudeFragment.newInstance(
                unidadeUrgencia.nrLatitude?.toDouble() ?: 0.0,
                unidadeUrgencia.nrLongitude?.toDouble() ?: 0.0,
                unidadeUrgencia.dsEndereco ?: ""
            )
            replaceFragment(fragment, TAG)
        }

        binding.rvUpas.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Inside apply a bare adapter would mean the RecyclerView's own property, so the label
            // selects the fragment's field.
            adapter = this@UrgenciaClinicaFragment.adapter
        }
    }

    /**
     * Returns the same tag passed to replaceFragment when a unit is tapped.
     */
    fun getFragmentTag(): String = TAG

    private fun setupStateObserver() {
        // Collection is tied to the view's lifecycle and relaunched with each new view; StateFlow
        // replays its current value, so a re-created view gets the last list or error at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.urgenciaClinicaState.collect { state ->
                if (state !is UrgenciaClinicaViewState.Empty) {
                    when (state) {
                        is UrgenciaClinicaViewState.Loading -> showProgressDialog()
                        is UrgenciaClinicaViewState.Success -> {
                            dismissProgressDialog()
                            // A null retorno leaves the list as it was.
                            state.data.retorno?.let { adapter.unidadesUrgenciaList = it }
                        }
                        is UrgenciaClinicaViewState.Error -> {
                            dismissProgressDialog()
                            // Resetting to Empty after dismissal keeps a re-created view from
                            // replaying the same error.
                            showErrorDialog(state.errorMessage) { viewModel.resetErrorState() }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
