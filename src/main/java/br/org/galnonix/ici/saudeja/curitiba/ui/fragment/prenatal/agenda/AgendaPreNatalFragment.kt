/*
 * Shows one user's prenatal agenda in two tabs: scheduled items and a paged history, both listed
 * in the same RecyclerView. onCreate reads the arguments built by newInstance, then onViewCreated
 * requests the scheduled list and starts collecting the view model's state. That state drives the
 * progress dialog, fills the adapters and shows errors. The page counter is shared by the history
 * tab button, the history adapter's callback and the error branch. Tapping a scheduled item
 * replaces this fragment with a care screen chosen from that item's text.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAgendaPreNatalBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter.AgendaPreNatalAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.adapter.HistoricoAgendaAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AgendaPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListAgendaPreNatal

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AgendaPreNatalFragment : Fragment() {

    private val viewModel: AgendaPreNatalViewModel by viewModel()
    /**
     * Starts at 0, not null, and onCreate only ever assigns getInt, which returns 0 when the key
     * is missing. So the cdUsuario?.let guards below run even without arguments, using 0.
     */
    private var cdUsuario: Int? = 0
    private var cabecalho: CabecalhoMeuPreNatal? = null
    private var imagemUsuario: String? = null
    private lateinit var binding: FragmentAgendaPreNatalBinding

    private val adapterProgramados: AgendaPreNatalAdapter by lazy {
        AgendaPreNatalAdapter { it ->
            replaceFragmentTipoConsulta(it.dsAberturaTelaSelecao)
        }
    }

    /**
     * Holds the last history page that was requested. The tab button resets it to 1, the adapter
     * callback raises it, and the error branch lowers it again.
     */
    private var pagina: Int = 1;
    private val adapterHistorico: HistoricoAgendaAdapter by lazy {
        // Increments before the request, so after page 1 the first call asks for page 2.
        HistoricoAgendaAdapter {
            pagina++
            cdUsuario?.let { viewModel.getHistoricoAgenda(cdUsuario = it, pagina = pagina) }
        }
    }

    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val CABECALHO = "cabecalho"
        private const val IMAGEM_USUARIO = "imagemUsuario"
        private const val TAG = "INNER_STACKAGENDA_PRE_NATAL"

        fun newInstance(
            cdUsuario: Int,
            cabecalho: CabecalhoMeuPreNatal,
            imagemUsuario: String?
        ): AgendaPreNatalFragment {
            return AgendaPreNatalFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                    putParcelable(CABECALHO, cabecalho)
                    putString(IMAGEM_USUARIO, imagemUsuario)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
            // From API 33 (TIRAMISU) the typed overload is used; older versions fall back to the
            // deprecated untyped one.
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            else @Suppress("DEPRECATION") it.getParcelable(CABECALHO)
            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start initial data load
        cdUsuario?.let { viewModel.getAgendaProgramada(it) }

        // Setup UI components
        setupStateObserver()
        // Also paints the Programados tab as selected, matching the scheduled list that is
        // loading.
        setOnClickListeners()
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAgendaPreNatalBinding.inflate(inflater, container, false)
        return binding.root // Pode retornar a raiz do binding
    }

    private fun setOnClickListeners() {
        // Define o estado inicial: Programados selecionado
        setSelectedTab(R.id.btn_programados)

        binding.btnProgramados.setOnClickListener {
            setSelectedTab(R.id.btn_programados)
            // Reuses the adapter with whatever items it last received; nothing is reloaded.
            binding.rvEventos.adapter = adapterProgramados
        }
        binding.btnHistorico.setOnClickListener {
            setSelectedTab(R.id.btn_historico)
            // Reset before the request so the first callback-driven load after this asks for page
            // 2 again.
            pagina = 1
            // Cleared before the adapter swap so the previous history never flashes while page 1
            // loads.
            adapterHistorico.agendas = emptyList()
            binding.rvEventos.adapter = adapterHistorico
            cdUsuario?.let { viewModel.getHistoricoAgenda(cdUsuario = it, pagina = pagina) }
        }
    }

    private fun setSelectedTab(selectedTabId: Int) {
        // Atualiza o fundo para o botão "Programados"
        binding.btnProgramados.setBackgroundResource(
            if (selectedTabId == R.id.btn_programados)
                R.drawable.rounded_tab_selected else R.drawable.rounded_tab_unselected
        )

        // Atualiza o fundo para o botão "Histórico"
        binding.btnHistorico.setBackgroundResource(
            if (selectedTabId == R.id.btn_historico)
                R.drawable.rounded_tab_selected else R.drawable.rounded_tab_unselected
        )
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AgendaPreNatalStatus.LOADING -> showProgressDialog()

                    AgendaPreNatalStatus.SUCCESS_AGENDA_PROGRAMADA -> {
                        dismissProgressDialog()
                        showAgendaProgramada(state.agendaProgramada)
                    }

                    AgendaPreNatalStatus.SUCCESS_HISTORICO_AGENDA -> {
                        dismissProgressDialog()
                        showHistoricoAgenda(state.historicoAgenda, state.hasMorePages)
                    }

                    AgendaPreNatalStatus.ERROR -> {
                        dismissProgressDialog()
                        // A failed further page leaves the counter on the last page that loaded.
                        if (pagina > 1) pagina--
                        showErrorDialog(state.errorMessage) {
                            // Passed as the dialog's callback, so the view model's state is reset
                            // only after the user responds to the error.
                            viewModel.resetViewState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun showAgendaProgramada(agendaProgramadaRecebida: RetornoGenericoListAgendaPreNatal?) {
        // Rebinding the adapter on every scheduled result also switches the list back to scheduled
        // items, even if the history tab was showing.
        binding.rvEventos.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterProgramados
        }
        // A null response or a null retorno shows an empty list.
        adapterProgramados.items = agendaProgramadaRecebida?.retorno ?: emptyList()
    }

    private fun showHistoricoAgenda(
        historicoRecebido: List<AgendaPreNatal>,
        hasMorePages: Boolean
    ) {
        binding.rvEventos.apply {
            // The history button already attaches this adapter, so normally only the data is
            // replaced. The list is set up here only when no adapter exists yet.
            if (this.adapter == null) {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterHistorico
            }
        }
        // Replaces the adapter's list with the state's list as a whole; whatever pages the state
        // holds are what gets shown.
        adapterHistorico.agendas = historicoRecebido
    }

    fun getFragmentTag() = TAG

    fun replaceFragmentTipoConsulta(dsAberturaTelaSelecao: String?) {
        // Matching ignores case: "odontologico" gives AtendimentoFragment.newInstance(1) and
        // "Enfermagem" gives newInstance(0). Null or any other text opens
        // ConsultaAtendimentoFragment.
        val fragmentToReplace =
            when {
                dsAberturaTelaSelecao?.equals(
                    "ODONTOLOGICO",
                    ignoreCase = true
                ) == true -> AtendimentoFragment.newInstance(1)

                dsAberturaTelaSelecao?.equals(
                    "ENFERMAGEM",
                    ignoreCase = true
                ) == true -> AtendimentoFragment.newInstance(0)

                else -> ConsultaAtendimentoFragment.newInstance()
            }

        // This fragment's constant tag is passed along with the new fragment.
        replaceFragment(fragmentToReplace, getFragmentTag())
    }

    fun setImagemUsuario(imagemUsuario: String?) {
        // If the string is null or can't be turned into a rounded bitmap, the photo view keeps its
        // current image.
        imagemUsuario?.let {
            val roundedFoto = AppUtil.getRoundedFotoFromBase64(it)

            roundedFoto?.let {
                binding.foto.apply {
                    setImageBitmap(roundedFoto)
                }
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario

        // With no maternity phone, only the unit name is shown. With unit "A" and phone "B", the
        // text becomes "A - B".
        val concat = if (cabecalho.dsTelefoneMaternidade == null) {
            cabecalho.nmUnidadeSaude
        } else {
            "${cabecalho.nmUnidadeSaude} - ${cabecalho.dsTelefoneMaternidade}"
        }
        binding.nmFantasia.text = concat
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }
}
