/*
 * Lists the lab exams of the account holder or a dependent picked in the dependents widget, and
 * opens the result of an exam tapped in that list. Picking a person calls onClickDependente, which
 * stores that person's code and asks ExamesViewModel for their exams. One coroutine collecting
 * viewState then drives the progress dialog, the list, opening a result and the error dialog.
 * Tapping a row requests the result URL from the stored code and the row's nrOs. The reply either
 * shows a message and reloads the list, or resets the state and swaps in a viewer fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoExamesCovidBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.adapter.ExamesAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.visualizarexame.VisualizarExameFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ExamesLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.procedimentosexames.ResultadoExameLaboratorio
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExamesFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    private lateinit var binding: FragmentHistoricoExamesCovidBinding
    private val viewModel: ExamesViewModel by viewModel()

    private val dependentesViewModel: ListaDependentesViewModel by viewModel()

    private var usuarioSelecionado: Any? = null

    /**
     * Code of the person whose exams are shown; only onClickDependente changes it, and both the
     * list and result requests read it.
     */
    private var cdUsuario: Int? = 0

    /**
     * Lazy, so one adapter instance is reused across list reloads; a row tap passes that exam's
     * nrOs on.
     */
    private val adapterExames: ExamesAdapter by lazy {
        ExamesAdapter { exame->
            buscarExameSelecionado(exame.nrOs)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoricoExamesCovidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setActionBar(getString(R.string.menu_exames))

        setupStateObserver()
        setListaDependentes()
    }

    private fun buscarExameSelecionado(nrOs: String?) {
        // Nothing is requested unless both the stored code and the exam's nrOs are non-null.
        cdUsuario?.let { cd ->
            nrOs?.let { viewModel.getUrlExame(cd, nrOs) }
        }
    }

    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts only as long as the view lifecycle, so it stops when the view is
            // destroyed and starts again with the next view.
            viewModel.viewState.collect { state ->
                when (state.status) {
                    ExamesStatus.LOADING -> showProgressDialog()
                    ExamesStatus.SUCCESS_LISTA_EXAMES -> {
                        dismissProgressDialog()
                        handleSuccessListaExames(state.listaExames)
                    }
                    ExamesStatus.SUCCESS_URL_EXAME -> {
                        dismissProgressDialog()
                        handleSuccessUrlExame(state.resultadoExame)
                    }
                    ExamesStatus.ERROR -> {
                        dismissProgressDialog()
                        // Closing the dialog resets the view model to its empty state, moving the
                        // state off ERROR.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleSuccessUrlExame(data: ResultadoExameLaboratorio?) {
        // When the result carries a message, it is shown as a toast and the current person's list
        // is reloaded instead of opening a viewer.
        if (data?.exibirMensagem == true) {
            Toast.makeText(context, data.dsMensagem, Toast.LENGTH_LONG).show()
            cdUsuario?.let {
                viewModel.getExames(it)
            }
        } else {
            // The state is reset before leaving this screen; a null URL means no viewer is opened.
            viewModel.setEmptyState()
            visualizarExameSelecionado(data?.urlResultado)
        }
    }

    private fun handleSuccessListaExames(data: ExamesLaboratorio?) {
        // A null or empty exam list shows the no-records text; a null list also leaves whatever
        // the adapter held before.
        binding.txtNenhumRegistro.visibility =
            if (data?.exames?.isNotEmpty() == true) View.GONE else View.VISIBLE
        data?.exames?.let {
            binding.rvHistoricoAtendimentosVirtuais.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterExames
                adapterExames.exames = it
            }
        }
    }

    private fun setListaDependentes() {
        // Each emission rebuilds the widget from scratch: reset, then the holder if present, then
        // the dependents.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) {
            val usuario: InformacaoUsuario? = it.first
            val listaDep: List<UsuarioDependente>? = it.second

            binding.dependentes.reset()
            usuario?.let { usuario -> binding.dependentes.setupUsuario(usuario) }
            binding.dependentes.addDependentes(listaDep)
        }

        // The listener, activity and view model are wired in before loadDependentsList is called.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    private fun visualizarExameSelecionado(dsNomeUrl: String?) {
        dsNomeUrl?.let {
            val visualizarExames =
                VisualizarExameFragment.newInstance(dsNomeUrl)
            // The viewer is added under this fragment's tag.
            replaceFragment(visualizarExames, getFragmentTag())
        }
    }

    override fun onClickDependente(usuario: Any?) {
        // Anything that is not an InformacaoUsuario, null included, is cast to UsuarioDependente,
        // so any other value throws here.
        cdUsuario = if(usuario is InformacaoUsuario) usuario.cdUsuario
        else (usuario as UsuarioDependente).cdUsuarioDependente
        this.usuarioSelecionado = usuario
        cdUsuario?.let {
            viewModel.getExames(it)
        }
    }

    fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        fun newInstance(): ExamesFragment {
            return ExamesFragment()
        }

        private const val TAG = "INNER_STACKRESULTADOS_EXAMES"
    }
}
