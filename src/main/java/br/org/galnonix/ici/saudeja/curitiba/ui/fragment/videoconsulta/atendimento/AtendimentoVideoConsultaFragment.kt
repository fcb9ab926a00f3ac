/*
 * Lists a person's scheduled, not yet attended video consultations and opens the chosen one. The
 * dependents widget loads the holder and dependents, and picking one sets cdUsuario and asks
 * AtendimentoVideoConsultaViewModel for that person's consultations. Results arrive through the
 * viewState collector, which fills the list, shows the service info, opens the call or shows an
 * error. Tapping a consultation asks whether the user is released for care; on success EM_CHAMADA
 * is written to shared preferences and the web view screen replaces this one. That flag is read on
 * the next list load, which then opens the history screen, and is cleared in onDestroy.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtendimentoVideoConsultaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.PermissionUtil
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.adapter.ConsultaAgendadaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.webview.VideoConsultaWebviewFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.VideoConsultasNaoAtendidas
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtendimentoVideoConsultaFragment: PermissionUtil(),
    ListaDependentesNew.ListaDependentesListener{
    companion object {
        private const val ARG_CD_USUARIO = "arg_cd_usuario"
        /**
         * Returned by getFragmentTag.
         */
        private const val TAG = "INNER_STACKATENDIMENTO_VIDEO_CONSULTA"

        /**
         * The code is only put into the bundle when given, so newInstance() leaves the key absent
         * and onCreate then reads 0.
         */
        fun newInstance(cdUsuario: Int? = null): AtendimentoVideoConsultaFragment {
            return AtendimentoVideoConsultaFragment().apply {
                val bundle = Bundle()
                cdUsuario?.let {
                    bundle.putInt(ARG_CD_USUARIO, it)
                }
                arguments = bundle
                voltar = true
                setFragmentArgs()
                AppUtil.setPath(null, 2, true)
            }
        }
    }

    /**
     * Both view models are supplied by Koin; the dependents one is also handed to the dependents
     * widget in setListaDependentes.
     */
    private val viewModel: AtendimentoVideoConsultaViewModel by viewModel()
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()

    private var alert: AlertDialog? = null
    private var cdUsuario: Int? = 0
    private var usuarioSelecionado: Any? = null
    /**
     * Set by the adapter's click callback, then read by onSelectConsulta and again by
     * abrirVideoConsulta once the release check succeeds.
     */
    var consultaSelecionada: AtendimentoVideoChamada? = null

    /**
     * Built on first use and kept, so each list load swaps the data of the same adapter instance.
     */
    private val adapterVideoConsultas by lazy {
        ConsultaAgendadaAdapter { consulta ->
            consultaSelecionada = consulta
            onSelectConsulta()
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAtendimentoVideoConsultaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        verificaPermissoes(true)
        binding = FragmentAtendimentoVideoConsultaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * The screen is built in onViewCreated through the binding, so these base-class hooks do
     * nothing here.
     */
    override fun getLayoutField(view: View?) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun setViewEvent(view: View?, bundle: Bundle?) {}

    override fun setLayoutView(view: View?, bundle: Bundle?) {}

    override fun getFragmentArgs(bundle: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar(getString(R.string.VIDEO_CONSULTA))

        setupStateObserver()
        setListaDependentes()
    }

    private fun setupStateObserver() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AtendimentoVideoConsultaStatus.LOADING -> showProgressDialog()
                    AtendimentoVideoConsultaStatus.SUCCESS_INFORMACAO_ATENDIMENTO -> {
                        dismissProgressDialog()
                        binding.tvInfo.text = state.infoAtendimento
                    }
                    AtendimentoVideoConsultaStatus.SUCCESS_CONSULTAS_VIRTUAIS -> {
                        dismissProgressDialog()
                        setupListaConsultas(state.videoConsultasNaoAtendidas)
                    }
                    AtendimentoVideoConsultaStatus.SUCCESS_ATENDIMENTO_LIBERADO -> {
                        dismissProgressDialog()
                        abrirVideoConsulta()
                        // Replacing the liberated status with the empty state keeps that status
                        // from being the current one once the call has been opened.
                        viewModel.setEmptyState()
                    }
                    AtendimentoVideoConsultaStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun setupListaConsultas(consultasNaoAtendidas: VideoConsultasNaoAtendidas?){

        // Without scheduled video consultations, show the contact information instead
        if(consultasNaoAtendidas?.existeVideoConsultas != true) {
            // The dialog is stored in alert before show so that its own button callback can
            // dismiss it.
            alert = activity.showCustomAlertLigar(
                "Atenção",
                consultasNaoAtendidas?.mensagemContatoAtendimento,
                consultasNaoAtendidas?.nrTelefone
            ){
                alert?.dismiss()
            }
            alert?.show()
        }

        // A null response or null list is treated as empty: it shows the "no records" text and
        // empties the list, so the previous person's calls are not left listed.
        val appointmentList = consultasNaoAtendidas?.videoConsultas ?: emptyList()
        // With two consultations, the "no records" text is hidden and the schedule card shown;
        // with none, the reverse.
        binding.txtNenhumRegistro.isVisible = appointmentList.isEmpty()
        binding.cvHorarioAtendimento.isVisible = appointmentList.isNotEmpty()
        // The RecyclerView is only wired up when there is something to show, but the adapter's
        // data is still replaced below in both cases.
        if(appointmentList.isNotEmpty()) {
            binding.rvConsultasAgendadas.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterVideoConsultas
            }
        }
        adapterVideoConsultas.consultas = appointmentList

        // EM_CHAMADA is written when a call opens; back from it, this opens the history screen.
        val emChamada = activity.getSharedPreferences("_", Context.MODE_PRIVATE)
            .getBoolean("EM_CHAMADA", false)
        // The flag check runs after the list is filled, and the service info is only fetched when
        // no call was opened.
        if(emChamada){
            activity.popFragment()
            activity.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flResponsavelContainer,
                    HistoricoConsultasVirtuaisFragment.newInstance(),
                    HistoricoConsultasVirtuaisFragment::class.java.simpleName
                )
                .addToBackStack("INNER_STACK")
                .commit()
        }
        else
            buscarInfoAtendimento()
    }

    private fun buscarInfoAtendimento(){
        cdUsuario?.let { viewModel.buscarInformacaoAtendimento(it) }
    }

    private fun setListaDependentes(){
        // Each emission rebuilds the widget from scratch, giving the holder and then the
        // dependents, with the current cdUsuario passed along.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner){ (titular, dependentes) ->
            binding.dependentes.reset()
            titular?.let { binding.dependentes.setupUsuario(it, cdUsuario, true) }
            binding.dependentes.addDependentes(dependentes, cdUsuario, true)
        }

        // Listener, activity and view model are given to the widget before loadDependentsList
        // starts the load.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    /**
     * Called by the dependents widget; a holder gives cdUsuario, any other object is taken as a
     * dependent and gives cdUsuarioDependente, and the fetch result comes back as
     * SUCCESS_CONSULTAS_VIRTUAIS.
     */
    override fun onClickDependente(obj: Any?) {
        cdUsuario = when(obj) {
            is InformacaoUsuario -> obj.cdUsuario
            else -> (obj as UsuarioDependente).cdUsuarioDependente
        }

        usuarioSelecionado = obj
        cdUsuario?.let { viewModel.buscarVideoConsultasNaoAtendidas(it) }
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Both image dialog ids show dialogImageCapture; every other view id goes to the base
            // class.
            R.id.lnCancelarImagem,
            R.id.lnTirarOutraFoto -> dialogImageCapture.show()
            else -> super.onClick(view)
        }
    }

    /**
     * The release check reports back through viewState; only SUCCESS_ATENDIMENTO_LIBERADO goes on
     * to abrirVideoConsulta.
     */
    fun onSelectConsulta(){
        consultaSelecionada?.let {
            viewModel.usuarioLiberadoParaAtendimento(it)
        }
    }

    fun abrirVideoConsulta(){
        // Marks that a video call is in progress
        getActivity()?.getSharedPreferences("_", Context.MODE_PRIVATE)?.edit {
            putBoolean("EM_CHAMADA", true)
        }
        consultaSelecionada?.let {
            // The call screen gets the selected consultation's urlVideoChamada together with tipo.
            val fragment = VideoConsultaWebviewFragment.newInstance(tipo, it.urlVideoChamada)
            activity.replaceFragment(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when the key is absent; cdUsuario only stays null if there are no
        // arguments, and then buscarInfoAtendimento does nothing.
        cdUsuario = arguments?.getInt(ARG_CD_USUARIO)
    }

    override fun postExecuteTask(response: Any, task: Int) {
        super.postExecuteTask(response, task)
    }

    override fun loadData(bundle: Bundle?) {}

    override fun preExecuteTask(task: Int, async: Boolean, msg: String) {
        // The given async flag and message are ignored: the base class always gets true and this
        // fixed text.
        super.preExecuteTask(task, true, "Processando informações...")
    }

    override fun setFragmentArgs() {}

    override fun onDestroy() {
        super.onDestroy()
        // Clearing EM_CHAMADA ends the window, opened in abrirVideoConsulta, during which a list
        // load redirects to the history screen.
        getActivity()?.getSharedPreferences("_", Context.MODE_PRIVATE)?.edit {
            putBoolean("EM_CHAMADA", false)
        }
    }
}
