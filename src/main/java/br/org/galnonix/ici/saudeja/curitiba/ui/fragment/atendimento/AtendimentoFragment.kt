/*
 * Shows the scheduled appointments of the signed-in user or a chosen dependent. The list is
 * clinical or dental depending on the "tipo" argument, and each appointment can be cancelled or
 * confirmed; the screen also opens the history or starts a new booking. Clicking an entry in the
 * dependents view sets cdUsuario and usuarioSelecionado, then asks AtendimentoViewModel for the
 * list that matches tipo. Every result comes back through the viewState flow, which drives the
 * progress dialog, the list binding, the success dialogs and the error dialog. After a cancel or
 * confirm succeeds, pressing Ok on the success dialog reloads the list for the same cdUsuario.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.adapter.ListaAgendamentosAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.AgendamentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialogConfirmacaoAtendimento
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamento.ItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoListItemAgenda
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AtendimentoFragment() : Fragment(), ListaDependentesNew.ListaDependentesListener {

    companion object {
        @JvmStatic
        fun newInstance(tipo: Int) = AtendimentoFragment().apply {
            arguments = Bundle().apply {
                putInt("tipo", tipo)
            }
        }

        /**
         * Passed as the tag through fragmentTag whenever this fragment is replaced by the history
         * or booking screen.
         */
        private const val TAG = "INNER_STACKAGENDAMENTO"
    }

    internal val viewModel by viewModel<AtendimentoViewModel>()
    private val dependentesViewModel by viewModel<ListaDependentesViewModel>()
    private lateinit var binding: FragmentAtendimentoBinding
    var customDialog: AlertDialog? = null
    private var mensagem: String? = null
    private var titulomensagem: String? = null
    // 0: clínicos, 1: odontológicos
    private var tipo: Int = 0
    /**
     * Starts at 0 and changes only in onClickDependente. Until the first click, history and
     * reloads use 0.
     */
    private var cdUsuario: Int? = 0
    private var alert: android.app.AlertDialog? = null
    /**
     * Holds either an InformacaoUsuario or a UsuarioDependente, as received in onClickDependente.
     * openAgendamentoFragment tells them apart with safe casts.
     */
    private var usuarioSelecionado: Any? = null

    private val adapterAgendamentos by lazy {
        // Created once and reused for every list response. Option 1 asks to cancel, option 2 asks
        // to confirm, and any other value does nothing.
        ListaAgendamentosAdapter(1) { item, options ->
            // 1: cancelar, 2: confirmar o agendamento
            when (options) {
                1 -> {
                    onClickAcaoAgenda(item, 1)
                }
                2 -> {
                    onClickAcaoAgenda(item, 2)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tipo = requireArguments().getInt("tipo")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentAtendimentoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and icon follow tipo. The action bar is set only when the host activity is a
        // MainActivity.
        when (tipo) {
            0 ->
                (activity as? MainActivity)?.setActionBar(
                    getString(R.string.clinicos),
                    R.drawable.p_atendimentos_medico
                )
            1 ->
                (activity as? MainActivity)?.setActionBar(
                    getString(R.string.odontologicos),
                    R.drawable.p_atendimentos_dentista
                )
            else ->
                (activity as? MainActivity)?.setActionBar(
                    getString(R.string.menu_item_title_atendimento)
                )
        }

        // The state observer is registered before the dependents view starts loading, because
        // clicks on that view trigger requests whose results arrive through the observer.
        setupStateObserver()
        setListaDependentes()
        setupOnClickListeners()
    }

    val fragmentTag: String
        get() = TAG

    /**
     * A tipo other than 0 or 1 sends no request, so the list and button keep their previous state.
     */
    fun getListaAgendamentos(cdUsuario: Int) {
        when (tipo) {
            1 ->
                viewModel.consultaAtendimentosOdontologicos(cdUsuario)
            0 ->
                viewModel.consultaAtendimentosClinicos(cdUsuario)
        }
    }

    fun setupStateObserver() {
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. Each
        // new view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AtendimentoStatus.LOADING ->
                        showProgressDialog()
                    AtendimentoStatus.SUCCESS_ATENDIMENTOS_CLINICOS -> {
                        dismissProgressDialog()
                        handleSuccessAtendimentos(state.atendimentosClinicos)
                    }
                    AtendimentoStatus.SUCCESS_ATENDIMENTOS_ODONTOLOGICOS -> {
                        dismissProgressDialog()
                        handleSuccessAtendimentos(state.atendimentosOdontologicos)
                    }
                    AtendimentoStatus.SUCCESS_CANCELAR_AGENDAMENTO -> {
                        dismissProgressDialog()
                        handleSuccessCancelarConfirmarAgendamento(state.retornoCancelamento)
                    }
                    AtendimentoStatus.SUCCESS_CONFIRMAR_AGENDAMENTO -> {
                        dismissProgressDialog()
                        handleSuccessCancelarConfirmarAgendamento(state.retornoConfirmacao)
                    }
                    AtendimentoStatus.ERROR -> {
                        dismissProgressDialog()
                        // Dismissing the error dialog resets the view model through setEmptyState.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun handleSuccessCancelarConfirmarAgendamento(listFromService: Retorno?) {
        val titulo = listFromService?.retornoMensagem?.dsTitulo
        val mensagem = listFromService?.retornoMensagem?.dsMensagem
        mostrarDialogSucesso(titulo, mensagem)
    }

    private fun mostrarDialogSucesso(titulo: String?, mensagem: String?) {
        // The success dialog uses icon type -1 and has only an Ok button. That button dismisses
        // the dialog and reloads the list.
        customDialog =
            requireContext().showCustomDialog(
                -1,
                true,
                titulo ?: "",
                mensagem,
                null,
                null,
                "Ok",
                R.drawable.custom_dialog_positive_btn_background,
                {},
                {
                    customDialog?.dismiss()
                    // Reloads with the last selected code so the list shows the cancellation or
                    // confirmation that just succeeded.
                    this.cdUsuario?.let { getListaAgendamentos(it) }
                }
            )
    }

    fun handleSuccessAtendimentos(listFromService: RetornoGenericoListItemAgenda?) {
        var possuiAgendamento = false

        // Saved for the new-booking button, which decides between opening the booking screen
        // directly and showing this message first.
        titulomensagem = listFromService?.retornoMensagem?.dsTitulo
        mensagem = listFromService?.retornoMensagem?.dsMensagem

        // When retorno is null, the list and the button stay as they were.
        listFromService?.retorno?.let { lista ->
            possuiAgendamento = lista.any { it.cdUsuario == cdUsuario }
            binding.lstAgendamentos.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterAgendamentos
                adapterAgendamentos.agendamentos = lista
            }
        }

        // um novo agendamento só é liberado se o usuário selecionado não tiver agendamento na lista
        listFromService?.retorno?.size?.let { binding.btnNovoAgendamento.isEnabled = !possuiAgendamento }
    }

    private fun setListaDependentes() {
        // Every emission is forwarded to AtendimentoViewModel and rebuilds the dependents view
        // from scratch. The user card is refreshed only when the user is not null, and a null
        // dependents list is treated as empty.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) {
            val usuario = it.first
            val dependentes = it.second.orEmpty()

            viewModel.setUsuarioEdependentes(usuario, dependentes)

            binding.dependentes.reset()

            if (usuario != null) {
                binding.dependentes.setupUsuario(usuario)
                setUserCard(
                    usuario
                )
            }
            binding.dependentes.addDependentes(dependentes)
        }

        // Registers this fragment as the click listener, then starts loading the dependents. The
        // observer above handles the loaded data.
        binding.dependentes.apply {
            setOnDependeteClickListener(this@AtendimentoFragment)
            setActivity(activity)
            setViewModel(dependentesViewModel)
            reset()
            loadDependentsList()
        }
    }

    private fun setUserCard(usuario: InformacaoUsuario) {

        // The photo is replaced only when a Base64 image is present and decodes to a bitmap.
        // Otherwise the current image stays.
        usuario.imgFotoUsuario?.let {
            AppUtil.getRoundedFotoFromBase64(it)?.let { bitmap ->
                binding.foto.setImageBitmap(bitmap)
            }
        }

        binding.nmUsuario.text = usuario.nmUsuario
        binding.nmFantasia.text = usuario.nmFantasia
    }

    private fun setupOnClickListeners() {
        binding.btnNovoAgendamento.setOnClickListener {
            // The message comes from the last list response. With no message the booking screen
            // opens at once; otherwise a warning dialog appears whose positive button also opens
            // it.
            if (mensagem.isNullOrEmpty()) {
                openAgendamentoFragment()
            } else {
                showDialogMensagem()
            }
        }

        binding.historico.setOnClickListener {
            // Passes the current cdUsuario, which is 0 if no entry has been clicked yet.
            val historicoFragment = HistoricoAtendimentoFragment.newInstance(tipo, cdUsuario)
            replaceFragment(historicoFragment, fragmentTag)
        }
    }

    fun openAgendamentoFragment() {
        // At most one of these casts succeeds. If nothing has been selected, both are null and the
        // booking screen gets neither a user nor a dependent.
        val usuario: InformacaoUsuario? = (usuarioSelecionado as? InformacaoUsuario)
        val dependente: UsuarioDependente? = (usuarioSelecionado as? UsuarioDependente)

        val newFragment = AgendamentoFragment()
        val agendamentoFragment = if (usuario != null) {
            AgendamentoFragment.newInstance(tipo, usuario, null)
        } else {
            AgendamentoFragment.newInstance(tipo, null, dependente)
        }

        replaceFragment(agendamentoFragment, fragmentTag)
    }

    override fun onClickDependente(usuarioSelecionado: Any?) {
        // Anything that is not an InformacaoUsuario is cast to UsuarioDependente, so the listener
        // must pass one of these two types or the cast throws.
        val result = if (usuarioSelecionado is InformacaoUsuario) {
            usuarioSelecionado.cdUsuario
        } else {
            (usuarioSelecionado as UsuarioDependente).cdUsuarioDependente
        }

        cdUsuario = result
        this.usuarioSelecionado = usuarioSelecionado

        // A null code is still stored in cdUsuario, but no request is sent.
        result?.let { getListaAgendamentos(it) }
    }

    fun showDialogMensagem() {
        // tipo is passed as the dialog's icon type. The negative button does nothing, and the
        // positive button dismisses the dialog and opens the booking screen.
        alert = requireContext().showCustomDialog(
            tipo,
            true,
            titulomensagem.orEmpty(),
            mensagem,
            null,
            R.drawable.icon_excl,
            getString(R.string.novo_agendamento),
            R.drawable.custom_dialog_positive_btn_background,
            {
                // usuario escolhe NAO na mensagem
            },
            {
                alert?.dismiss()
                openAgendamentoFragment()
            }
        )
    }

    /**
     * acao 2 confirms the appointment and any other value cancels it. The module name shown as the
     * title follows tipo.
     */
    fun onClickAcaoAgenda(agendamento: ItemAgenda, acao: Int) {
        val modulo = when (tipo) {
            0 -> {
                getString(R.string.clinicos)
            }
            1 -> {
                getString(R.string.odontologicos)
            }
            else -> getString(R.string.atendimentos)
        }
        // The right button dismisses the dialog before calling the view model. The outcome arrives
        // later in setupStateObserver as a SUCCESS or ERROR state.
        alert = requireContext().showCustomDialogConfirmacaoAtendimento(
            tipoIcone = this.tipo,
            title = modulo,
            mensagem = if (acao == 2) "Você confirma esse agendamento?" else "Você quer cancelar esse agendamento?",
            agenda = agendamento,
            onButtonEsqClick = {
                // usuario escolhe NAO na mensagem
                alert?.dismiss()
            },
            onButtonDirClick = {
                alert?.dismiss()
                if (acao == 2) {
                    viewModel.confirmaAtendimento(agendamento)
                } else {
                    viewModel.cancelaAtendimento(agendamento)
                }
            })
    }
}
