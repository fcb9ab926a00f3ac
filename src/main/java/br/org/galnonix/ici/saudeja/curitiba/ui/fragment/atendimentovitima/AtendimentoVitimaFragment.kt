/*
 * Lists urgent-care units and opens a location screen for the tapped one. onViewCreated binds the
 * views, builds the adapter, wires the toolbar's back button and then starts collecting the view
 * model's state, in that order because the listener and collector use the lateinit fields. A
 * Loading state shows a progress dialog. An Error state hides it and shows an error dialog. A
 * Success state hides it and hands the returned list to the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.adapters.common.urgencia.UnidadeUrgenciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AtendimentoVitimaFragment : Fragment() {

    private lateinit var toolbar: Toolbar
    private lateinit var rvUnidades: RecyclerView
    lateinit var adapter: UnidadeUrgenciaAdapter

    private fun setOnClickListeners() {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        // A tapped unit replaces this screen with a location fragment. A missing latitude or
        // longitude becomes 0.0 and a missing address becomes "", so a unit with no coordinates
        // opens at 0.0, 0.0.
        adapter = UnidadeUrgenciaAdapter {
            replaceFragment(
                LocalUnidadeSaudeFragment.newInstance(
                    it.nrLatitude?.toDouble() ?: 0.0,
                    it.nrLongitude?.toDouble() ?: 0.0,
                    it.dsEndereco ?: ""
                ), getFragmentTag()
            )

        }
        // Declares that adapter changes never change the RecyclerView's own size, which lets it
        // skip relayout of itself on updates.
        rvUnidades.setHasFixedSize(true)
        rvUnidades.layoutManager = LinearLayoutManager(rvUnidades.context)
        rvUnidades.adapter = adapter
    }
    private val viewModel: AtendimentoVitimaViewModel by viewModel()

    private fun setupStateObserver(){

        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed and a recreated view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.atendimentoVitimaState.collect {
                // Empty deliberately changes nothing on screen.
                if (it == AtendimentoVitimaViewState.Empty) {}
                else if (it is AtendimentoVitimaViewState.Error) {
                    dismissProgressDialog()
                    // The callback given to the dialog asks the view model to reset its error
                    // state.
                    showErrorDialog(it.errorMessage) {
                        viewModel.resetErrorState()
                    }
                }

                else if (it == AtendimentoVitimaViewState.Loading) {
                    showProgressDialog("Carregando...")
                }

                else if(it is AtendimentoVitimaViewState.Success) {
                    dismissProgressDialog()
                    // A null retorno leaves the adapter's current list unchanged.
                    it.data.retorno?.let { list ->
                        adapter.unidadesUrgenciaList = list
                    }

                }
            }
        }

    }

    private fun setupViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        rvUnidades = view.findViewById(R.id.rv_unidades)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_atendimento_vitima, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupRecyclerView()
        setOnClickListeners()
        setupStateObserver()
    }


    companion object {
        /**
         * Passed as the transaction tag whenever a unit's location screen replaces this one.
         */
        private const val TAG = "INNER_STACKATENDIMENTO_VITIMA"

        fun newInstance() = AtendimentoVitimaFragment()
    }

    fun getFragmentTag(): String = TAG
}
