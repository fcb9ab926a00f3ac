/*
 * Runs the appointment booking screen. It reads the mode and the user or dependent from its
 * arguments, asks the view model for the available agenda and reacts to each view state it emits.
 * Days and hours are listed through AgendamentoAdapter. Choosing an hour opens a confirmation
 * dialog, and confirming inserts the request into a processing queue. The queue is then polled
 * until it reports a scheduled, failed or still-processing result, and the matching dialog is
 * shown. The arguments must be read in onCreate and the binding inflated in onCreateView before
 * onViewCreated uses either.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogAgendadoWppBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoAgendamentoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.agendamento.adapter.AgendamentoAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialogConfirmacaoAgendamento
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialogConfirmacaoAtendimento
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoAgendaConsulta
import br.org.galnonix.ici.saudeja.domain.model.agendamento.RetornoGenericoProcessoFilaAgendamento
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.AgendaConsultaConfirmacao
import br.org.galnonix.ici.saudeja.domain.model.agendamento.response.SituacaoProcessoType
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AgendamentoFragment : Fragment() {

    /**
     * Assigned only in handleSuccessAgenda. The confirmation callbacks use it, and they can only
     * be reached through this adapter's hour callback, so it is already set by then.
     */
    private lateinit var adapter: AgendamentoAdapter
    /**
     * Holds the most recently opened dialog so that the button lambdas can dismiss it. Each dialog
     * method overwrites it.
     */
    private var alert: AlertDialog? = null
    private val viewModel: AgendamentoViewModel by viewModel()
    private lateinit var binding: FragmentAtendimentoAgendamentoBinding
    /**
     * Counts status responses since the last queue insertion. It limits how many times a
     * still-processing result triggers another query.
     */
    private var countConsultaFilaProcessamento: Int = 0

    var dependente: UsuarioDependente? = null
    var usuario: InformacaoUsuario? = null

    /**
     * 0 and 1 choose which agenda request and action bar icon are used. Any other value gets the
     * drive-thru title, issues no agenda request and uses the separate success dialog.
     */
    private var tipo = 0

    fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): RelativeLayout {
        // The binding is inflated here because setUserInfo and handleSuccessAgenda write to its
        // views from onViewCreated onward.
        binding = FragmentAtendimentoAgendamentoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance always sets this key. getInt returns 0 when the key is absent, which selects
        // the first mode.
        tipo = requireArguments().getInt("tipo")

        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // untyped one. Either call yields null when newInstance left the key out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            usuario =
                requireArguments().getParcelable("usuario", InformacaoUsuario::class.java)
            dependente =
                requireArguments().getParcelable("dependente", UsuarioDependente::class.java)
        } else {
            usuario = requireArguments().getParcelable("usuario")
            dependente = requireArguments().getParcelable("dependente")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (tipo == 0) {
            (activity as? MainActivity)?.apply {
                val titulo = this.getString(R.string.agendar_consulta)
                this.setActionBar(titulo, R.drawable.ic_origin_consulta_medica)
            }
        } else if (tipo == 1) {
            (activity as? MainActivity)?.apply {
                val titulo = this.getString(R.string.agendar_consulta)
                this.setActionBar(titulo, R.drawable.ic_origin_consulta_odonto)
            }
        } else {
            (activity as? MainActivity)?.apply {
                val titulo = this.getString(R.string.agendar_consulta_drive_thru)
                this.setActionBar(titulo)
            }
        }

        // The user info needs the arguments already read in onCreate. The observer is started in
        // the view lifecycle, so collection stops when the view is destroyed.
        setUserInfo()
        getAgendaDisponivel()

        setupStateObserver()
    }

    /**
     * The user and dependent checks are independent. If both are present, two requests are issued,
     * one per code. For a mode other than 0 or 1, nothing is requested.
     */
    fun getAgendaDisponivel() {
        if (tipo == 0) {
            usuario?.cdUsuario?.let { cdUsr -> viewModel.consultaAgendaClinica(cdUsr) }
            dependente?.cdUsuarioDependente?.let { cdDep ->
                viewModel.consultaAgendaClinica(
                    cdDep
                )
            }
        } else if (tipo == 1) {
            usuario?.cdUsuario?.let { cdUsr -> viewModel.consultaAgendaOdontologica(cdUsr) }
            dependente?.cdUsuarioDependente?.let { cdDep ->
                viewModel.consultaAgendaOdontologica(
                    cdDep
                )
            }
        }
    }

    fun setupStateObserver() {
        // Each emitted state is mapped to dialogs. Every status except LOADING first dismisses the
        // progress dialog, and statuses not listed are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { it ->
                when (it.status) {
                    AgendamentoStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(it.errorMessage) {
                            // Closing the error dialog asks the view model for its empty state.
                            viewModel.setEmptyState()
                        }
                    }
                    AgendamentoStatus.LOADING -> showProgressDialog()
                    AgendamentoStatus.SUCCESS_AGENDA -> {
                        dismissProgressDialog()
                        handleSuccessAgenda(it.agendaDisponivel)
                    }
                    AgendamentoStatus.SUCCESS_INSERIR_FILA -> {
                        dismissProgressDialog()
                        handleSuccessAgendarConsulta(it.retornoInserirFila)
                    }
                    AgendamentoStatus.SUCCESS_CONSULTAR_FILA -> {
                        dismissProgressDialog()
                        handleSuccessConsultarFila(it.retornoConsultaProcesso)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The list is built only when retorno and its month list exist and the list has at least one
     * entry. Otherwise a toast shows dsHorarioIndisponivel, or the generic service error string
     * when that is null.
     */
    fun handleSuccessAgenda(agendaDisponivel: RetornoGenericoAgendaConsulta?) {
        if (agendaDisponivel?.retorno != null
            && agendaDisponivel.retorno?.listaAgendaConsultaMes != null
            && agendaDisponivel.retorno?.listaAgendaConsultaMes?.size!! > 0
        ) {

            // The first callback resolves the tapped day from the holder's current adapter
            // position and marks it selected. The second receives the chosen hour and unit and
            // opens the confirmation. Both read the adapter property, which is assigned before any
            // click can happen.
            adapter = AgendamentoAdapter(
                { holder ->
                    val itemDia = adapter.getItemDia(holder.bindingAdapterPosition)
                    adapter.setDiaSelected(holder, itemDia)
                },
                { _, hora, unidade ->
                    confirmaAgendar(hora, unidade)
                })
            agendaDisponivel.retorno?.listaAgendaConsultaMes?.let { listaMes ->
                adapter.setAdapterData(
                    listaMes,
                    agendaDisponivel.retorno?.dsUnidade
                )
            }

            // false tells RecyclerView that its size may change with the adapter contents.
            binding.agenda.setHasFixedSize(false)

            binding.agenda.layoutManager = LinearLayoutManager(activity)
            binding.agenda.adapter = adapter
        } else {
            Toast.makeText(
                activity,
                agendaDisponivel?.retorno?.dsHorarioIndisponivel ?: getString(R.string.httpErrorService),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun handleSuccessAgendarConsulta(
        retornoInserirFila: RetornoGenericoProcessoFilaAgendamento?
    ) {
        // Starts polling with the returned process object, and resets the counter so that a new
        // booking gets a fresh retry budget.
        retornoInserirFila?.retorno?.let { processoFila -> viewModel.consultarFila(processoFila) }
        countConsultaFilaProcessamento = 0
    }

    fun handleSuccessConsultarFila(
        retornoConsultaFila: RetornoGenericoProcessoFilaAgendamento?
    ) {
        // Trace: the first query comes from handleSuccessAgendarConsulta. Responses 1 to 10
        // reporting EM_PROCESSAMENTO each trigger another query. Response 11 still processing
        // gives count 11, which shows the error dialog, so at most 11 status queries are made.
        countConsultaFilaProcessamento++

        retornoConsultaFila?.retorno?.idSituacaoProcesso?.let { status ->
            when {
                // On success, modes 0 and 1 show the attendance confirmation dialog and other
                // modes show the drive-thru dialog. Both close the screen when acknowledged.
                status === SituacaoProcessoType.AGENDADO -> {
                    val titulo = retornoConsultaFila.retornoMensagem?.dsTitulo
                    val mensagem = retornoConsultaFila.retornoMensagem?.dsMensagem
                    if (tipo == 0 || tipo == 1) {
                        dialogShowAgendadoConsulta(titulo, mensagem)
                    } else {
                        showCustomDialogAgendamentoVacinaDriveThru(titulo, mensagem)
                    }
                }
                status === SituacaoProcessoType.EM_PROCESSAMENTO -> {
                    if (countConsultaFilaProcessamento <= 10)
                        viewModel.consultarFila(retornoConsultaFila.retorno ?: return)
                    else {
                        val titulo = getString(R.string.modal_agendamento_titulo)
                        val mensagem = getString(R.string.modal_agendamento_erro)
                        dialogShowAgendamentoConsultaErro(titulo, mensagem)
                    }
                }
                else -> {
                    val titulo = getString(R.string.modal_agendamento_titulo)
                    val mensagem = retornoConsultaFila.retorno?.dsMensagemUsuario
                    dialogShowAgendamentoConsultaErro(titulo, mensagem)
                }
            }
        }
    }

    fun confirmaAgendar(hora: AgendaConsultaConfirmacao?, unidade: String?) {
        // The dialog title depends on the mode. The person shown is usuario when set, otherwise
        // dependente.
        val tipoView = when (tipo) {
            0 -> R.string.agendar_consulta
            1 -> R.string.agendamento_odonto
            else -> R.string.agendamento_vacina
        }

        alert = requireContext().showCustomDialogConfirmacaoAgendamento(
            tipo,
            getString(tipoView),
            "",
            hora,
            usuario ?: dependente,
            unidade,
            {
                // Cancelling deactivates the highlighted hour view, if there is one, and clears
                // the adapter's selection, so the next hour tap starts fresh.
                alert?.dismiss()
                adapter.getSelectedHourView()?.let { selectedHourView ->
                    adapter.setHoraActivated(selectedHourView, false)
                }
                adapter.setSelectedHourView(null)
            },
            {
                alert?.dismiss()
                // Confirming books only when an hour was supplied.
                hora?.let { agendaConsulta(it) }
            }
        )
    }

    /**
     * Locks on the fragment instance. It mutates the passed hora by setting cdUsuario before
     * handing it to the view model.
     */
    @Synchronized
    fun agendaConsulta(hora: AgendaConsultaConfirmacao) {
        // The assignment inside let yields Unit, which is not null. So the dependent code is used
        // only when usuario is null.
        usuario?.let { hora.cdUsuario = it.cdUsuario }
        ?: dependente?.let { hora.cdUsuario = it.cdUsuarioDependente }

        viewModel.inserirNaFilaProcAgenda(hora)
    }

    private fun dialogShowAgendadoConsulta(titulo: String?, mensagem: String?) {
        // Acknowledging dismisses the dialog and pops the back stack, leaving this screen.
        alert = requireContext().showCustomDialogConfirmacaoAtendimento(
            tipo,
            titulo ?: "",
            {
                alert?.dismiss()
                parentFragmentManager.popBackStack()
            })
    }

    private fun dialogShowAgendamentoConsultaErro(titulo: String?, mensagem: String?) {
        alert = requireContext().showCustomDialog(
            tipo,
            true,
            titulo ?: "",
            mensagem,
            null,
            R.drawable.ic_clinicas_action_proceed,
            getString(R.string.cardAction_acesse),
            R.drawable.ic_clinicas_action_back,
            { },
            { alert?.dismiss() })
    }

    /**
     * The user block runs first and the dependent block second. If both are set, the dependent's
     * name, fantasy name and photo overwrite the user's. A photo that fails to decode to a bitmap
     * leaves the current image in place.
     */
    fun setUserInfo() {
        usuario?.let { usuario ->
            this@AgendamentoFragment.usuario?.let {
                if (it.imgFotoUsuario != null) {
                    val bitmap = AppUtil.getRoundedFotoFromBase64(it.imgFotoUsuario)
                    if (bitmap != null) binding.foto.setImageBitmap(bitmap)
                }
            }
            binding.nmUsuario.text = usuario.nmUsuario
            binding.nmFantasia.text = usuario.nmFantasia
        }

        dependente?.let { usuario ->
            dependente?.let {
                if (it.imgFotoUsuarioDependente != null) {
                    val bitmap = AppUtil.getRoundedFotoFromBase64(it.imgFotoUsuarioDependente)
                    if (bitmap != null) binding.foto.setImageBitmap(bitmap)
                }
            }
            binding.nmUsuario.text = usuario.nmUsuarioDependente
            binding.nmFantasia.text = usuario.nmFantasia
        }
    }

    fun showCustomDialogAgendamentoVacinaDriveThru(
        titulo: String?,
        mensagem: String?,
    ) {
        // This local binding shadows the fragment's one, so the views below belong to the dialog.
        // The dialog cannot be cancelled, so its button, which closes the dialog and pops the back
        // stack, is the only way out.
        val binding: DialogAgendadoWppBinding =
            DialogAgendadoWppBinding.inflate(LayoutInflater.from(requireActivity()))
        val mBuilder = AlertDialog.Builder(
            requireActivity()
        ).setView(binding.root).setCancelable(false)

        val dialog = mBuilder.create()

        binding.titulo.text = titulo
        binding.txtInfo.text = mensagem

        binding.dirButton.setOnClickListener {
            dialog.dismiss()
            parentFragmentManager.popBackStack()
        }

        dialog.show()
    }

    companion object {
        private const val TAG = "INNER_STACKAGENDAMENTO_AGENDA"

        /**
         * Null user or dependent values are not written to the bundle, so onCreate reads them back
         * as null. This lets the caller pass either one.
         */
        fun newInstance(
            type: Int,
            usuario: InformacaoUsuario? = null,
            dependente: UsuarioDependente? = null,
        ): AgendamentoFragment {
            val agendamento = AgendamentoFragment()
            val arguments = Bundle()
            arguments.putInt("tipo", type)
            usuario?.let {
                arguments.putParcelable("usuario", it)
            }
            dependente?.let {
                arguments.putParcelable("dependente", it)
            }
            agendamento.arguments = arguments
            return agendamento
        }
    }
}
