/*
 * Shows the glucose meter options for the account holder or one of their dependents, and opens the
 * test or history screen for whoever is selected. The dependents list is filled from
 * dependentesViewModel and reports clicks back through onClickDependente, which stores the
 * selected code in cdUsuario and asks viewModel whether the feature is enabled for that code. The
 * answer arrives through viewState, which drives the progress dialog, the error dialog and the
 * visibility of the menus. Both buttons read cdUsuario when tapped, so they act on the latest
 * selection.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesGlicosimetroBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.conexao.ConexaoGlicosimetroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.historico.HistoricoGlicoseFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpcoesGlicosimetroFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    companion object {
        private const val TAG = "INNER_STACKOPCOES_GLICOSIMETRO"

        fun newInstance() = OpcoesGlicosimetroFragment()
    }

    private lateinit var binding: FragmentOpcoesGlicosimetroBinding

    private var usuarioSelecionado: Any? = null

    private val viewModel: OpcoesGlicosimetroViewModel by viewModel()

    private val dependentesViewModel: ListaDependentesViewModel by viewModel()

    /**
     * Starts at 0 rather than null, so a button tapped before any person is clicked passes 0 to
     * the next screen.
     */
    private var cdUsuario: Int? = 0

    /**
     * Passed to addFragment as the tag for both screens this fragment opens.
     */
    val fragmentTag: String
        get() = TAG

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpcoesGlicosimetroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar("Glicosímetro")
        setupStateObserver()
        setOnClickListeners()
        setListaDependentes()
    }

    /**
     * Popular lista de dependentes.
     */
    private fun setListaDependentes() {
        // Each emission rebuilds the list: reset clears it, the holder from first is added only
        // when not null, then the dependents from second are added.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) {
            binding.dependentes.reset()
            it.first?.let { usr -> binding.dependentes.setupUsuario(usr) }
            binding.dependentes.addDependentes(it.second)
        }

        // Passing this fragment as the listener routes every person tap to onClickDependente.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    private fun setOnClickListeners() {
        binding.btnTesteGlicemia.setOnClickListener {
            // Navigation is skipped only when cdUsuario is null, which happens when the selected
            // person's code is null.
            cdUsuario?.let {
                addFragment(ConexaoGlicosimetroFragment.newInstance(it), fragmentTag)
            }

        }

        binding.btnHistoricoGlicose.setOnClickListener {
            cdUsuario?.let {
                addFragment(HistoricoGlicoseFragment.newInstance(it), fragmentTag)
            }
        }
    }

    /**
     * Configura o observador para mudanças de estado na ViewModel.
     */
    private fun setupStateObserver() {
        // Collecting in the view lifecycle's scope ends the collection when the view is destroyed,
        // so binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    OpcoesGlicosimetroStatus.LOADING -> showProgressDialog()
                    OpcoesGlicosimetroStatus.ERROR -> {
                        dismissProgressDialog()
                        // resetErrorState is handed to the dialog as its callback rather than
                        // called here.
                        showErrorDialog(state.errorMessage) { viewModel.resetErrorState() }
                    }
                    OpcoesGlicosimetroStatus.SUCCESS_FUNCIONALIDADE_LIBERADA -> {
                        dismissProgressDialog()
                        // A null funcionalidadeLiberada closes the progress dialog but leaves the
                        // menu visibility unchanged.
                        state.funcionalidadeLiberada?.let {
                            setupVisibilidadeMenus(it.temGlicosimetro)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Configura a visibilidade dos menus baseado na liberação da funcionalidade
     */
    private fun setupVisibilidadeMenus(funcionalidadeLiberada: Boolean) {
        // Exactly one of the two views is visible: true shows the menus and hides the disabled
        // label, false does the reverse.
        if (funcionalidadeLiberada) {
            binding.layoutMenus.visibility = View.VISIBLE
            binding.lblFuncionalidadeDesabilitada.visibility = View.GONE
        } else {
            binding.layoutMenus.visibility = View.GONE
            binding.lblFuncionalidadeDesabilitada.visibility = View.VISIBLE
        }
    }

    override fun onClickDependente(usuarioSelecionado: Any?) {
        // An InformacaoUsuario gives cdUsuario; anything else is cast to UsuarioDependente, so a
        // null or any other type makes the cast throw.
        cdUsuario = if (usuarioSelecionado is InformacaoUsuario) {
            usuarioSelecionado.cdUsuario
        } else {
            (usuarioSelecionado as UsuarioDependente).cdUsuarioDependente
        }
        this.usuarioSelecionado = usuarioSelecionado
        // The request is made only for a non-null code, and its result comes back through
        // viewState.
        cdUsuario?.let {
            viewModel.getGlicosimetroLiberado(it)
        }
    }
}
