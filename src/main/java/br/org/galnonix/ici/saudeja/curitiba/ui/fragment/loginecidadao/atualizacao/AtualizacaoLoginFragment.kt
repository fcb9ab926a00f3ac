/*
 * Shows a profile update form for a signed-in user. It covers disability, schooling, school or
 * daycare attendance, sexual orientation and gender identity, and shows each section only when its
 * flag in the AtualizacaoLoginResponse argument is true. onCreate reads the user code and that
 * response from the arguments, and onViewCreated lays out the sections, asks the view model for
 * each option list and then collects viewState to fill the recycler and spinners as lists arrive.
 * Radio and spinner listeners write the answers into fragment fields. The confirm button checks
 * those fields, builds one request per enabled section (null for the rest) and sends them together
 * through atualizarTudo; success restarts MainActivity.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtualizaLoginBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.adapter.DeficienciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showSuccessDialog
import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeDeGeneroResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualResponse
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtualizacaoLoginFragment : Fragment() {

    private val viewModel: AtualizacaoLoginViewModel by viewModel()
    private lateinit var binding: FragmentAtualizaLoginBinding
    /**
     * Stays null when no "atualizacao" argument was given; then every flag check below fails,
     * validateInputs returns true and every request built on confirm is null.
     */
    private var atualizacaoLogin: AtualizacaoLoginResponse? = null
    /**
     * Filled in onCreate; Bundle.getInt yields 0 when the "cdUsuario" key is absent.
     */
    private var cdUsuario: Int = 0

    private var possuiDeficiencias: Boolean = false
    /**
     * Replaced wholesale by the adapter callback on each change and cleared when the user answers
     * "no", so it only holds codes while possuiDeficiencias is true.
     */
    private var deficienciasSelecionadas: MutableList<Int> = mutableListOf()
    /**
     * Defaults to false, but validateInputs refuses to submit until a radio button in that group
     * is checked, so the default is never sent unchosen.
     */
    private var frequentaEscola: Boolean = false
    /**
     * Seeded with the first item's code when the list arrives, so the spinner's initial row
     * already counts as an answer before any user touch.
     */
    private var cdEscolaridadeSelecionada: Int? = null
    /**
     * Null both before the list loads and after the user declines; aceitaInformarOrientacao
     * decides whether validateInputs treats null as an error.
     */
    private var cdOrientacaoSexualSelecionada: Int? = null
    private var aceitaInformarOrientacao: Boolean = false
    /**
     * Same rules as the orientation code: null is only rejected when aceitaInformarGenero is true.
     */
    private var cdIdentidadeDeGeneroSelecionada: Int? = null
    private var aceitaInformarGenero: Boolean = false

    companion object {
        /**
         * Exposed to callers through fragmentTag.
         */
        private const val TAG = "INNER_STACKATUALIZA_LOGIN"

        @JvmStatic
        fun newInstance(cdUsuario: Int, atualizacao: AtualizacaoLoginResponse): AtualizacaoLoginFragment {
            val fragment = AtualizacaoLoginFragment()
            val bundle = Bundle()
            bundle.putInt("cdUsuario", cdUsuario)
            bundle.putParcelable("atualizacao", atualizacao)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdUsuario = requireArguments().getInt("cdUsuario")
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // deprecated untyped one, which gives the same result.
        atualizacaoLogin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("atualizacao", AtualizacaoLoginResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("atualizacao")
        }
    }

    val fragmentTag: String
        get() = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAtualizaLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setDialogInfo runs first so the radio listeners exist and the list requests are issued
     * before the state observer starts collecting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup UI baseado nas flags
        setDialogInfo()

        setupStateObserver()
        setOnClickListener()
    }

    /**
     * Collection is tied to the view lifecycle scope and stops when the view is destroyed. LOADING
     * shows the progress dialog and every other handled status dismisses it. Each list status
     * fills only its own widget from its own field of the state; other statuses, such as the one
     * set by setEmptyState, fall into the empty else branch.
     */
    fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AtualizacaoLoginStatus.LOADING -> {
                        showProgressDialog()
                    }

                    AtualizacaoLoginStatus.SUCCESS_LISTA_DEFICIENCIAS -> {
                        dismissProgressDialog()
                        // The deficiency list is passed through even when null, because
                        // setupListaDeficiencias turns null into an empty list; the spinner
                        // branches below skip null lists instead.
                        setupListaDeficiencias(state.retornoDeficiencias)
                    }

                    AtualizacaoLoginStatus.SUCCESS_LISTA_ESCOLARIDADES -> {
                        dismissProgressDialog()
                        state.retornoEscolaridades?.let { escolaridades ->
                            setupEscolaridadeSpinner(escolaridades)
                        }
                    }

                    AtualizacaoLoginStatus.SUCCESS_LISTA_ORIENTACAO_SEXUAL -> {
                        dismissProgressDialog()
                        state.retornoOrientacaoSexual?.let { orientacoes ->
                            setupOrientacaoSexualSpinner(orientacoes)
                        }
                    }

                    AtualizacaoLoginStatus.SUCCESS_LISTA_IDENTIDADES_GENERO -> {
                        dismissProgressDialog()
                        state.retornoIdentidadesGenero?.let { identidadesGenero ->
                            setupIdentidadeGeneroSpinner(identidadesGenero)
                        }
                    }

                    AtualizacaoLoginStatus.SUCCESS_ATUALIZACAO_COMPLETA -> {
                        dismissProgressDialog()
                        // The view model is reset before navigating, so its status leaves
                        // SUCCESS_ATUALIZACAO_COMPLETA and falls into the ignored else branch.
                        showSuccessDialog("Informações salvas com sucesso!") {
                            viewModel.setEmptyState()
                            navigateToHome()
                        }
                    }

                    AtualizacaoLoginStatus.ERROR -> {
                        dismissProgressDialog()
                        // Dismissing the error dialog resets the state but keeps the form and its
                        // answers, so the user can press confirm again.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A section's option list is requested only when its flag is set, so only enabled sections
     * produce list statuses in the observer. The deficiency, schooling and attendance sections are
     * hidden explicitly when disabled; the orientation and gender blocks have no else and keep
     * their layout visibility.
     */
    private fun setDialogInfo() {
        // Deficiência
        if (atualizacaoLogin?.atualizarDeficiencia == true) {
            binding.secaoDeficiencias.visibility = View.VISIBLE
            binding.tvPerguntaDeficiencia.text = atualizacaoLogin?.perguntaDeficiencia

            viewModel.getDeficiencias()

            // Answering "no" hides the recycler and empties the selected codes; answering "yes"
            // only shows it, so the codes start empty until the adapter callback fires again.
            binding.rgPossuiDeficiencia.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_nao -> {
                        possuiDeficiencias = false
                        binding.rvDeficiencias.visibility = View.GONE
                        deficienciasSelecionadas.clear()
                    }

                    R.id.rb_sim -> {
                        possuiDeficiencias = true
                        binding.rvDeficiencias.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.secaoDeficiencias.visibility = View.GONE
        }

        // Escolaridade
        if (atualizacaoLogin?.atualizarEscolaridade == true) {
            binding.secaoEscolaridade.visibility = View.VISIBLE
            binding.tvPerguntaEscolaridade.text = atualizacaoLogin?.perguntaEscolaridade

            // Buscar escolaridades da API
            viewModel.getEscolaridades()
        } else {
            binding.secaoEscolaridade.visibility = View.GONE
        }

        // Frequenta escola/creche
        if (atualizacaoLogin?.atualizarFrequentaEscolaCreche == true) {
            binding.secaoFrequentaEscola.visibility = View.VISIBLE
            binding.tvPerguntaFrequenta.text = atualizacaoLogin?.perguntaFrequentaEscolaCreche

            binding.rgFrequentaEscola.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_frequenta_nao -> {
                        frequentaEscola = false
                    }

                    R.id.rb_frequenta_sim -> {
                        frequentaEscola = true
                    }
                }
            }
        } else {
            binding.secaoFrequentaEscola.visibility = View.GONE
        }

        //Orientação Sexual
        if (atualizacaoLogin?.atualizarOrientacaoSexual == true) {
            binding.secaoOrientacaoSexual.visibility = View.VISIBLE
            binding.tvPerguntaOrientacao.text = atualizacaoLogin?.perguntaOrientacaoSexual

            viewModel.getOrientacoesSexuais()

            // "No" sets the code to null. "Yes" calls reaplicarSelecao because the spinner does
            // not fire onItemSelected for a position that has not changed. Example: the user picks
            // row 2, answers "no" (code becomes null), then "yes"; the spinner is still on row 2,
            // and the manual call restores row 2's code.
            binding.rgInformaOrientacao.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_orientacao_nao -> {
                        aceitaInformarOrientacao = false
                        binding.spinnerOrientacaoSexual.visibility = View.GONE
                        cdOrientacaoSexualSelecionada = null
                    }

                    R.id.rb_orientacao_sim -> {
                        aceitaInformarOrientacao = true
                        binding.spinnerOrientacaoSexual.visibility = View.VISIBLE
                        reaplicarSelecao(binding.spinnerOrientacaoSexual)
                    }
                }
            }
        }

        //Identidade de Gênero
        if (atualizacaoLogin?.atualizarIdentidadeGenero == true) {
            binding.secaoIdentidadeGenero.visibility = View.VISIBLE
            binding.tvPerguntaIdentidadeGenero.text = atualizacaoLogin?.perguntaIdentidadeGenero
            viewModel.getIdentidadesGenero()

            // Mirrors the orientation group: "no" clears the code, "yes" restores it from the
            // spinner's current row.
            binding.rgInformaGenero.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_genero_nao -> {
                        aceitaInformarGenero = false
                        binding.spinnerIdentidadeGenero.visibility = View.GONE
                        cdIdentidadeDeGeneroSelecionada = null
                    }

                    R.id.rb_genero_sim -> {
                        aceitaInformarGenero = true
                        binding.spinnerIdentidadeGenero.visibility = View.VISIBLE
                        reaplicarSelecao(binding.spinnerIdentidadeGenero)
                    }
                }
            }
        }
    }

    /**
     * Validation runs first; on failure it shows a toast and nothing is sent. Each request is
     * built only when its section's flag is true, otherwise null, and all five go out in one
     * atualizarTudo call with cdUsuario.
     */
    private fun setOnClickListener() {
        binding.btnConfirma.setOnClickListener {
            if (!validateInputs()) return@setOnClickListener

            val deficienciasRequest = if (atualizacaoLogin?.atualizarDeficiencia == true) {
                // The code list is sent only when the user answered "yes"; "no" sends false with a
                // null list.
                DeficienciasRequest(
                    possuiDeficiencias,
                    if (possuiDeficiencias) deficienciasSelecionadas else null
                )
            } else null

            // Yields null if no code is selected, although validateInputs already rejects that
            // case for an enabled section.
            val escolaridadeRequest = if (atualizacaoLogin?.atualizarEscolaridade == true) {
                // Buscar código da escolaridade selecionada
                cdEscolaridadeSelecionada?.let { codigo ->
                    EscolaridadeRequest(cdEscolaridade = codigo)
                }
            } else null

            val frequentaEscolaRequest = if (atualizacaoLogin?.atualizarFrequentaEscolaCreche == true) {
                FrequentaEscolaCrecheRequest(frequentaEscola)
            } else null

            val frequentaIdentidadeGenero = if (atualizacaoLogin?.atualizarIdentidadeGenero == true) {
                // Sends the current code even when the user declined; after a "no" the code was
                // set to null by the radio listener.
                IdentidadeGeneroRequest(aceitaInformarGenero,
                    cdIdentidadeDeGeneroSelecionada)
            } else null

            val orientacaoSexualFragment = if (atualizacaoLogin?.atualizarOrientacaoSexual == true) {
                OrientacaoSexualRequest(
                    aceitaInformarOrientacao,
                    cdOrientacaoSexualSelecionada
                )
            } else null

            viewModel.atualizarTudo(cdUsuario,
                deficienciasRequest,
                escolaridadeRequest,
                frequentaEscolaRequest,
                frequentaIdentidadeGenero,
                orientacaoSexualFragment
            )
        }
    }

    /**
     * Each selection change in the adapter hands over the full current selection, which is copied
     * into a new mutable list. The items scroll horizontally.
     */
    private fun setupListaDeficiencias(deficiencias: List<DeficienciaResponse>?) {
        val adapter = DeficienciaAdapter(
            deficiencias ?: emptyList(),
        ) { selecionados ->
            deficienciasSelecionadas = selecionados.toMutableList()
        }

        binding.rvDeficiencias.adapter = adapter
        binding.rvDeficiencias.layoutManager =
            LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false)
    }

    private fun setupEscolaridadeSpinner(escolaridades: List<EscolaridadeResponse>?) {
        val lista = escolaridades ?: emptyList()

        // Seeding from the first item means an empty or null list leaves the code null, which
        // validateInputs reports as a missing schooling answer.
        cdEscolaridadeSelecionada = escolaridades?.firstOrNull()?.cdEscolaridade

        // The map keeps order and size, so spinner position N always matches lista[N]; a null
        // description shows as the placeholder text instead of dropping the row.
        val nomes = lista.map { it.dsEscolaridade ?: "Não informado" }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, nomes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerEscolaridade.adapter = adapter

        binding.spinnerEscolaridade.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull gives a null code instead of throwing if a position falls outside the
                // list.
                cdEscolaridadeSelecionada = lista.getOrNull(position)?.cdEscolaridade
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                cdEscolaridadeSelecionada = null
            }
        }
    }

    /**
     * Reached only through the observer's let block, so the list is non-null here. The spinner
     * adapter is built from the same list, which makes the direct index in onItemSelected match a
     * real item.
     */
    private fun setupOrientacaoSexualSpinner(orientacoes: List<OrientacaoSexualResponse>) {
        val descricoes = orientacoes.map { it.dsOrientacaoSexual ?: "Não informado" }

        val primeiraOpcao = orientacoes.firstOrNull()
        // Seeded regardless of the radio answer; it is paired with aceitaInformarOrientacao only
        // when the request is built.
        cdOrientacaoSexualSelecionada = primeiraOpcao?.cdOrientacaoSexual

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            descricoes
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerOrientacaoSexual.adapter = adapter

        binding.spinnerOrientacaoSexual.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cdOrientacaoSexualSelecionada = orientacoes[position].cdOrientacaoSexual
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                cdOrientacaoSexualSelecionada = null
            }
        }
    }

    private fun setupIdentidadeGeneroSpinner(identidadesGenero: List<IdentidadeDeGeneroResponse>?) {
        val lista = identidadesGenero ?: emptyList() // Garante que não será nulo
        val descricoes = lista.map { it.dsIdentidadeDeGenero ?: "Não informado" }

        // Like the other spinners, the code starts at the first item's code, or null for an empty
        // list.
        cdIdentidadeDeGeneroSelecionada = identidadesGenero?.firstOrNull()?.cdIdentidadeDeGenero

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, descricoes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerIdentidadeGenero.adapter = adapter

        binding.spinnerIdentidadeGenero.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cdIdentidadeDeGeneroSelecionada = lista.getOrNull(position)?.cdIdentidadeDeGenero
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                cdIdentidadeDeGeneroSelecionada = null
            }
        }
    }

    /**
     * Replays the spinner's current row through its own listener so the stored code matches the
     * visible row. With no adapter or an empty list, the position is INVALID_POSITION and nothing
     * happens, leaving the code null for validateInputs to catch.
     */
    private fun reaplicarSelecao(spinner: AdapterView<*>) {
        val posicao = spinner.selectedItemPosition
        if (posicao != AdapterView.INVALID_POSITION) {
            spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, posicao, spinner.selectedItemId)
        }
    }

    /**
     * Starts MainActivity and finishes the host activity so the update screen is not left on the
     * back stack; the activity calls are skipped if the fragment is detached.
     */
    private fun navigateToHome() {
        val intent = Intent(activity, MainActivity::class.java)
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * With no response, nothing is enabled and validation passes. The when checks sections in a
     * fixed order and the first true branch wins, so only one message shows at a time. Example: if
     * "yes" is checked with no deficiency selected and schooling is also null, only "Selecione
     * pelo menos uma deficiência." appears.
     */
    private fun validateInputs(): Boolean {
        val atualizacao = atualizacaoLogin ?: return true
        val context = requireContext()

        // Cada seção é validada em sequência; a primeira falha interrompe
        val errorMessage = when {
            // If the binding is not set yet for an enabled deficiency section, the method returns
            // false with no toast.
            atualizacao.atualizarDeficiencia && !::binding.isInitialized -> return false
            // RadioGroup reports -1 when no button in the group is checked, meaning the question
            // was not answered.
            atualizacao.atualizarDeficiencia && binding.rgPossuiDeficiencia.checkedRadioButtonId == -1 ->
                "Por favor, informe se possui deficiência."
            atualizacao.atualizarDeficiencia && possuiDeficiencias && deficienciasSelecionadas.isEmpty() ->
                "Selecione pelo menos uma deficiência."

            atualizacao.atualizarEscolaridade && cdEscolaridadeSelecionada == null ->  "Por favor, selecione sua escolaridade."

            atualizacao.atualizarFrequentaEscolaCreche && binding.rgFrequentaEscola.checkedRadioButtonId == -1 ->
                "Por favor, informe se frequenta escola ou creche."

            atualizacao.atualizarIdentidadeGenero && binding.rgInformaGenero.checkedRadioButtonId == -1 ->
                "Por favor, informe se deseja declarar sua identidade de gênero."
            // The code is required only after the user agrees to declare; a "no" answer with a
            // null code passes.
            atualizacao.atualizarIdentidadeGenero && aceitaInformarGenero && cdIdentidadeDeGeneroSelecionada == null ->
                "Selecione sua identidade de gênero."

            atualizacao.atualizarOrientacaoSexual && binding.rgInformaOrientacao.checkedRadioButtonId == -1 ->
                "Por favor, informe se deseja declarar sua orientação sexual."
            atualizacao.atualizarOrientacaoSexual && aceitaInformarOrientacao && cdOrientacaoSexualSelecionada == null ->
                "Selecione sua orientação sexual."

            else -> null
        }

        // A message means one branch matched: it is shown as a short toast and submission is
        // blocked.
        if (errorMessage != null) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }
}
