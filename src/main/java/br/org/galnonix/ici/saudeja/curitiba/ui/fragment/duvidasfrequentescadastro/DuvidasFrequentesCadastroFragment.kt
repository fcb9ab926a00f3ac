/*
 * Shows a list of frequently asked questions in a RecyclerView, driven by states collected from a
 * view model that Koin injects. onViewCreated binds the views, then builds the adapter, then
 * starts collecting. That order is needed because the Success branch writes to the adapter.
 * Loading opens a progress dialog, and Success and Error close it. Success reads the list from the
 * view model's duvidasFrequentes value. Error shows a dialog whose callback resets the error
 * state, and Empty is ignored.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.adapter.DuvidasFrequentesCadastroAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.usuario.DuvidasFrequentesCadastro
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListDuvidasFrequentesCadastro

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class DuvidasFrequentesCadastroFragment : Fragment() {

    private lateinit var adapter: DuvidasFrequentesCadastroAdapter
    private lateinit var rvPerguntas: RecyclerView
    private lateinit var toolbar: Toolbar

    private val viewModel: DuvidasFrequentesCadastroViewModel by viewModel()
    private var mList = listOf<DuvidasFrequentesCadastro>()

    /**
     * Exposes the private TAG constant to callers through a read-only property.
     */
    val fragmentTag: String
        get() = TAG

    companion object {

        private const val TAG = "DUVIDAS_FREQUENTES_CADASTRO"

        @JvmStatic
        fun newInstance() = DuvidasFrequentesCadastroFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_duvidas_frequentes_cadastro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView uses rvPerguntas, which setupViews assigns, so swapping these calls
        // would hit an uninitialized lateinit property.
        setupViews(view)
        setupRecyclerView()
        // Must run last, because a Success state can arrive at once and it needs the adapter in
        // place.
        setupStateObserver()
    }

    private fun setupRecyclerView() {
        adapter = DuvidasFrequentesCadastroAdapter()
        rvPerguntas.layoutManager = LinearLayoutManager(requireContext())
        rvPerguntas.adapter = adapter
        // Stops the list from scrolling on its own inside a scrolling parent, so the parent does
        // all the scrolling.
        ViewCompat.setNestedScrollingEnabled(rvPerguntas, false)
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.duvidasFrequentesState.collect { state ->
                when (state) {
                    is DuvidasFrequentesCadastroViewState.Loading -> {
                        showProgressDialog(getString(R.string.common_title_loading))
                    }

                    is DuvidasFrequentesCadastroViewState.Success -> {
                        dismissProgressDialog()
                        updateRecyclerView()
                    }

                    is DuvidasFrequentesCadastroViewState.Error -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            // The reset only runs when showErrorDialog calls this callback, not
                            // when the dialog first appears.
                            viewModel.resetErrorState()
                        }
                    }

                    DuvidasFrequentesCadastroViewState.Empty -> {
                        //Do nothing
                    }
                }
            }
        }
    }

    private fun setupViews(view: View) {
        rvPerguntas = view.findViewById(R.id.rvPerguntas)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            // Sends the toolbar's navigation click through the back dispatcher, so any registered
            // back callbacks run just as for a system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun updateRecyclerView() {
        // The value must be a non-null RetornoGenericoListDuvidasFrequentesCadastro by the time
        // Success is handled, otherwise this cast throws.
        mList = (viewModel.duvidasFrequentes.value as RetornoGenericoListDuvidasFrequentesCadastro).retorno
        // Assigning the property replaces the adapter's whole list, and mList keeps the same
        // reference.
        adapter.duvidasFrequentesList = mList
    }
}
