/*
 * Shows a history of closed appointments for the user or one of their dependents. onCreate reads
 * the type and a preselected user code from the arguments. onViewCreated sets the action bar,
 * starts collecting the view model's state, and loads the dependent list. Picking a person in that
 * list sets the user code and, by type, requests closed clinical (0) or dental (1) appointments.
 * The resulting state stream then shows a progress dialog, fills the list, or shows an error
 * dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoHistoricoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter.ListaAgendamentosAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoricoAtendimentoFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {
    companion object {
        /**
         * The user code key is written only when non-null. If it is missing, onCreate reads it
         * back as 0 because Bundle.getInt defaults to 0.
         */
        fun newInstance(tipo: Int, cdUsuarioSelecionado: Int? = null): HistoricoAtendimentoFragment {
            val args = Bundle()
            args.putInt("tipo", tipo)
            if (cdUsuarioSelecionado != null) {
                args.putInt("cdUsuarioSelecionado", cdUsuarioSelecionado)
            }
            val fragment = HistoricoAtendimentoFragment()
            fragment.arguments = args
            return fragment
        }
        private const val TAG = "INNER_STACKHISTORICO_AGENDAMENTO"
    }

    private lateinit var binding: FragmentAtendimentoHistoricoBinding
    private var tipo = 0
    private var usuarioSelecionado: Any? = null
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()
    private var cdUsuario: Int? = 0
    private var cdUsuarioPreviamenteSelecionado: Int? = 0
    /**
     * Created lazily on first use, so every successful result reuses the same adapter instance.
     */
    private val adapterAgendamentos: ListaAgendamentosAdapter by lazy {
        ListaAgendamentosAdapter(
            2,
            { agendamento: ItemAgenda, _: Int ->
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentAtendimentoHistoricoBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel: HistoricoAtendimentoViewModel by viewModel()

    /**
     * The observer is registered before loadDependentsList, so the list it triggers is received.
     * Each emission resets the widget and adds the user and dependents again. The code from the
     * arguments is passed along, so the widget can mark that person as selected.
     */
    private fun setListaDependentes() {
        dependentesViewModel.usuarioEdependentes.observe(
            viewLifecycleOwner,
            Observer { pair ->
                val (usuario, dependentes) = pair
                binding.dependentes.reset()
                usuario?.let {
                    binding.dependentes.setupUsuario(it, cdUsuarioPreviamenteSelecionado, true)
                    binding.nmUsuario.text = it.nmUsuario
                }
                binding.dependentes.addDependentes(
                    dependentes,
                    cdUsuarioPreviamenteSelecionado,
                    true
                )
            }
        )

        // The fragment itself receives clicks through onClickDependente, which is what starts the
        // appointment queries.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    private fun setupStateObserver() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state: HistoricoAtendimentoViewState ->
                when (state.status) {
                    HistoricoAtendimentoStatus.LOADING -> {
                        showProgressDialog()
                    }
                    HistoricoAtendimentoStatus.SUCCESS_ATENDIMENTOS_FECHADOS -> {
                        dismissProgressDialog()
                        handleSuccessAtendimentos(state.atendimentosFechados)
                    }
                    HistoricoAtendimentoStatus.ERROR -> {
                        dismissProgressDialog()
                        // The callback calls setEmptyState on the view model. Any status not
                        // matched above, including whatever that produces, falls into the empty
                        // else branch.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    val fragmentTag: String
        get() = TAG

    /**
     * If the result or its retorno list is null, nothing happens and the list keeps showing its
     * previous items. Otherwise the layout manager and adapter are attached again and the items
     * are replaced.
     */
    fun handleSuccessAtendimentos(agenda: RetornoGenericoListItemAgenda?) {
        agenda?.retorno?.let { items ->
            binding.lstAgendamentos.setHasFixedSize(true)
            binding.lstAgendamentos.layoutManager =
                LinearLayoutManager(binding.lstAgendamentos.context)
            binding.lstAgendamentos.adapter = adapterAgendamentos
            adapterAgendamentos.agendamentos = items
        }
    }

    override fun onClickDependente(usuarioSelecionado: Any?) {
        // An InformacaoUsuario supplies cdUsuario, while a UsuarioDependente supplies
        // cdUsuarioDependente. Any other value leaves cdUsuario as it was, which is initially 0.
        if (usuarioSelecionado is InformacaoUsuario) {
            cdUsuario = usuarioSelecionado.cdUsuario
            binding.nmUsuario.text = usuarioSelecionado.nmUsuario
        } else if (usuarioSelecionado is UsuarioDependente) {
            cdUsuario = usuarioSelecionado.cdUsuarioDependente
            binding.nmUsuario.text = usuarioSelecionado.nmUsuarioDependente
        }
        this.usuarioSelecionado = usuarioSelecionado

        if (cdUsuario != null) {
            // For example, tipo 1 and a dependent with code 42 call
            // consultaAtendimentosOdontologicosFechados(42). A tipo other than 0 or 1 sends no
            // request.
            when (tipo) {
                0 -> {
                    viewModel.consultaAtendimentosClinicosFechados(cdUsuario!!)
                }
                1 -> {
                    viewModel.consultaAtendimentosOdontologicosFechados(cdUsuario!!)
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tipo = requireArguments().getInt("tipo")
        // Reads 0 when newInstance was called without a user code.
        cdUsuarioPreviamenteSelecionado = requireArguments().getInt("cdUsuarioSelecionado")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            when (tipo) {
                0 -> it.setActionBar(getString(R.string.title_atendimento_historico), R.drawable.ic_atendimento_new_consulta)
                1 -> it.setActionBar(getString(R.string.title_atendimento_historico), R.drawable.ic_atendimento_new_odonto)
                else -> it.setActionBar(getString(R.string.text_exame_nav))
            }
        }

        // The state collector starts before the dependent list loads, so states triggered by
        // dependent clicks are handled.
        setupStateObserver()
        setListaDependentes()
    }
}
