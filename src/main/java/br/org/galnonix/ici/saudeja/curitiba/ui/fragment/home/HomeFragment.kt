/*
 * Home screen after login. It inflates the main layout, then updates its header, badges, cards and
 * tile visibility from one view-model state stream, with one branch per status. Each menu tile
 * replaces this fragment with a feature screen under the shared tag, and some tiles are gated on
 * the user or contract code known to the view model. onViewCreated binds views, then starts
 * collection, then sets the click listeners. That order matters because loadData replays a access
 * type stored in preferences by calling performClick on those same tiles. Logout clears the global
 * Constants session fields before returning to login.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogCancelamentoConsultasBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogGeneralAtendimentoSairBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMainBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EmergenciaActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.caps.ComprovanteAtendimentoCapsFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.CarteiraVacinacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.exames.listaexames.ExamesFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.glicosimetro.opcoes.OpcoesGlicosimetroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.MensagemFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.minhaunidade.MinhaUnidadeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.PacienteAcamadoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.PerfilFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.politicaprivacidade.PoliticaPrivacidadeWebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.opcoes.OpcoesServicosFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.sobre.SobreFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.opcoes.OpcoesVideoConsultaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.navigateToLogin
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.mensagem.RetornoGenericoRetUsuarioTemMensagensNaoLidas
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoTopico
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Has no constructor arguments and is built through newInstance. The only argument read from its
 * arguments bundle is "showPesquisa".
 */
class HomeFragment : Fragment() {
    /**
     * Passed through fragmentTag to every replaceFragment call, so all screens opened from home
     * share this tag.
     */
    private val TAG = "INNER_STACKHOME_FRAGMENT"
    /**
     * Matched against login.listaFuncionalidadeBloqueada in setLoginData to decide whether the
     * medical consultations label is shown.
     */
    private val FUNCAO_ATENDIMENTO = "ATENDIMENTO"

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainBinding
    /**
     * Both view models come from Koin's viewModel delegate and are scoped to this fragment.
     */
    private val viewModel: HomeFragmentViewModel by viewModel()
    /**
     * Handed to the dependents widget in setDependentes, together with the current user code.
     */
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()

    /**
     * Defaults to true and is overwritten from the arguments bundle when one exists. It is written
     * back into the saved-state bundle under the same key.
     */
    private var showPesquisa: Boolean = true
    /**
     * Holds the most recent cancellation dialog built by mostrarDialogAlertaCancelamento, so the
     * password-reset result can dismiss it later.
     */
    private var alert: AlertDialog? = null

    /**
     * Set to true when loadData finds a stored access type, and set back to false just before a
     * registration update is requested.
     */
    private var temToken = false

    /**
     * Filled by setupViews with findViewById rather than the binding. They are lateinit, so
     * setupViews must run before anything touches them.
     */
    lateinit var nrTelefone: TextView
    lateinit var foto: ImageView
    lateinit var btExpandir: FrameLayout
    lateinit var painelDetalhe: LinearLayout
    lateinit var painelAnimation: LinearLayout

    /**
     * Only contributes items because setupActionBar calls setHasOptionsMenu(true) on every resume.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Three menu items are handled here and every other id is delegated to the superclass. The
     * handled cases reach the trailing return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_switch_user -> {
                // Only opens a confirmation dialog. The actual logout happens in that dialog's OK
                // button.
                showSwitchUserConfirmation()
            }
            R.id.option_sobre -> {
                replaceFragment(SobreFragment.newInstance(), fragmentTag)
            }
            R.id.opt_politica_privacidade -> {
                // The result comes back through the state stream as SUCCESS_POLITICA_PRIVACIDADE,
                // which opens the web view screen.
                viewModel.getPoliticaPrivacidade()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a pushed screen restores the welcome title,
        // the hidden avatar and the options menu.
        setupActionBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads, but onViewCreated reads it from arguments
        // and not from savedInstanceState.
        outState.putBoolean("showPesquisa", showPesquisa)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments at all, showPesquisa keeps its default of true. With arguments that
        // lack the key, getBoolean yields false.
        arguments?.let {
            showPesquisa = it.getBoolean("showPesquisa")
        }

        // setupViews must come before setOnClickListeners, because the expand button listener is
        // set on btExpandir, which setupViews assigns.
        setupViews(view)
        setupStateObserver()
        setOnClickListeners()

        // When getUserLoginData reports true, clearMessageReceived is called before the messages
        // screen opens, and the home content is replaced at once.
        if (viewModel.getUserLoginData()) {
            viewModel.clearMessageReceived()
            replaceFragment(MensagemFragment.newInstance(), fragmentTag)
        }
    }

    private fun setupActionBar() {
        // Requests onCreateOptionsMenu so that menu_main is inflated into the action bar.
        setHasOptionsMenu(true)
        (requireActivity() as MainActivity).setActionBar(
            getString(R.string.tipo_cadastro_mensagem_bem_vindo),
            id = 0,
            userHeaderAvatar = false
        )
    }

    /**
     * Looks up the header views that the rest of the class uses directly rather than through the
     * binding.
     */
    private fun setupViews(view : View) {
        nrTelefone = view.findViewById(R.id.nr_telefone)
        foto = view.findViewById(R.id.foto)
        btExpandir = view.findViewById(R.id.expandir)
        painelDetalhe =
            view.findViewById(R.id.painelDetalhe)
        painelAnimation =
            view.findViewById(R.id.painelAnimation)
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    // Most success branches close this progress dialog themselves or through their
                    // handler. The consultation-count, unread-message and topics branches leave it
                    // open.
                    HomeStatus.LOADING -> showProgressDialog()
                    HomeStatus.ERROR -> {
                        dismissProgressDialog()
                        // The dialog callback resets the state to empty, so the error is not shown
                        // again on the next collection.
                        showErrorDialog(state.errorMessage) { viewModel.setEmptyState() }
                    }
                    HomeStatus.SUCCESS_LOGIN -> {
                        state.login?.let { setLoginData(it) }
                        dismissProgressDialog()
                    }
                    HomeStatus.SUCCESS_INFORMACAO_USUARIO -> {
                        state.informacaoUsuario?.let { setInformacaoUsuarioData(it) }
                        dismissProgressDialog()
                    }
                    HomeStatus.SUCCESS_LISTA_DEPENDENTES -> {
                        state.listaDependentes?.let { setDependentes(it) }
                        dismissProgressDialog()
                    }
                    HomeStatus.SUCCESS_QTDE_CONSULTAS_EXAMES -> {
                        // Only updates the consultations badge and does not dismiss the progress
                        // dialog.
                        handleSuccessQtdConsultasExames(state.qtdConsultasExames)
                    }
                    HomeStatus.SUCCESS_USUARIO_TEM_MENSAGENS_NAO_LIDAS -> {
                        handleSuccessMensagensNaoLidasState(state.usuarioTemMensagensNaoLidas)
                        // loadData also runs after the user-information result. Its own guard
                        // means only the second of the two results actually acts.
                        loadData()
                    }
                    HomeStatus.SUCCESS_REDEFINIR_SENHA -> {
                        handleSuccessRedefinirSenhaState(state.retornoRedefinirSenha)
                    }
                    HomeStatus.SUCCESS_TOPICOS -> {
                        handleSuccessBuscarTopicosState(state.topicos)
                    }
                    HomeStatus.SUCCESS_ATUALIZACAO_USUARIO -> {
                        handleSuccessAtualizacaoUsuarioState(state.atualizacaoUsuario)
                    }
                    HomeStatus.SUCCESS_LOGOUT -> {
                        handleSuccessLogoutState()
                    }
                    HomeStatus.SUCCESS_POLITICA_PRIVACIDADE -> {
                        dismissProgressDialog()
                        state.politicaPrivacidade?.let { handleSuccessPoliticaPrivacidadeState(it) }
                    }
                    HomeStatus.SUCCESS_MENU_CAPS -> {
                        dismissProgressDialog()
                        state.menuCaps?.let { handleSuccessMenuCapsState(it) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Precondition: alert must already hold a dialog from mostrarDialogAlertaCancelamento, because
     * it is dereferenced with !!. A null result only closes the progress dialog.
     */
    internal fun handleSuccessRedefinirSenhaState(retorno: Retorno?) {
        dismissProgressDialog()
        retorno?.let {
            // Requests fresh user data before closing the dialog and showing the server's message
            // as a toast.
            viewModel.getUserData()
            alert!!.dismiss()
            Toast.makeText(activity, it.retornoMensagem?.dsMensagem, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * All unsubscriptions are issued before any subscriptions. A null result changes nothing.
     */
    internal fun handleSuccessBuscarTopicosState(topico: RetornoGenericoTopico?) {
        topico?.let {
            for (apagar in it.retorno.listaTopicoApagar) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(apagar)
            }
            for (cadastrar in it.retorno.listaTopicoCadastro) {
                FirebaseMessaging.getInstance().subscribeToTopic(cadastrar)
            }
        }
    }

    /**
     * Navigates only when both the update payload and cdUsuario are present. Otherwise the state
     * is left as it is and no reset happens.
     */
    internal fun handleSuccessAtualizacaoUsuarioState(cidadao: AtualizacaoUsuarioECidadao?) {
        dismissProgressDialog()
        cidadao?.let {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(
                    AtualizaCadastroFragment.newInstance(cidadao, cdUsuario),
                    fragmentTag
                )
                // Reset after navigating, so the rebuilt view does not open the update screen again.
                viewModel.setEmptyState()
            }
        }
    }

    /**
     * Every global session field is cleared before leaving, and the comorbidity dialog and message
     * card flags are set back to true for the next login.
     */
    internal fun handleSuccessLogoutState() {
        dismissProgressDialog()
        Constants.usuario = null
        Constants.isLoginTerceiro = false
        Constants.exibirDialogComorbidades = true
        Constants.exibirCardQtdMensagens = true
        Constants._aut = null
        Constants.sessaoUsuario = null
        // When the fragment is detached, activity is null and no navigation happens, but the
        // globals above are already cleared.
        activity?.let {
            navigateToLogin(it)
        }
    }

    /**
     * When the flag is true, the badge and the card are both shown. For example, qtdeMensagens 3
     * gives the badge "3" and the text "Você tem 3 mensagens não lidas.". Otherwise only the badge
     * is hidden and the card keeps its current visibility.
     */
    internal fun handleSuccessMensagensNaoLidasState(lidas: RetornoGenericoRetUsuarioTemMensagensNaoLidas?) {
        lidas?.let {
            if (it.retorno?.usuarioTemNovasMensagens == true) {
                it.retorno?.let { retorno ->
                    val qtdeMensagens = retorno.qtdeMensagens
                    binding.txtQtdMensagens.text = qtdeMensagens.toString()
                    binding.txtQtdMensagens.visibility = View.VISIBLE
                    binding.cardQtdMensagens.visibility = View.VISIBLE
                    binding.txtCardMensagens.text = "Você tem $qtdeMensagens mensagens não lidas."
                }
            } else {
                binding.txtQtdMensagens.visibility = View.GONE
            }
        }
    }

    /**
     * A null response, or an exibirMenu that is false or null, hides the card. Only an explicit
     * true shows it, with tituloCard as the subtitle.
     */
    internal fun handleSuccessMenuCapsState(response: MenuCapsResponse?) {
        if (response != null && response.exibirMenu == true) {
            binding.menuCaps.visibility = View.VISIBLE
            binding.menuCaps.setMenuSubtitle(response.tituloCard)
        } else {
            binding.menuCaps.visibility = View.GONE
        }
    }

    /**
     * The state is reset after navigating, so a recreated view does not open the web view again
     * when collection restarts.
     */
    internal fun handleSuccessPoliticaPrivacidadeState(politicaPrivacidade: String) {
        dismissProgressDialog()
        replaceFragment(
            PoliticaPrivacidadeWebViewFragment.newInstance(politicaPrivacidade),
            fragmentTag
        )
        viewModel.setEmptyState()
    }


    /**
     * A flag of true with qtdeItens 2 shows "2" on the badge. Any other flag value hides the
     * badge, and a null result changes nothing.
     */
    internal fun handleSuccessQtdConsultasExames(avaliacao: RetornoGenericoRetBuscarQtdeConsultaExamesAvaliacao?) {
        avaliacao?.let {
            if (it.retorno?.usuarioTemConsultaExameAvaliacao == true) {
                binding.txtQtdConsultas.text = it.retorno?.qtdeItens.toString()
                binding.txtQtdConsultas.visibility = View.VISIBLE
            } else {
                binding.txtQtdConsultas.visibility = View.GONE
            }
        }
    }

    /**
     * Index 0 opens the clinical service and index 1 the dental one. loadData triggers these
     * through performClick for ENFERMAGEM and ODONTOLOGIA.
     */
    private fun setupActionsConsultas() {
        binding.menuAtendimentoClinico.setOnClickListener {
            replaceFragment(
                AtendimentoFragment.newInstance(0),
                fragmentTag
            )
        }
        binding.menuAtendimentoOdontologico.setOnClickListener {
            replaceFragment(
                AtendimentoFragment.newInstance(1),
                fragmentTag
            )
        }
    }

    /**
     * Opens a separate activity instead of replacing the fragment. usuarioLogado is always true.
     */
    private fun setupActionsUrgencia() {
        binding.urgencia.setOnClickListener {
            val intent = Intent(activity, EmergenciaActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("usuarioLogado", true)
            // If user information is not loaded yet, only usuarioLogado is sent. A null
            // gestanteAcompanhada becomes false and a null cdUsuario becomes 0.
            viewModel.infoUsuario.value?.let {
                bundle.putBoolean("gestanteAcompanhada", it.gestanteAcompanhada == true)
                bundle.putInt("cdUsuario", it.cdUsuario ?: 0)
            }
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    /**
     * Like the other tiles gated on cdUsuario, a tap is silently ignored until the user code is
     * known.
     */
    private fun setupActionsDepedentes() {
        binding.menuDepedentes.setOnClickListener {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(
                    DependenteListFragment.newInstance(cdUsuario),
                    fragmentTag
                )
            }
        }
    }

    private fun setupActionsGlicosimetro() {
        binding.menuGlicosimetro.setOnClickListener {
            replaceFragment(OpcoesGlicosimetroFragment.newInstance(), fragmentTag)
        }
    }

    private fun setupActionsServicos() {
        binding.menuServicos.setOnClickListener {
            replaceFragment(OpcoesServicosFragment.newInstance(), fragmentTag)
        }
    }

    /**
     * The card's visibility is driven by handleSuccessMenuCapsState, and the tap needs cdUsuario
     * like the other gated tiles.
     */
    private fun setupActionsComprovanteAtendimentoCaps() {
        binding.menuCaps.setOnClickListener {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(ComprovanteAtendimentoCapsFragment.newInstance(cdUsuario), fragmentTag)
            }
        }
    }

    private fun setupActionsPacienteIdoso() {
        binding.menuPacienteIdoso.setOnClickListener {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(PacienteAcamadoFragment.newInstance(cdUsuario), fragmentTag)
            }
        }
    }

    private fun setupActionsVideoConsulta() {
        binding.menuCentralSaudeJa.setOnClickListener {
            replaceFragment(OpcoesVideoConsultaFragment.newInstance(), fragmentTag)
        }
    }

    private fun setupActionsExames() {
        binding.menuResultadoExames.setOnClickListener {
            replaceFragment(ExamesFragment.newInstance(), fragmentTag)
        }
    }

    private fun setupActionsCarteiraVacinacao() {
        binding.menuCarteiraVacinacao.setOnClickListener {
            replaceFragment(CarteiraVacinacaoFragment.newInstance(), fragmentTag)
        }
    }

    private fun setupActionsPreNatal() {
        binding.menuPreNatal.setOnClickListener {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(OpcoesPreNatalFragment.newInstance(cdUsuario), fragmentTag)
            }
        }
    }

    /**
     * Sets the listeners for the logged-in header: messages, profile, consultations, unit and the
     * unread-messages card.
     */
    private fun setupActionsUsuarioLogado() {
        binding.btnMensagens.setOnClickListener {
            replaceFragment(MensagemFragment.newInstance(), fragmentTag)
        }
        binding.imgEditarPerfil.setOnClickListener {
            viewModel.cdUsuario.value?.let { cdUsuario ->
                replaceFragment(
                    PerfilFragment.newInstance(cdUsuario),
                    fragmentTag
                )
            }
        }
        // A non-null alert message shows the cancellation dialog, whose OK button continues to the
        // same screen. A null message navigates directly. loadData's AGENDADOS and AVALIACAO cases
        // trigger this through performClick.
        binding.btnConsultasExames.setOnClickListener {
            viewModel.getMensagemAlerta()?.let {
                mostrarDialogAlertaCancelamento(it)
            } ?: replaceFragment(ConsultaAtendimentoFragment.newInstance(), fragmentTag)
        }
        binding.btnMinhaUnidade.setOnClickListener {
            // Unlike the other gated tiles, this one depends on the contract code rather than the
            // user code.
            viewModel.cdContrato.value?.let {
                replaceFragment(MinhaUnidadeFragment.newInstance(it), fragmentTag)
            }
        }

        // Hides only the card. The badge on the messages button stays as it was.
        binding.btnFecharQtdMensagens.setOnClickListener {
            binding.cardQtdMensagens.visibility = View.GONE
        }

        binding.txtCardMensagens.setOnClickListener {
            replaceFragment(MensagemFragment.newInstance(), fragmentTag)
        }
    }

    /**
     * The activated state of btExpandir decides whether the detail panel expands or collapses.
     */
    private fun setOnClickListeners() {
        btExpandir.setOnClickListener {
            if (btExpandir.isActivated) {
                collapse()
            } else {
                expand()
            }
        }

        // Registration order among these does not matter, but all of them must be in place before
        // loadData can simulate clicks.
        setupActionsConsultas()
        setupActionsUrgencia()
        setupActionsDepedentes()
        setupActionsGlicosimetro()
        setupActionsVideoConsulta()
        setupActionsServicos()
        setupActionsExames()
        setupActionsCarteiraVacinacao()
        setupActionsPreNatal()
        setupActionsComprovanteAtendimentoCaps()
        setupActionsPacienteIdoso()
        setupActionsUsuarioLogado()
    }

    /**
     * A blocked list containing "ATENDIMENTO" hides the medical label. A null list leaves the
     * label unchanged.
     */
    private fun setLoginData(login: Login) {
        binding.optPreNatal.setText(if (login.exibirMeuPreNatal == true) "ATIVO" else "INATIVO")
        // The elderly card is hidden only on an explicit false, and this method never shows it
        // again.
        if(login.exibirCardIdoso == false){
            binding.menuPacienteIdoso.visibility = View.GONE
        }
        // A null flag counts as visible; only false hides the tile.
        binding.menuGlicosimetro.visibility =
            if (login.exibirGlicosimetro == false) View.GONE else View.VISIBLE

        login.listaFuncionalidadeBloqueada?.let {
            if (it.contains(FUNCAO_ATENDIMENTO)) {
                requireView().findViewById<View>(R.id.label_consultas_medica).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.label_consultas_medica).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Also calls loadData, as the unread-messages result does, so whichever of the two arrives
     * second can act on the stored access type.
     */
    private fun setInformacaoUsuarioData(usuario: InformacaoUsuario) {
        setUserProfileImage(usuario)
        setContactNumber(usuario)
        loadData()

        binding.nmUsuario.text = usuario.nmUsuario
        // With nmFantasia "A" and dsTelefoneUnidadeExibicao "B", the text is "A - B".
        binding.nmFantasia.text =
            String.format("%s - %s", usuario.nmFantasia, usuario.dsTelefoneUnidadeExibicao)
        binding.dsEndereco.text = usuario.dsEndereco
        binding.dsEmail.text = usuario.dsEmail
        binding.dtNascimento.text = UtilDateFormat.getData(usuario.dtNascimento)

        // A null dsSituacao leaves the text null. A value of "ativo" becomes "CADASTRO ATIVO",
        // uppercased in the default locale.
        binding.tipoCadastro.text =
            usuario.dsSituacao?.let {
                String.format(
                    "CADASTRO %s",
                    it.uppercase(Locale.getDefault())
                )
            }
        // A null flag keeps the prenatal tile visible.
        binding.menuPreNatal.visibility =
            if (usuario.exibirMeuPreNatal == false) View.GONE else View.VISIBLE

        // An explicit false hides both the prenatal label and its status. Otherwise the status
        // text replaces the one set by setLoginData and is made non-clickable.
        if (usuario.exibirBotaoMeuPreNatal == false) {
            binding.txtMeuPreNatal.visibility = View.GONE
            binding.optPreNatal.visibility = View.GONE
        } else {
            binding.optPreNatal.text =
                if (usuario.exibirMeuPreNatal == true) "ATIVO" else "INATIVO"
            binding.optPreNatal.isClickable = false
        }
        binding.dependentes.setActivity(requireActivity())
    }

    // Opens the screen given by the access type saved in preferences, then clears the pending access
    fun loadData() {
        // Called by both the user-information and the unread-messages results; the stored access
        // type is acted on once both are in, whichever came first.
        if (viewModel.viewState.value.let { it.informacaoUsuario != null && it.usuarioTemMensagensNaoLidas != null }) {
            // Reads the access type left in preferences under TIPO_ACESSO. A null or empty value
            // means nothing to replay.
            val tipoDelayAcesso: String? = AppUtil.getStringPreferences("TIPO_ACESSO", activity)
            if (tipoDelayAcesso != null && tipoDelayAcesso.isNotEmpty()) {
                temToken = true
                // The predicate strips leading and trailing characters up to and including space,
                // which also covers control characters.
                when (tipoDelayAcesso.trim { it <= ' ' }) {
                    "AGENDADOS", "AVALIACAO" -> {
                        // Simulates a tap on the consultations button, then continues to the
                        // preference cleanup below.
                        binding.btnConsultasExames.performClick()
                    }
                    "ATUALIZACAO-ECIDADAO" -> {
                        // Returns before the cleanup, so TIPO_ACESSO and TOKEN_LOGIN are not
                        // deleted on this path.
                        atualizacaoDados()
                        return
                    }
                    else -> {}
                }
                // Because of short-circuiting, TOKEN_LOGIN is deleted only when deleting
                // TIPO_ACESSO returns true. The dental or clinical tap happens only when both
                // deletions return true.
                if (AppUtil.deletarPreferences("TIPO_ACESSO", activity) && AppUtil.deletarPreferences("TOKEN_LOGIN", activity)) {
                    tipoDelayAcesso?.let {
                        when (it.trim { it <= ' ' }) {
                            "ODONTOLOGIA" -> binding.menuAtendimentoOdontologico.performClick()
                            "ENFERMAGEM" -> binding.menuAtendimentoClinico.performClick()
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * The result arrives as SUCCESS_ATUALIZACAO_USUARIO, which opens AtualizaCadastroFragment.
     */
    private fun atualizacaoDados() {
        temToken = false
        viewModel.getAtualizacao()
    }

    private fun mostrarDialogAlertaCancelamento(
        mensagem: String
    ) {
        // This local binding shadows the fragment's binding inside this method.
        val binding = DialogCancelamentoConsultasBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setView(binding.root)
        // The dialog cannot be cancelled, so OK is the only way out, and OK always continues to
        // the consultations screen.
        dialog.setCancelable(false)
        // The window background is made transparent so the dialog layout's own background shows
        // through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alert = dialog

        binding.txtMensagem.text = mensagem

        binding.btnOk.setOnClickListener {
            alert?.dismiss()
            replaceFragment(ConsultaAtendimentoFragment.newInstance(), fragmentTag)
        }
        alert?.show()
    }

    /**
     * The widget is reset before adding, so a repeated list result does not duplicate entries.
     */
    internal fun setDependentes(dependente: RetornoGenericoListUsuarioDependente) {
        binding.dependentes.reset()
        binding.dependentes.addDependentes(dependente.retorno)
        binding.dependentes.setViewModel(dependentesViewModel)

        // The user code is passed to the dependents view model only when it is already known.
        viewModel.cdUsuario.value?.let {
            dependentesViewModel.setCdUsuario(it)
        }
    }

    /**
     * Computed on each access and always returns TAG.
     */
    val fragmentTag: String
        get() = TAG

    /**
     * The dialog is kept in a local variable and not in alert, so the password-reset handler never
     * dismisses it.
     */
    fun showSwitchUserConfirmation() {
        val binding = DialogGeneralAtendimentoSairBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()

        with(binding) {
            titulo.text = getString(R.string.dialog_title_logout_switch)
            mensagem.text = getString(R.string.dialog_message_logout_switch)

            esqButton.apply {
                visibility = View.VISIBLE
                text = getString(R.string.dialog_message_cancel)
                setOnClickListener { dialog.dismiss() }
            }

            dirButton.apply {
                visibility = View.VISIBLE
                text = getString(R.string.dialog_message_ok)
                setOnClickListener {
                    dialog.dismiss()
                    // The result comes back as SUCCESS_LOGOUT, which clears the session globals
                    // and navigates to login.
                    viewModel.logout()
                }
            }
        }

        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
