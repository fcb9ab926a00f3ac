/*
 * Shows one user's dependents, identified by an integer from the fragment arguments, and drives
 * adding and unlinking them through a view model whose state stream decides every dialog and
 * navigation step. Once the view exists, the fragment starts collecting that state, wires the add
 * button, and asks for the list. Each non-loading status first closes the progress dialog and then
 * passes its payload to a handler. The add button requests a URL that opens the add screen, and
 * the adapter's callback opens an unlink confirmation. After a link change succeeds, closing the
 * success dialog reloads the list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDependenteBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adapter.DependenteAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente.AdicionarDependenteFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showRemoverDependenteCustomDialog
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lista os dependentes do usuário e permite adicionar ou desvincular dependentes.
 */
class DependenteListFragment : Fragment() {

    /**
     * Set in onCreate from the arguments. Bundle.getInt returns 0 when the key is absent, so after
     * onCreate this is never null, and the null checks below only matter before that point.
     */
    private var cdUsuario: Int? = null
    private lateinit var binding: FragmentDependenteBinding
    /**
     * Holds the dialog shown last so that its own button callbacks can dismiss it. Each new
     * success or unlink dialog overwrites it.
     */
    private var customDialog: AlertDialog? = null
    private val viewModel: DependenteListViewModel by viewModel()

    /**
     * Built on first use and reused across list updates. The adapter receives
     * showDesvincularDialog as a callback that takes a UsuarioDependente.
     */
    private val adapterDependentes: DependenteAdapter by lazy {
        DependenteAdapter(::showDesvincularDialog)
    }

    /**
     * Lets code outside this class read or replace the current dialog.
     */
    fun getCustomDialog(): AlertDialog? = customDialog
    fun setCustomDialog(customDialog: AlertDialog?) {
        this.customDialog = customDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        binding = FragmentDependenteBinding.inflate(inflater, container, false)
        return binding.root_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance. For example, newInstance(42) makes this read 42.
        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.let {
            it.setActionBar(getString(R.string.dependentes_do_servidor))
        }

        setupStateObserver()
        setOnClickListeners()
        // Because cdUsuario is already set in onCreate, this request runs every time the view is
        // created.
        cdUsuario?.let { viewModel.getDependentesUsuario(it) }
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    DependenteListStatus.LOADING -> {
                        showProgressDialog()
                    }
                    // Each outcome status dismisses the progress dialog that LOADING opened before
                    // acting on its own payload.
                    DependenteListStatus.SUCCESS_LISTA_DEPENDENTES -> {
                        dismissProgressDialog()
                        handleSuccesListaDependentes(state.listaDependentes)
                    }
                    DependenteListStatus.SUCCESS_URL_ECIDADAO -> {
                        dismissProgressDialog()
                        handleSuccesUrlEcidadao(state.urlEcidadao)
                    }
                    DependenteListStatus.SUCCESS_VINCULO -> {
                        dismissProgressDialog()
                        handleSuccessAlteracaoVinculo(state.retornoVinculo)
                    }
                    DependenteListStatus.SUCCESS_DESVINCULO -> {
                        dismissProgressDialog()
                        handleSuccessAlteracaoVinculo(state.retornoDesvinculo)
                    }
                    DependenteListStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) { viewModel.setEmptyState() }
                    }
                    else -> { /* nada a fazer */ }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnAddDependente.setOnClickListener {
            viewModel.getUrlEcidadao()
        }
    }

    /**
     * Does nothing when the list or its retorno is null, which leaves the previous rows in place.
     * Otherwise it configures the RecyclerView again on every success and replaces the adapter's
     * data.
     */
    private fun handleSuccesListaDependentes(list: RetornoGenericoListUsuarioDependente?) {
        list?.retorno?.let {
            binding.dependentesList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterDependentes
            }
            adapterDependentes.dependentes = it
        }
    }

    private fun handleSuccesUrlEcidadao(url: LinkLogin?) {
        // A null link or URL leaves the screen unchanged. Otherwise the URL gets a mobile=1 query
        // appended and is handed to the add screen together with the user code.
        url?.url?.let { urlEcidadao ->
            val urlMobile = "$urlEcidadao?mobile=1"
            // The state is reset before navigating, so this URL success is no longer the current
            // status when the state is read again.
            viewModel.setEmptyState()
            cdUsuario?.let {
                replaceFragment(
                    AdicionarDependenteFragment.newInstance(urlMobile, it),
                    getFragmentTag()
                )
            }
        }
    }

    private fun handleSuccessAlteracaoVinculo(retorno: Retorno?) {
        retorno?.let {
            // A success dialog appears only when both title and message are present. Otherwise the
            // change passes without a dialog, and the list is not reloaded.
            if (it.retornoMensagem?.dsTitulo != null && it.retornoMensagem?.dsMensagem != null) {
                mostrarDialogSucesso(it.retornoMensagem?.dsTitulo, it.retornoMensagem?.dsMensagem)
            }
        }
    }

    private fun mostrarDialogSucesso(titulo: String?, msg: String?) {
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            titulo ?: "",
            msg,
            null,
            null,
            "Ok",
            R.color.form_screen_background,
            {},
            {
                // This is the only path that refreshes the list after a link change: it closes the
                // dialog and then requests the dependents again.
                customDialog?.dismiss()
                cdUsuario?.let { usuarioId ->
                    viewModel.getDependentesUsuario(usuarioId)
                }
            }
        )
    }

    /**
     * Exibe o diálogo para desvincular um dependente.
     * @param usuarioDependente O dependente a ser desvinculado
     */
    private fun showDesvincularDialog(usuarioDependente: UsuarioDependente) {
        // Both buttons close the dialog, but only Confirm asks the view model to unlink the given
        // dependent, so Cancel changes nothing.
        customDialog = requireContext().showRemoverDependenteCustomDialog(
            title = "Desvincular",
            mensagem = "Tem certeza que deseja desvincular o dependente: ${usuarioDependente.nmUsuarioDependente}?",
            textoEsq = "Cancelar",
            corEsq = R.color.error,
            textoDir = "Confirmar",
            corDir = R.color.error,
            onButtonEsqClick = {
                customDialog?.dismiss()
            },
            onButtonDirClick = {
                viewModel.desvincularDependenteUsuario(usuarioDependente)
                customDialog?.dismiss()
            }
        )
    }

    /**
     * The tag passed to replaceFragment when this fragment opens the add screen.
     */
    fun getFragmentTag() = TAG
    
    companion object {
        private const val TAG = "INNER_STACKDEPENDENTE"
        fun newInstance(cdUsuario: Int): DependenteListFragment =
            DependenteListFragment().apply {
                // Salvando o cdUsuario para realizar a listagem
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate. Otherwise cdUsuario silently
                    // becomes 0.
                    putInt("cdUsuario", cdUsuario)
                }
            }
    }
}
