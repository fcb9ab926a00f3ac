/*
 * Shows a user's glucose readings as a list and a line chart, loaded through a view model for a
 * chosen number of readings. The user code comes from the arguments set by newInstance and is read
 * in onCreate. onViewCreated builds the count dropdown, starts collecting view state, then
 * requests 10 readings. Each state emission shows the progress dialog, an error dialog, or redraws
 * the list and chart. Picking another dropdown option requests again with the new count.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGlicoseBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.adapter.HistoricoGlicoseAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.glicosimetro.RegistroGlicosimetroResponse

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoricoGlicoseFragment : Fragment() {
    private lateinit var binding: FragmentHistoricoGlicoseBinding
    private val viewModel: HistoricoGlicoseViewModel by viewModel()
    private lateinit var adapter: HistoricoGlicoseAdapter
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var cdUsuario: Int = 0

    fun getFragmentTag() = TAG

    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val TAG = "INNER_STACKHISTORICO_GLICOSE"

        fun newInstance(cdUsuario: Int): HistoricoGlicoseFragment {
            val fragment = HistoricoGlicoseFragment()
            val args = Bundle()
            args.putInt(CD_USUARIO, cdUsuario)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 for a missing key, and the elvis gives 0 when there is no arguments
        // bundle at all.
        cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoricoGlicoseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSpinnerQuantidadeMedicoes()
        setupStateObserver()
        // The dropdown displays its first option, but this first request uses a hard-coded count
        // of 10 rather than reading that option.
        viewModel.getMedicoesGlicose(cdUsuario, 10)
    }

    private fun setupSpinnerQuantidadeMedicoes() {
        val opcoes = QuantidadeMedicoes.entries.map { it.descricao }.toTypedArray()
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_material, opcoes)
        binding.spinnerNumeroMedicoes.setAdapter(spinnerAdapter)
        // Passing false stops the AutoCompleteTextView from filtering its options to the typed
        // text. Setting text this way does not fire the item click listener, so no request is made
        // here.
        binding.spinnerNumeroMedicoes.setText(spinnerAdapter.getItem(0), false)

        binding.spinnerNumeroMedicoes.setOnItemClickListener { _, _, position, _ ->
            val selectedOption = opcoes[position]
            val quantidadeMedicoes =
                QuantidadeMedicoes.entries.find { it.descricao == selectedOption }
            viewModel.getMedicoesGlicose(cdUsuario, quantidadeMedicoes?.quantidade ?: 10)
        }
    }

    private fun setupStateObserver() {
        // Runs in the view lifecycle scope, so collection ends with the view and starts again on
        // each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    HistoricoGlicoseStatus.SUCCESS -> {
                        dismissProgressDialog()
                        setupRecyclerView(state.registrosGlicose)
                    }

                    HistoricoGlicoseStatus.ERROR -> {
                        dismissProgressDialog()
                        // The dialog's callback resets the view state through the view model.
                        showErrorDialog(state.errorMessage, { viewModel.resetViewState() })
                    }

                    HistoricoGlicoseStatus.LOADING -> {
                        showProgressDialog()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupGraph(registrosGlicose: List<RegistroGlicosimetroResponse>) {
        val activeColor = ContextCompat.getColor(requireContext(), R.color.orange)
        val textColor = ContextCompat.getColor(requireContext(), R.color.textSecondary)

        val entries = mutableListOf<Entry>()
        // Reversing gives the last list item x = 0. For readings [a, b, c], the points are c at 0,
        // b at 1 and a at 2.
        registrosGlicose.reversed().forEachIndexed { index, registro ->
            entries.add(Entry(index.toFloat(), registro.vlGlicose))
        }

        val dataSet = LineDataSet(entries, "Glicose").apply {
            color = activeColor
            valueTextColor = textColor
            valueTextSize = 14f
            circleRadius = 4f
            lineWidth = 2f
        }

        val lineData = LineData(dataSet)

        binding.lineChart.apply {
            data = lineData
            description.isEnabled = false
            // Forces the chart to redraw with the new data set.
            invalidate()
        }
    }

    private fun setupRecyclerView(registrosGlicose: List<RegistroGlicosimetroResponse>?) {
        // A null list leaves the current list and chart as they are.
        if (registrosGlicose == null) return

        // An empty list hides the list and sets the no-data text. That text is drawn only while
        // the chart holds no data, and this branch does not clear existing chart data.
        if (registrosGlicose.isEmpty()) {
            binding.rvHistorico.isVisible = false
            binding.lineChart.apply {
                setNoDataText("Nenhum registro encontrado.")
                setNoDataTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange
                    )
                )
                invalidate()
            }
            return
        }

        binding.rvHistorico.isVisible = true

        // Each successful result gets a new adapter, which replaces the previous one on the
        // RecyclerView.
        adapter = HistoricoGlicoseAdapter()
        binding.rvHistorico.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // A qualified this is needed because the apply block's receiver also has an adapter
            // property.
            adapter = this@HistoricoGlicoseFragment.adapter
        }

        // The readings are handed over after the adapter is attached, and the chart is then built
        // from the same list.
        adapter.medicoesGlicose = registrosGlicose
        setupGraph(registrosGlicose)
    }
}
