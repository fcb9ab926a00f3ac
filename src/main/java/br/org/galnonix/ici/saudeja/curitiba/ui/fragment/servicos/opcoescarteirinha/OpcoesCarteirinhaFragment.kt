/*
 * Shows a user header card and up to three option buttons for one user. The header arrives as a
 * parcelable in the fragment arguments, fills the card, and supplies the user code for the menus
 * request to the view model. A coroutine tied to the view lifecycle collects the view model's
 * state: it shows a progress dialog, shows errors, or sets button visibility from the returned
 * menu flags. Each button adds a history, issue or view fragment built from the same user code.
 * Without a header, the card stays empty and no request or navigation happens.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoescarteirinha

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesCarteirinhaDipcaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.historicosolicitacao.HistoricoSolicitacoesDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.model.CabecalhoOpcoes
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca.SolicitarDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.visualizardipca.VisualizarDIPCaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.servicos.MenusServicosResponse

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OpcoesCarteirinhaFragment : Fragment() {
    private lateinit var binding: FragmentOpcoesCarteirinhaDipcaBinding

    private val viewModel: OpcoesCarteirinhaViewModel by viewModel()

    /**
     * Stays null when no arguments were given, and every header-dependent step then does nothing.
     */
    private var cabecalho: CabecalhoOpcoes? = null

    val fragmentTag: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            cabecalho = arguments?.run {
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(CABECALHO, CabecalhoOpcoes::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(CABECALHO)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpcoesCarteirinhaDipcaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar("Carteirinha DIPCa")

        setupCardUser()
        // Collection starts before getMenus is called, so the state changes caused by the request
        // reach an active collector.
        setupStateObserver()
        setOnClickListeners()

        // The user code is converted with toInt, and the request is made only when both the header
        // and its code are non-null.
        cabecalho?.cdUsuario?.let { cdUsuario ->
            viewModel.getMenus(cdUsuario.toInt())
        }
    }

    /**
     * All three listeners read the header at click time and pass this fragment's tag along with
     * the new fragment to addFragment.
     */
    private fun setOnClickListeners() {
        binding.btnHistoricoSolicitacoes.setOnClickListener {
            cabecalho?.cdUsuario?.let { cdUsuario ->
                addFragment(HistoricoSolicitacoesDIPCaFragment.newInstance(cdUsuario.toInt()),
                    fragmentTag
                )
            }
        }

        binding.btnEmitirCarteirinha.setOnClickListener {
            cabecalho?.cdUsuario?.let { cdUsuario ->
                addFragment(SolicitarDIPCaFragment.newInstance(cdUsuario.toInt()),
                    fragmentTag
                )
            }
        }

        binding.btnVisualizarCarteirinha.setOnClickListener {
            cabecalho?.cdUsuario?.let { cdUsuario ->
                addFragment(VisualizarDIPCaFragment.newInstance(cdUsuario.toInt()),
                    fragmentTag
                )
            }
        }
    }

    private fun setupCardUser() {
        // The Base64 image is turned into a rounded bitmap; if that returns null, the view keeps
        // whatever image the layout gives it.
        if (cabecalho?.imagemUsuario != null) {
            val foto = AppUtil.getRoundedFotoFromBase64(
                cabecalho?.imagemUsuario
            )
            if (foto != null) {
                binding.foto.setImageBitmap(foto)
            }
        }
        binding.nmUsuario.text = cabecalho?.nmUsuario
        binding.nmFantasia.text = cabecalho?.nmFantasia
    }

    /**
     * Only a flag equal to true shows its button; a null response, or a null or false flag, hides
     * it with GONE.
     */
    private fun setupMenus(menus: MenusServicosResponse?) {
        binding.btnHistoricoSolicitacoes.visibility =
            if (menus?.exibirHistorico == true) View.VISIBLE else View.GONE
        binding.btnEmitirCarteirinha.visibility =
            if (menus?.exibirEmissao == true) View.VISIBLE else View.GONE
        binding.btnVisualizarCarteirinha.visibility =
            if (menus?.exibirDownload == true) View.VISIBLE else View.GONE
    }

    private fun setupStateObserver() {
        // Using the view lifecycle scope ends collection when the view is destroyed, so the
        // binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    OpcoesCarteirinhaStatus.LOADING -> {
                        showProgressDialog()
                    }

                    OpcoesCarteirinhaStatus.ERROR -> {
                        dismissProgressDialog()
                        // The callback passed to showErrorDialog calls resetErrorState on the view
                        // model.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }

                    OpcoesCarteirinhaStatus.SUCCESS_MENUS_USUARIO -> {
                        dismissProgressDialog()
                        setupMenus(state.menus)
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Returned by fragmentTag and passed to addFragment for every child screen opened here.
         */
        private const val TAG = "INNER_STACKOPCOES_CARTEIRINHA_DIPCA"

        private const val CABECALHO = "cabecalho"

        /**
         * Stores the header under the CABECALHO key, which onCreate reads back.
         */
        fun newInstance(
            cabecalho: CabecalhoOpcoes
        ) = OpcoesCarteirinhaFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CABECALHO, cabecalho)
            }
        }
    }
}
