/*
 * Shows the past virtual consultations of the signed-in user or of a dependent picked from a
 * dependents widget. When the view is created, the fragment starts collecting the view model's
 * state and then loads the dependents list. A tap on a person calls onClickDependente, which asks
 * the view model for that person's history. Each emitted status then toggles the progress dialog,
 * the list, the empty-state text or an error dialog. Tapping a consultation that has files opens
 * the documents fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoConsultasVirtuaisBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.documentos.DocumentosConsultasVirtuaisFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.adapter.ConsultasVirtuaisAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the dependents listener so the widget can call onClickDependente when a person is
 * tapped.
 */
class HistoricoConsultasVirtuaisFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    internal lateinit var binding: FragmentHistoricoConsultasVirtuaisBinding

    internal val viewModel by viewModel<HistoricoConsultasVirtuaisViewModel>()
    private val dependentesViewModel by viewModel<ListaDependentesViewModel>()

    private var usuarioSelecionado: Any? = null
    /**
     * Holds the code sent to the history request; it is only read after onClickDependente
     * overwrites it.
     */
    private var cdUsuario: Int? = 0


    /**
     * Lazy, so one adapter instance is reused across every reload, and its item clicks go to
     * onSelectConsulta.
     */
    private val adapterConsultas: ConsultasVirtuaisAdapter by lazy {
        ConsultasVirtuaisAdapter { historicoConsulta ->
            onSelectConsulta(historicoConsulta)
        }
    }

    /**
     * A consultation whose arquivos is null is ignored; otherwise the documents fragment replaces
     * this one under this fragment's tag.
     */
    internal fun onSelectConsulta(chamada: AtendimentoVideoChamada) {
        chamada.arquivos
            ?.let { arquivos -> replaceFragment(
                DocumentosConsultasVirtuaisFragment.newInstance(arquivos),
                tag
            ) }
    }

    private fun setListaDependentes(){

        // Each emitted pair resets the widget, then adds the user if non-null, then adds the
        // dependents.
        dependentesViewModel.usuarioEdependentes.observe(
            viewLifecycleOwner) { (usuario, listaDependentes) ->
            binding.dependentes.reset()
            usuario?.let { binding.dependentes.setupUsuario(it) }
            binding.dependentes.addDependentes(listaDependentes)
        }

        // The listener, activity and view model are set before loadDependentsList, whose results
        // reach the observer above.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(this.activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar(getString(R.string.consultas_realizadas))
        // The state observer is started before the dependents list is loaded.
        setupStateObserver()
        setListaDependentes()
    }

    /**
     * Layout manager and adapter are set on every call because the empty-list branch detaches the
     * adapter.
     */
    internal fun setupListaConsultas(consultas: List<AtendimentoVideoChamada>){
        binding.rvHistoricoAtendimentosVirtuais.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterConsultas
        }
        adapterConsultas.consultas = consultas
    }

    private fun setupStateObserver(){

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.viewState.collect { state ->

                when (state.status) {

                    HistoricoConsultasVirtuaisStatus.LOADING -> {
                        showProgressDialog()
                    }

                    HistoricoConsultasVirtuaisStatus.SUCCESS_CONSULTAS_VIRTUAIS -> {
                        dismissProgressDialog()
                        binding.txtNenhumRegistro.visibility = View.GONE
                        // If consultasVirtuais or atendimentos is null, the empty text is still
                        // hidden and the list is left unchanged.
                        state.consultasVirtuais?.atendimentos
                            ?.let { setupListaConsultas(it) }
                    }

                    HistoricoConsultasVirtuaisStatus.SUCCESS_EMPTY_LIST -> {
                        dismissProgressDialog()
                        // Detaching the adapter clears rows from an earlier person.
                        binding.rvHistoricoAtendimentosVirtuais.adapter = null
                        binding.txtNenhumRegistro.visibility = View.VISIBLE
                    }

                    HistoricoConsultasVirtuaisStatus.ERROR -> {
                        dismissProgressDialog()
                        // Dismissing the dialog calls setEmptyState; statuses without a branch
                        // fall to else and do nothing.
                        showErrorDialog(
                            state.errorMessage,
                            { viewModel.setEmptyState() })
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the same string as TAG.
     */
    val fragmentTag: String
        get() = "INNER_STACKHISTORICO_CONSULTAS"

    override fun onClickDependente(dependenteSelecionado: Any?) {
        // Any value that is not InformacaoUsuario is cast to UsuarioDependente, so callers must
        // pass one of the two types. For example, a dependent with cdUsuarioDependente 42 sets
        // cdUsuario to 42 and requests history for 42.
        cdUsuario = if (dependenteSelecionado is InformacaoUsuario) {
            dependenteSelecionado.cdUsuario
        } else {
            (dependenteSelecionado as UsuarioDependente).cdUsuarioDependente
        }

        usuarioSelecionado = dependenteSelecionado

        // A null code sends no request.
        cdUsuario?.let {
            viewModel.getHistoricoConsultasVirtuais(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, leaving the fragment manager to attach it.
        binding = FragmentHistoricoConsultasVirtuaisBinding.inflate(inflater, container, false)
        return binding.root
    }


    companion object {
        private const val TAG = "INNER_STACKHISTORICO_CONSULTAS"

        @JvmStatic
        fun newInstance() =
            HistoricoConsultasVirtuaisFragment()
    }
}
