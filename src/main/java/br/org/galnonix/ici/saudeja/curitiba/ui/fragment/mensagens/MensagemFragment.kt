/*
 * Shows the messages of the logged-in user or of a selected dependent, split into tabs by
 * classification. The dependents list control reports a tap through onClickDependente. That call
 * stores the selection in MensagensViewModel and asks for the classifications. From then on the
 * collected viewState drives everything: tabs, the message list, toasts and error dialogs.
 * Choosing a tab sends its ClassificacaoMensagem to the view model. Tapping a message opens a
 * dialog that can follow its link and marks the message read on OK, and deleting asks for
 * confirmation first. Before either confirmation the scroll position is saved, and it is restored
 * on the next list render.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogGeneralBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMensagensBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.adapter.MensagemAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.mensagem.ClassificacaoMensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.Mensagem
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetMensagemFiltrada
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ListaDependentesListener so the dependents control in the layout calls
 * onClickDependente for each user or dependent tapped.
 */
class MensagemFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    private lateinit var binding: FragmentMensagensBinding
    internal val viewModel: MensagensViewModel by viewModel()
    /**
     * Scroll position captured just before an action that reloads the list; showMensagensFiltradas
     * applies it once and then sets it back to null.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * The dialog most recently shown; the button lambdas dismiss it through this field, because
     * the dialog does not exist yet when those lambdas are built.
     */
    var customDialog: AlertDialog? = null
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()
    /**
     * Code of the person whose messages are requested; set on each onClickDependente.
     */
    private var cdUsuario: Int? = 0

    /**
     * Holds whichever object the dependents control passed, either InformacaoUsuario or
     * UsuarioDependente.
     */
    private var usuarioSelecionado: Any? = null

    companion object {
        @JvmStatic
        fun newInstance(): MensagemFragment {
            return MensagemFragment()
        }
        private const val TAG = "INNER_STACKMENSAGENS"
    }

    /**
     * Lazy because requireContext needs the fragment attached; first use is in
     * showMensagensFiltradas, after the view exists. The single instance is reused across reloads,
     * and each reload only swaps its mensagens list.
     */
    private val adapterMensagens: MensagemAdapter by lazy {
        MensagemAdapter(
            onMensagemClick = { mensagem ->
                showDialogMensagem(mensagem)
            },
            onDeleteClick = { mensagem ->
                showDialogExcluir(mensagem)
            },
            context = requireContext()
        )
    }

    /**
     * Only inflates the binding; observers and listeners are wired in onViewCreated, where
     * viewLifecycleOwner is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {

        binding = FragmentMensagensBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds, shows and returns a dialog so callers can keep it in customDialog. Each button is
     * made visible and wired only when its text is not null. The color arguments are resource ids,
     * resolved through resources.getColor.
     */
    private fun showCustomMensagemDialog(
        title: String?,
        message: String,
        link: String? = null,
        leftText: String?,
        leftColor: Int,
        rightText: String?,
        rightColor: Int,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit
    ): AlertDialog {
        // create() instead of show() so the custom view and buttons can be set first; show() is
        // called at the end of the with block.
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val binding = DialogGeneralBinding.inflate(layoutInflater)
        val view = binding.root

        with(binding) {
            icone.visibility = View.GONE
            titulo.text = title

            // Turns literal backslash-n pairs from the stored text into real line breaks, so
            // "Olá\\nBem-vindo" shows on two lines. When StringUtil.temValor rejects the message,
            // the dialog body is empty.
            val messageText = if (StringUtil.temValor(message)) {
                message.trim().replace("\\n","\n")
            } else ""
            mensagem.text = messageText

            // With a link, the whole message text becomes the tap target; without one, tapping the
            // text does nothing.
            if (!link.isNullOrEmpty()) {
                mensagem.setOnClickListener {
                    when {
                        // Internal links open the video consultation screen for the given user
                        link.contains("ABRIR_TELA:AtendimentoVideoConsultaFragment") -> {
                            // If the link holds no cdUsuario number, the tap does nothing and the
                            // dialog stays open.
                            val cdUsuario = parseCdUsuario(link)
                            if (cdUsuario != null) {
                                alertDialog.dismiss()
                                openVideoConsultasScreen(cdUsuario)
                            }
                        }
                        else -> {
                            // Any other link goes to the system as a URI to view.
                            alertDialog.dismiss()
                            openLink(link)
                        }
                    }
                }
            }
            alertDialog.setView(view)

            if (leftText != null) {
                esqButton.visibility = View.VISIBLE
                esqButton.setOnClickListener {
                    onLeftClick()
                }
                esqButton.text = leftText
                esqButton.setTextColor(resources.getColor(leftColor))
            }

            if (rightText != null) {
                dirButton.visibility = View.VISIBLE
                dirButton.setOnClickListener {
                    onRightClick()
                }
                dirButton.text = rightText
                dirButton.setTextColor(resources.getColor(rightColor))
            }
            alertDialog.show()
        }

        return alertDialog
    }

    /**
     * Needs a parseable URI in link. If no installed app handles it, the ActivityNotFoundException
     * is caught and the tap has no visible effect.
     */
    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            requireContext().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Swaps this screen for the video consultation one via the replaceFragment extension, passing
     * this fragment's own tag.
     */
    private fun openVideoConsultasScreen(cdUsuario: Int) {
        val fragment = AtendimentoVideoConsultaFragment.newInstance(cdUsuario)
        replaceFragment(
            fragment,
            tag
        )
    }

    /**
     * Takes the first "cdUsuario:" followed by digits. For
     * "ABRIR_TELA:AtendimentoVideoConsultaFragment;cdUsuario:482" it gives 482. No match, or
     * digits too large for Int, gives null.
     */
    private fun parseCdUsuario(link: String): Int? {
        val regex = "cdUsuario:(\\d+)".toRegex()
        val match = regex.find(link)
        return match?.groupValues?.get(1)?.toIntOrNull()
    }

    private fun setListaDependentes() {
        // Every emission rebuilds the control from scratch: reset, then the main user if present,
        // then the dependents, so repeated emissions do not duplicate entries.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) { usuarioEDependentes ->
            val usuario = usuarioEDependentes.first
            val listaDependentes = usuarioEDependentes.second

            with(binding) {
                dependentes.reset()
                if (usuario != null) {
                    dependentes.setupUsuario(usuario)
                }
                dependentes.addDependentes(listaDependentes)
            }
        }

        // The listener, activity and view model must be set before loadDependentsList, which
        // starts the load that the observer above receives.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(requireActivity())
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    /**
     * Only the two known types are forwarded to the view model; anything else is stored but
     * changes no data there.
     */
    private fun setUsuarioSelecionado(item: Any?) {
        usuarioSelecionado = item
        when (item) {
            is UsuarioDependente -> viewModel.setDadosDependenteSelecionado(item)
            is InformacaoUsuario -> viewModel.setDadosUsuarioSelecionado(item)
        }
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    // LOADING is the only status that opens the progress dialog; each other
                    // handled status closes it before acting.
                    MensagensStatus.LOADING -> {
                        showProgressDialog()
                    }
                    MensagensStatus.SUCCESS_BUSCAR_CLASSIFICACAO -> {
                        dismissProgressDialog()
                        state.classificacaoMensagens?.let { classificacoes ->
                            setupTabLayout(classificacoes)
                        }
                    }
                    MensagensStatus.SUCCESS_BUSCAR_MENSAGENS_FILTRADAS -> {
                        dismissProgressDialog()
                        showMensagensFiltradas(state.mensagensFiltradas)
                    }
                    MensagensStatus.SUCCESS_EXCLUIR_MENSAGEM -> {
                        dismissProgressDialog()
                        state.successMessage?.let { message ->
                            showToast(message)
                        }
                        // Cleared after the toast so the view model no longer holds the success
                        // text.
                        viewModel.cleanSuccessMessage()
                    }
                    MensagensStatus.ERROR -> {
                        dismissProgressDialog()
                        // The view model's error state is reset only from the dialog's callback.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * An empty list leaves the current tabs untouched.
     */
    private fun setupTabLayout(classificacoes: List<ClassificacaoMensagem>) {
        if (classificacoes.isNotEmpty()) {
            // Old listeners are removed first so clearing and re-adding tabs does not call them
            // and request extra data.
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.removeAllTabs()
            // The first classification is sent directly, with the false flag, because the new
            // listener is attached only after the tabs and so misses the initial selection.
            viewModel.setDadosClassificacaoSelecionada(classificacoes[0], false)

            classificacoes.forEachIndexed { index, classificacao ->
                val tab = binding.tabLayout.newTab()
                tab.text = classificacao.dsClassificacao
                tab.tag = classificacao
                binding.tabLayout.addTab(tab, index == 0)
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reads the ClassificacaoMensagem stored in the tag at creation; a tab without
                    // one sends null.
                    val classificacao = tab?.tag as? ClassificacaoMensagem
                    viewModel.setDadosClassificacaoSelecionada(classificacao)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Both texts come from the current view state; if either is null, no dialog appears and the
     * message cannot be deleted from here.
     */
    private fun showDialogExcluir(mensagem: Mensagem) {
        val dsTituloExcluir = viewModel.viewState.value.dsTituloExcluir
        if (dsTituloExcluir != null) {
            val dsMensagemExcluir = viewModel.viewState.value.dsMensagemExcluir
            if (dsMensagemExcluir != null) {

                customDialog = showCustomMensagemDialog(
                    dsTituloExcluir,
                    dsMensagemExcluir,
                    null,
                    getString(R.string.cancelar),
                    R.color.colorDestaqueAcoes,
                    getString(R.string.CONFIRMAR),
                    R.color.colorPrimary,
                    {
                        customDialog?.dismiss()
                    },
                    {
                        // Saved before the delete so the list that comes back scrolls to where the
                        // user was.
                        recyclerViewState =
                            binding.recyclerViewMensagens.layoutManager?.onSaveInstanceState()
                        customDialog?.dismiss()
                        viewModel.excluirMensagem(mensagem)
                    }
                )
            }
        }
    }

    private fun showDialogMensagem(mensagem: Mensagem) {
        val tituloMensagem = mensagem.dsTitulo
        // A message without body shows an empty dialog text.
        val conteudoMensagem = mensagem.dsMensagem ?: ""
        val dsLink = mensagem.dsLink
        // Only the OK button is shown, because leftText is null.
        customDialog = showCustomMensagemDialog(
            title = tituloMensagem,
            message = conteudoMensagem,
            link = dsLink,
            leftText = null,
            leftColor = R.color.colorDestaqueAcoes,
            rightText = getString(R.string.ok),
            rightColor = R.color.colorPrimary,
            onLeftClick = {},
            onRightClick = {
                recyclerViewState =
                    binding.recyclerViewMensagens.layoutManager?.onSaveInstanceState()
                customDialog?.dismiss()
                viewModel.setarMensagemLida(mensagem)
            }
        )
    }

    /**
     * Three outcomes: a null result, or a null or empty list, removes the adapter and shows the
     * empty-list label; otherwise the list is bound.
     */
    private fun showMensagensFiltradas(mensagensFiltradas: RetMensagemFiltrada?) {
        if (mensagensFiltradas != null) {
            val mensagens = mensagensFiltradas.listaMensagens
            if (mensagens != null && mensagens.isNotEmpty()) {
                binding.lblListaVazia.visibility = View.GONE
                val mensagensList = mensagensFiltradas.listaMensagens

                mensagensList?.let {
                    with(binding.recyclerViewMensagens) {
                        setHasFixedSize(true)
                        // A fresh LinearLayoutManager on each render, so the saved state is
                        // restored onto the manager actually in use.
                        layoutManager = LinearLayoutManager(context)
                        adapter = adapterMensagens
                        adapterMensagens.mensagens = it

                        // Restored only once; later renders after plain tab changes keep the
                        // default position.
                        recyclerViewState?.let { state ->
                            layoutManager?.onRestoreInstanceState(state)
                            recyclerViewState = null
                        }
                    }
                }
            } else {
                binding.recyclerViewMensagens.adapter = null
                binding.lblListaVazia.visibility = View.VISIBLE
            }
        } else {
            binding.recyclerViewMensagens.adapter = null
            binding.lblListaVazia.visibility = View.VISIBLE
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    val fragmentTag: String
        get() = TAG

    override fun onClickDependente(item: Any?) {
        // Any item that is not InformacaoUsuario is treated as a UsuarioDependente.
        cdUsuario = if (item is InformacaoUsuario) item.cdUsuario else (item as UsuarioDependente).cdUsuarioDependente
        setUsuarioSelecionado(item)
        // A null code sends no request, so tabs and list keep their previous content.
        if (cdUsuario != null) {
            viewModel.getClassificacaoMensagens(cdUsuario!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar title and icon are set only when hosted by MainActivity.
        val activity = this.activity as? MainActivity
        if (activity != null) {
            val title = getString(R.string.frag_titulo_mensagens)
            activity.setActionBar(title, R.drawable.ic_mensagens)
        }

        // The state collector is started before the dependents load so no status from that load is
        // missed.
        setupStateObserver()
        setListaDependentes()
        // When the view is recreated while the view model still holds classifications, the tabs
        // are rebuilt from that cached state without waiting for a new emission.
        val classificacoes = viewModel.viewState.value.classificacaoMensagens
        if (classificacoes != null) {
            setupTabLayout(classificacoes)
        }
    }
}
