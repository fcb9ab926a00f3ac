/*
 * Shows the appointments and exams of the user or a chosen dependent in three tabs: scheduled,
 * completed (open for rating) and waiting list. Picking a person in the dependents list or
 * switching tabs calls fetchTabData with cdUsuario and selectedTab. Each ViewModel call ends in a
 * viewState emission collected in setupStateObserver. That collector hides the progress dialog and
 * either fills the single shared RecyclerView with the adapter for that tab, or shows a toast and
 * refetches the current tab after an action. Preparation and receipt results replace this
 * fragment, and the aceite field must be set before getPreparoExame because that handler reads it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentConsultaAtendimentoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.dialog.AvaliarConsultaExameDialog
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.confirmados.ConsultasExamesConfirmadosAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.realizados.ConsultasExamesRealizadosAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.adapter.reservados.ConsultasExamesReservadosAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.comprovante.ComprovanteConsultaExameFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.preparo.PreparoExameFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.convertToHtml
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomAtendimentoDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.AceiteDuploCheckRequest
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameAgendado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.ConsultaExameRealizado
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoFilaEspera
import br.org.galnonix.ici.saudeja.domain.model.consultaexame.RetornoGenericoRetConsultaExameParaAvaliacao
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsultaAtendimentoFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {
    private val viewModel: ConsultaAtendimentoViewModel by viewModel()
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()
    private lateinit var binding: FragmentConsultaAtendimentoBinding
    /**
     * Starts at 0, not null, so a tab switch before any person is picked still fetches for code 0.
     * Only onClickDependente replaces it.
     */
    var cdUsuario: Int? = 0
    private var usuarioSelecionado: Any? = null
    /**
     * Tab index as fetchTabData reads it: 0 scheduled, 1 completed, 2 waiting list. It is kept so
     * refetches after an action reload the tab on screen.
     */
    var selectedTab = 0
    /**
     * Passed to PreparoExameFragment when the preparation result arrives. It is null for the
     * list's preparo button and holds an idAceito=false request for the double-check confirm path.
     */
    var aceite: AceiteDuploCheckRequest? = null

    /**
     * The lazy adapters are created once and reattached on each tab switch. Only the
     * RecyclerView's adapter reference changes between tabs.
     */
    private val adapterReservados: ConsultasExamesReservadosAdapter by lazy {
        ConsultasExamesReservadosAdapter()
    }

    /**
     * The rating dialog's text and link come from the completed-list result held in the current
     * viewState, not from the clicked item. If that state has no retorno, the click opens nothing.
     */
    private val adapterRealizados: ConsultasExamesRealizadosAdapter by lazy {
        ConsultasExamesRealizadosAdapter(
            onAvaliarClick = { consulta ->
                viewModel.viewState.value.atendimentosRealizados?.retorno?.let {
                    showDialogAvaliacao(
                        motivo = it.dsOrientacaoDuvida,
                        urlAvaliacao = it.dsLinkCentral,
                        consulta = consulta
                    )
                }
            },
        )
    }

    /**
     * Every confirmed-list action either opens a dialog or starts a ViewModel call. The result
     * comes back through the state collector.
     */
    private val adapterConfirmados: ConsultasExamesConfirmadosAdapter by lazy {
        ConsultasExamesConfirmadosAdapter(
            onConfirmarClick = { consulta ->
                onConfirmarAgendamentoClick(consulta)

            },
            onNaoConfirmarClick = { consulta ->
                onNaoConfirmarAgendamento(consulta)
            },
            onCancelarClick = { consulta ->
                onCancelarAgendamentoClick(consulta)
            },
            onPreparoClick = { consulta ->
                cdUsuario?.let {
                    // The preparation opened from the list asks for no acceptance.
                    aceite = null
                    // The result arrives as SUCCESS_PREPARO_EXAME, which opens
                    // PreparoExameFragment with the aceite just cleared.
                    viewModel.getPreparoExame(
                        cdUsuario = it,
                        cdAgendamentoExame = consulta.cdCompromisso
                    )
                }
            },
            onComprovanteClick = { consulta ->
                onBuscarComprovanteClick(consulta)
            }
        )
    }

    /**
     * Uses the appointment's own cdUsuario, not the fragment field. The receipt shows up through
     * SUCCESS_COMPROVANTE_CONSULTA_EXAME.
     */
    fun onBuscarComprovanteClick(agendado: ConsultaExameAgendado) {
        viewModel.buscarComprovanteConsultaExame(
            cdUsuario = agendado.cdUsuario,
            agendado.cdCompromisso
        )
    }

    /**
     * Cancelling takes at least one "Sim". showDialogCancelamentoTerceiraVez may then ask a second
     * time before calling the ViewModel.
     */
    fun onCancelarAgendamentoClick(agendado: ConsultaExameAgendado) {
        // Declared lateinit before assignment so the button lambdas can dismiss the dialog they
        // belong to. It is always assigned before any button can be pressed.
        lateinit var customDialog: AlertDialog
        customDialog = requireContext().showCustomAtendimentoDialog(
            naoCancelavel = true,
            title = agendado.tituloMgsCancelamento ?: "",
            mensagem = agendado.mgsCancelamento,
            textoEsq = "Não",
            textoDir = "Sim",
            onButtonEsqClick = { customDialog.dismiss() },
            onButtonDirClick = {
                showDialogCancelamentoTerceiraVez(agendado, isCancel = true)
                customDialog.dismiss()
            },
        )

    }

    /**
     * idDuploCheck true means the user must first view the exam preparation, which carries an
     * acceptance request. Null or false confirms directly.
     */
    fun onConfirmarAgendamentoClick(agendado: ConsultaExameAgendado) {
        if (agendado.idDuploCheck == true) {
            lateinit var customDialog: AlertDialog
            customDialog = requireContext().showCustomAtendimentoDialog(
                naoCancelavel = true,
                title = agendado.dsTituloMensagemDuplocCheck ?: "",
                mensagem = agendado.dsMensagemDuplocCheck,
                textoEsq = "Fechar",
                textoDir = "Visualizar",
                onButtonEsqClick = { customDialog.dismiss() },
                onButtonDirClick = {
                    cdUsuario?.let {
                        // Set before the preparo request because the SUCCESS_PREPARO_EXAME handler
                        // reads this field when it opens PreparoExameFragment. The list's preparo
                        // button clears it again.
                        aceite = AceiteDuploCheckRequest(
                            cdCompromisso = agendado.cdCompromisso,
                            cdUsuario = it,
                            idAceito = false
                        )
                        viewModel.getPreparoExame(
                            cdUsuario = it,
                            cdAgendamentoExame = agendado.cdCompromisso
                        )
                    }
                    customDialog.dismiss()
                },
            )
        } else {
            // With a null cdUsuario nothing happens. This path uses the fragment's selected
            // person, while cancel and not-confirm use agendado.cdUsuario.
            cdUsuario?.let {
                viewModel.confirmarConsultaExame(
                    cdUsuario = it,
                    cdAgendamentoExame = agendado.cdCompromisso
                )
            }
        }

    }

    /**
     * Same dialog texts as cancelling. The only difference is isCancel=false, which routes to
     * naoConfirmarConsultaExame.
     */
    fun onNaoConfirmarAgendamento(agendado: ConsultaExameAgendado) {
        lateinit var customDialog: AlertDialog
        customDialog = requireContext().showCustomAtendimentoDialog(
            naoCancelavel = true,
            title = agendado.tituloMgsCancelamento ?: "",
            mensagem = agendado.mgsCancelamento,
            textoEsq = "Não",
            textoDir = "Sim",
            onButtonEsqClick = { customDialog.dismiss() },
            onButtonDirClick = {
                showDialogCancelamentoTerceiraVez(agendado, isCancel = false)
                customDialog.dismiss()
            },
        )
    }


    /**
     * Hiding returns early, so the old title and message stay in the hidden card. A null card or
     * mensagem also leaves the previous text in place.
     */
    private fun setFilaEsperaCard(show: Boolean, card: String? = null, mensagem: String? = null) {
        binding.cardInfoFilaEspera.isVisible = show
        if (!show) return
        card?.let { binding.tituloFilaEspera.text = it.convertToHtml() }
        mensagem?.let { binding.mensagemFilaEspera.text = it.convertToHtml() }
    }

    /**
     * Each emission rebuilds the selector from scratch: reset, then the main user if present, then
     * the dependents.
     */
    private fun setListaDependentes() {
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) {
            // The pair's first item may be null. The second is cast without a check, so another
            // element type would fail only when it is used.
            val usuario = it.first as InformacaoUsuario?
            val dependentes = it.second as List<UsuarioDependente>
            binding.dependentes.reset()
            usuario?.let { binding.dependentes.setupUsuario(it) }
            binding.dependentes.addDependentes(dependentes)
        }
        // Registers this fragment so a selection reaches onClickDependente. That callback is where
        // cdUsuario is set and the first fetch happens.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        // The selector is reset before loading, so entries from an earlier view are not kept.
        binding.dependentes.loadDependentsList()
    }

    // region - Ciclo de vida

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsultaAtendimentoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)
            ?.setActionBar(title = getString(R.string.frag_consulta_atendimento_title), id = R.drawable.ic_consultas_exames)
        // The collector starts before the tabs and the dependents list, whose callbacks trigger
        // fetches whose states it must handle.
        setupStateObserver()
        // Material's TabLayout selects the first tab added when none is selected. Because the
        // listener is added after the tabs, that selection fires no callback and no fetch.
        setupTabLayout()
        setListaDependentes()
    }

    //endregion

    // region - Observers

    fun fetchTabData(cdUsuario: Int, selectedTab: Int) {
        // Any index other than 0, 1 or 2 fetches nothing.
        when (selectedTab) {
            0 -> viewModel.getConsultasExamesAgendados(cdUsuario)
            1 -> viewModel.getBuscarConsultaExameParaAvaliacao(cdUsuario)
            2 -> viewModel.getFilaEsperaUsuario(cdUsuario)
        }
    }

    // region - Setup Recyclers (Organização e configuração)

    fun setupRecyclerViewAgendadas(
        list: List<ConsultaExameAgendado>?
    ) {
        // The adapter is cleared first so the previous tab's rows never stay under the empty-list
        // label.
        binding.recyclerViewConsultasExames.adapter = null
        setFilaEsperaCard(false)
        if (list.isNullOrEmpty()) {
            binding.lblListaVazia.text = getString(R.string.consultas_exames_sem_agendados)
            binding.lblListaVazia.isVisible = true
            return
        }
        binding.lblListaVazia.isVisible = false
        // Made visible again because an earlier empty or other tab may have left it hidden.
        binding.recyclerViewConsultasExames.isVisible = true
        binding.recyclerViewConsultasExames.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterConfirmados
            adapterConfirmados.consultasExames = list
        }
    }

    fun setupRecyclerViewFilaEspera(espera: RetornoFilaEspera?) {
        binding.recyclerViewConsultasExames.adapter = null
        // A null response, a null retorno and an empty list all count as an empty queue. The card
        // is shown only for a non-empty one.
        if (espera?.retorno.isNullOrEmpty()) {
            setFilaEsperaCard(false)
            binding.lblListaVazia.text = getString(R.string.consultas_exames_sem_fila_espera)
            binding.lblListaVazia.isVisible = true
            return
        }
        setFilaEsperaCard(true, espera?.dsTituloCard, espera?.dsInformacaoCard)
        espera?.retorno?.let { list ->
            binding.lblListaVazia.isVisible = false
            binding.recyclerViewConsultasExames.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterReservados
                adapterReservados.filaEspera = list
            }
        }
    }

    fun setupRecyclerViewRealizadas(
        avaliacao: RetornoGenericoRetConsultaExameParaAvaliacao?
    ) {
        binding.recyclerViewConsultasExames.adapter = null
        setFilaEsperaCard(false)
        // Any null along avaliacao, retorno or listaExameRealizado counts as an empty list.
        val lista = avaliacao?.retorno?.listaExameRealizado
        if (lista.isNullOrEmpty()) {
            binding.lblListaVazia.text = getString(R.string.consultas_exames_sem_realizados)
            binding.lblListaVazia.isVisible = true
            return
        }
        binding.lblListaVazia.isVisible = false
        binding.recyclerViewConsultasExames.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterRealizados
            adapterRealizados.consultasExames = lista
        }
    }

    private fun setupTabLayout() {
        // The order of these titles fixes tab positions 0, 1 and 2, which must match the when
        // branches in fetchTabData.
        listOf(
            R.string.btnAtendimentosAgendados, R.string.btnAtendimentosRealizados, R.string.btnFilaEspera
        ).forEach { titulo ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(titulo)
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the scheduled list.
                selectedTab = tab?.position ?: 0
                cdUsuario?.let { fetchTabData(it, selectedTab) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // region - State Observer

    private fun setupStateObserver() {
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // starts anew in onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    ConsultaAtendimentoStatus.LOADING -> {
                        showProgressDialog()
                    }

                    ConsultaAtendimentoStatus.SUCCESS_REALIZADOS -> {
                        dismissProgressDialog()
                        setupRecyclerViewRealizadas(state.atendimentosRealizados)
                    }

                    ConsultaAtendimentoStatus.SUCCESS_FILA_ESPERA -> {
                        dismissProgressDialog()
                        setupRecyclerViewFilaEspera(state.atendimentosFilaEspera)
                    }

                    ConsultaAtendimentoStatus.SUCCESS_AGENDADOS -> {
                        dismissProgressDialog()
                        setupRecyclerViewAgendadas(state.atendimentosAgendados)
                    }

                    ConsultaAtendimentoStatus.SUCCESS_CONFIRMAR_CONSULTA_EXAME -> {
                        dismissProgressDialog()
                        // Confirm, cancel, not-confirm and rating all share this pattern: toast,
                        // clear the message, then reload the visible tab with cdUsuario or 0. For
                        // example, cancelling on tab 0 reloads the scheduled list.
                        state.successMessage?.let { showToast(it) }
                        viewModel.cleanSuccessMessage()
                        fetchTabData(cdUsuario ?: 0, selectedTab)
                    }


                    ConsultaAtendimentoStatus.SUCCESS_CANCELAR_CONSULTA_EXAME -> {
                        dismissProgressDialog()
                        state.successMessage?.let { showToast(it) }
                        viewModel.cleanSuccessMessage()
                        fetchTabData(cdUsuario ?: 0, selectedTab)
                    }

                    ConsultaAtendimentoStatus.SUCCESS_NAO_CONFIRMAR_CONSULTA_EXAME -> {
                        dismissProgressDialog()
                        state.successMessage?.let { showToast(it) }
                        viewModel.cleanSuccessMessage()
                        fetchTabData(cdUsuario ?: 0, selectedTab)
                    }

                    ConsultaAtendimentoStatus.ERROR -> {
                        dismissProgressDialog()
                        // Closing the error dialog resets the state to empty.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }

                    ConsultaAtendimentoStatus.SUCCESS_AVALIAR_CONSULTA_EXAME -> {
                        dismissProgressDialog()
                        state.successMessage?.let { showToast(it) }
                        viewModel.cleanSuccessMessage()
                        fetchTabData(cdUsuario ?: 0, selectedTab)
                    }

                    ConsultaAtendimentoStatus.SUCCESS_PREPARO_EXAME -> {
                        dismissProgressDialog()
                        state.preparoExame?.let {
                            // The tag passed is TAG. The aceite sent is whatever the last preparo
                            // trigger left in the field.
                            replaceFragment(
                                PreparoExameFragment.newInstance(it, aceite),
                                fragmentTag
                            )
                        }
                        // Resetting means this status is not handled again if the state is
                        // collected anew, for example when a new view is created.
                        viewModel.setEmptyState()
                    }

                    ConsultaAtendimentoStatus.SUCCESS_COMPROVANTE_CONSULTA_EXAME -> {

                        dismissProgressDialog()
                        state.comprovanteConsultaExame?.let {
                            replaceFragment(
                                ComprovanteConsultaExameFragment.newInstance(it),
                                fragmentTag
                            )
                        }
                        // Same reset as for the preparation, so the receipt screen opens only once
                        // per request.
                        viewModel.setEmptyState()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Exposes the companion TAG under which replacement fragments are added.
     */
    val fragmentTag: String
        get() = TAG

    // endregion

    // region - Outros (Não organizados ainda)

    fun showDialogAvaliacao(
        motivo: String?,
        urlAvaliacao: String?,
        consulta: ConsultaExameRealizado
    ) {
        // Same lateinit trick as the alert dialogs, so the send callback can dismiss this dialog
        // after starting the rating request.
        lateinit var dialog: Dialog
        dialog = AvaliarConsultaExameDialog(
            context = requireContext(),
            item = consulta,
            mensagem = motivo,
            link = urlAvaliacao,
            onEnviarAvaliacaoClick = {
                viewModel.avaliarConsultaExame(
                    dadosAvaliacao = it,
                )
                dialog.dismiss()
            }
        )
        dialog.show()
    }

    /**
     * If msgTerceiroCancelamento is present, shows one more confirmation with that text. Otherwise
     * it calls the ViewModel at once. isCancel picks cancelarConsultaExame or
     * naoConfirmarConsultaExame.
     */
    private fun showDialogCancelamentoTerceiraVez(
        agendado: ConsultaExameAgendado,
        isCancel: Boolean
    ) {
        if (agendado.msgTerceiroCancelamento != null) {
            lateinit var customDialog: AlertDialog
            customDialog = requireContext().showCustomAtendimentoDialog(
                naoCancelavel = true,
                title = agendado.tituloMgsCancelamento ?: "",
                mensagem = agendado.msgTerceiroCancelamento,
                textoEsq = "Não",
                textoDir = "Sim",
                onButtonEsqClick = { customDialog.dismiss() },
                onButtonDirClick = {
                    if (isCancel) {
                        viewModel.cancelarConsultaExame(
                            cdUsuario = agendado.cdUsuario,
                            cdAgendamentoExame = agendado.cdCompromisso
                        )
                    } else {
                        viewModel.naoConfirmarConsultaExame(
                            cdUsuario = agendado.cdUsuario,
                            cdAgendamentoExame = agendado.cdCompromisso
                        )
                    }
                    customDialog.dismiss()
                },
            )
        } else {
            if (isCancel) {
                viewModel.cancelarConsultaExame(
                    cdUsuario = agendado.cdUsuario,
                    cdAgendamentoExame = agendado.cdCompromisso
                )
            } else {
                viewModel.naoConfirmarConsultaExame(
                    cdUsuario = agendado.cdUsuario,
                    cdAgendamentoExame = agendado.cdCompromisso
                )
            }
        }
    }

    /**
     * Anything that is not InformacaoUsuario is cast to UsuarioDependente. A null or another type
     * throws ClassCastException.
     */
    override fun onClickDependente(usuarioSelecionado: Any?) {
        val id = when (usuarioSelecionado) {
            is InformacaoUsuario -> usuarioSelecionado.cdUsuario
            else -> (usuarioSelecionado as UsuarioDependente).cdUsuarioDependente
        }
        cdUsuario = id
        this.usuarioSelecionado = usuarioSelecionado
        // Reloads only the tab currently selected, for the newly chosen person.
        cdUsuario?.let { fetchTabData(it, selectedTab) }
    }

    fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


    // endregion
    companion object {
        private const val TAG = "CONSULTA_ATENDIMENTO"

        /**
         * JvmStatic lets Java callers use ConsultaAtendimentoFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance() = ConsultaAtendimentoFragment()
    }
}
