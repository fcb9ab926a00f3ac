/*
 * Shows an urgent dental-care screen driven by a view-state flow from the view model: a progress
 * dialog while loading, then an info text, an HTML web view and a list of emergency units on
 * success, or an error dialog on failure. Tapping a card rotates an arrow and shows or hides a
 * steps section. Tapping a unit opens a location fragment built from that unit's coordinates and
 * address. The binding is created in onCreateView and must exist before onViewCreated wires
 * listeners and starts collecting.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia.UnidadeUrgenciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaOdontologicaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrgenciaOdontoFragment : Fragment() {
    /**
     * Current arrow angle in degrees; it only ever holds 0 or 180.
     */
    private var rotationAngle = 0
    private val viewModel: UrgenciaOdontoViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUrgenciaOdontologicaBinding
    /**
     * Assigned only by setupRecyclerView, so it must run before the list is set on it.
     */
    lateinit var adapter: UnidadeUrgenciaAdapter
    /**
     * Passed as the tag to replaceFragment when a unit is opened.
     */
    val fragmentTag: String get() = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUrgenciaOdontologicaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setupStateObserver()
    }

    private fun setupStateObserver() {
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so the binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.urgenciaOdontoState.collect { state ->
                when (state) {
                    UrgenciaOdontoViewState.Loading -> showProgressDialog()
                    is UrgenciaOdontoViewState.Success -> {
                        dismissProgressDialog()
                        // A Success whose retorno is null only dismisses the dialog and leaves the
                        // screen unchanged.
                        state.data.retorno?.let { retorno ->
                            binding.textoInfo.text = retorno.dsTextoInformativo
                            // A null base URL and history URL are passed, so the HTML is loaded
                            // from the string alone.
                            binding.webView.loadDataWithBaseURL(
                                null,
                                String.format("%s", retorno.dsTextoAcidenteDente),
                                "text/html",
                                "UTF-8",
                                null
                            )
                            binding.webView.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), android.R.color.white)
                            )
                            setupRecyclerView()
                            // Runs after setupRecyclerView so the adapter exists; a null list
                            // leaves the new adapter without data.
                            retorno.listaUnidadeUrgencia?.let { adapter.unidadesUrgenciaList = it }
                        }
                    }
                    is UrgenciaOdontoViewState.Error -> {
                        dismissProgressDialog()
                        // The callback clears the error state in the view model through
                        // resetErrorState.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setOnClickListeners() = binding.cvAcidente.setOnClickListener {
        doAnimacaoSeta()
    }

    // Rotates the arrow and toggles the visibility of the steps section
    private fun doAnimacaoSeta() {
        val animator =
            ObjectAnimator.ofFloat(
                binding.seta,
                View.ROTATION,
                rotationAngle.toFloat(),
                (rotationAngle + 180).toFloat()
            )
        animator.duration = 100
        animator.start()
        // Example: the first tap animates 0 to 180 and stores 180; the second animates 180 to 360
        // and stores 0, so the arrow returns to its start.
        rotationAngle = (rotationAngle + 180) % 360
        if (binding.passos.visibility == View.VISIBLE) {
            binding.ivDente.visibility = View.GONE
            binding.passos.visibility = View.GONE
            // Focus moves to whichever part stays visible: the info text when collapsing, the
            // footer when expanding.
            binding.textoInfo.requestFocus()
        } else {
            binding.ivDente.visibility = View.VISIBLE
            binding.passos.visibility = View.VISIBLE
            binding.footer.requestFocus()
        }
    }

    internal fun setupRecyclerView() {
        adapter = UnidadeUrgenciaAdapter { unidadeSaude ->
            val lat = unidadeSaude.nrLatitude?.toDouble() ?: 0.0
            val long = unidadeSaude.nrLongitude?.toDouble() ?: 0.0
            val endereco = unidadeSaude.dsEndereco ?: ""
            replaceFragment(
                fragment = LocalUnidadeSaudeFragment.newInstance(lat, long, endereco),
                tag = fragmentTag
            )
        }
        binding.rvUrgenciasOdonto.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@UrgenciaOdontoFragment.adapter
        }
    }

    companion object {
        private const val TAG = "INNER_STACKURGENCIA_ODONTO"

        fun newInstance() = UrgenciaOdontoFragment()
    }
}
