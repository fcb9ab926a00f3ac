/*
 * Shows a services screen where the user picks themselves or a dependent, and then loads that
 * person's service menus through OpcoesServicosViewModel. onViewCreated starts collecting the view
 * model's state and then builds the dependents list, whose clicks come back through
 * onClickDependente. The chosen person is kept in usuarioSelecionado and turned into a
 * CabecalhoOpcoes header on demand. When menus arrive, the card-options button either opens
 * OpcoesCarteirinhaFragment with that header or shows the provisional-registration message.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesServicosBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.model.CabecalhoOpcoes
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha.OpcoesCarteirinhaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class OpcoesServicosFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    private val viewModel: OpcoesServicosViewModel by viewModel<OpcoesServicosViewModel>()

    private val dependentesViewModel: ListaDependentesViewModel by viewModel<ListaDependentesViewModel>()

    private lateinit var binding: FragmentOpcoesServicosBinding

    /**
     * Code of the last person clicked; it is passed to getMenus.
     */
    private var cdUsuario: Int? = 0

    /**
     * Typed Any? because it holds either an InformacaoUsuario (the holder) or a UsuarioDependente.
     */
    private var usuarioSelecionado: Any? = null

    /**
     * Kept in a field so the dialog's own Ok action can dismiss it.
     */
    var customDialog: AlertDialog? = null

    /**
     * Rebuilt from the current selection on every read, mapping either user type's fields into the
     * same header shape. It is null until something is selected, and then the card button does
     * nothing.
     */
    private val cabecalhoUsuario: CabecalhoOpcoes?
        get() = when (usuarioSelecionado) {
            is InformacaoUsuario -> {
                (usuarioSelecionado as InformacaoUsuario).let { usuario ->
                    CabecalhoOpcoes(
                        usuario.cdUsuario,
                        usuario.imgFotoUsuario,
                        usuario.nmUsuario,
                        usuario.nmFantasia
                    )
                }
            }
            is UsuarioDependente -> {
                (usuarioSelecionado as UsuarioDependente).let { usuario ->
                    CabecalhoOpcoes(
                        usuario.cdUsuarioDependente,
                        usuario.imgFotoUsuarioDependente,
                        usuario.nmUsuarioDependente,
                        usuario.nmFantasia
                    )
                }
            }
            else -> null
        }

    private fun setListaDependentes() {
        // The list is reset on each emission before the holder and dependents are added, so
        // repeated emissions do not stack entries. A null holder leaves only the dependents.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) {
            val titular : InformacaoUsuario? = it.first
            val dependentes = it.second
            binding.dependentes.reset()
            if (titular != null) {
                binding.dependentes.setupUsuario(titular)
            }
            binding.dependentes.addDependentes(dependentes)
        }

        // The click listener, activity and view model are set on the list before it is reset and
        // loaded.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)

        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    override fun onClickDependente(usuarioSelecionado: Any?) {
        // The holder's code comes from cdUsuario; any other selection is cast to UsuarioDependente
        // and uses cdUsuarioDependente.
        cdUsuario = if (usuarioSelecionado is InformacaoUsuario) {
            usuarioSelecionado.cdUsuario
        } else {
            (usuarioSelecionado as UsuarioDependente).cdUsuarioDependente
        }

        this.usuarioSelecionado = usuarioSelecionado

        // Menus are requested only when a code is present.
        cdUsuario?.apply {
            viewModel.getMenus(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so every method that touches it runs after onCreateView.
        binding = FragmentOpcoesServicosBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setActionBar("Serviços")

        setupStateObserver()
        setListaDependentes()
    }

    private fun setupStateObserver() {
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    OpcoesServicosStatus.LOADING -> {
                        showProgressDialog()
                    }

                    OpcoesServicosStatus.SUCCESS_MENUS_USUARIO -> {
                        dismissProgressDialog()
                        // Each success sets a new click listener with the latest menus, replacing
                        // the previous one.
                        setOnClickListeners(state.menus)
                    }

                    OpcoesServicosStatus.ERROR -> {
                        dismissProgressDialog()
                        // The callback asks the view model to clear the error state.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun setOnClickListeners(menu: MenusServicosResponse?) {
        binding.apply {
            // If the menus or cadastroDefinitivo are null, no listener is set and any earlier one
            // stays in place.
            menu?.cadastroDefinitivo?.let { definitivo ->
                btnOpcoesCarteirinha.setOnClickListener {
                    // The flag is read when the menus load, but the header is built at click time
                    // from the current selection.
                    if (definitivo) {
                        cabecalhoUsuario?.let { header ->
                            val tag = fragmentTag
                            replaceFragment(OpcoesCarteirinhaFragment.newInstance(header), tag)
                        }
                    } else  {
                        mostrarDialogUsuarioDefinitivo(menu.msgCadastroProvisorio)
                    }
                }
            }
        }
    }

    internal fun mostrarDialogUsuarioDefinitivo(message: String?) {
        // The returned dialog is stored before any button can be pressed, so the Ok action below
        // can reach it.
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            "",
            message,
            null,
            R.color.colorDestaqueAcoes,
            "Ok",
            R.color.colorPrimary,
            {},
            {
                customDialog!!.dismiss()
            }
        )
    }

    /**
     * Returns the fixed TAG, which is used as the tag when replacing with the card-options
     * fragment.
     */
    val fragmentTag: String
        get() = TAG

    companion object {

        private const val TAG = "INNER_STACKOPCOES_SERVICOS"

        /**
         * Takes no arguments, because the selection is made on screen.
         */
        fun newInstance(): OpcoesServicosFragment {

            return OpcoesServicosFragment()
        }
    }
}
