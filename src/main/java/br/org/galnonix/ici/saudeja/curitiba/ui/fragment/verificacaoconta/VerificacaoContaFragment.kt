/*
 * Runs an account-verification form where the user photographs an identity document (front and
 * back) and a proof of residence, enters a CEP and house number, and answers questions on
 * disability, housing condition and nationality, then sends it all through
 * VerificacaoContaViewModel. Lists and texts arrive as statuses on viewModel.viewState, and
 * setupStateObserver routes each one to a handler that builds radio buttons or RecyclerView
 * adapters. The callbacks of those views write the user's choices into the fragment's fields. The
 * top-level functions below take the fragment as a parameter and read or write those same fields,
 * so image capture, dialogs and validation share state with it. Sending runs validarDados, asks
 * the view model for the address, and only on SUCCESS_ENDERECO calls saveDadosAnalise, which
 * validates again and uploads; a successful upload returns the user to LoginFragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogInstrucaoFotoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentVerificacaoContaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CepMask
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.DataMask
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter.CondicaoMoradiaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter.DeficienciaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.adapter.PaisesAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia
import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias
import br.org.galnonix.ici.saudeja.domain.model.endereco.EnderecoUnidadeResponse
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha
import br.org.galnonix.ici.saudeja.domain.model.nacionalidades.Nacionalidades
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento
import br.org.galnonix.ici.saudeja.services.Util

import java.io.File

class VerificacaoContaFragment : Fragment() {

    private val viewModel: VerificacaoContaViewModel by viewModel()
    private lateinit var paisesAdapter: PaisesAdapter
    private lateinit var deficienciaAdapter: DeficienciaAdapter
    private lateinit var condicaoAdapter: CondicaoMoradiaAdapter

    /**
     * Overwritten in onCreate by getInt, which yields 0 when the argument is absent, so after
     * onCreate it is never null and the let blocks that read it always run.
     */
    private var cdUsuario: Int? = 0
    /**
     * Set by the Sim/Não radio group; validarDados requires at least one selected disability only
     * when this is true.
     */
    internal var possuiDeficiencia: Boolean = false
    /**
     * Shared by the upload-result dialog and mostrarDialogInstrucao, so it holds whichever of the
     * two was opened most recently.
     */
    internal var alert: AlertDialog? = null
    internal lateinit var binding: FragmentVerificacaoContaBinding

    internal val listaDeficienciasSelecionadas = mutableListOf<Int>() // Lista para armazenar os códigos selecionados
    internal val listaDeficienciasStringSelecionadas = mutableListOf<String>() // Lista para armazenar os nomes seleccionados
    internal val listaDeficiencias = mutableListOf<Deficiencias>()

    /**
     * -1 means no nationality chosen yet; otherwise it holds the checked radio id, which
     * montaListaNacionalidade sets equal to cdNacionalidade.
     */
    internal var nacionalidadeSelecionada = -1
    internal var condicoesMoradiaSelecionada = -1
    private val listaCondicoesMoradias = mutableListOf<CondicoesMoradia>()

    /**
     * -1 means no country has been picked from the suggestions; any edit to the country text
     * resets it to -1.
     */
    internal var cdPaisSelecionado = -1

    /**
     * Base64 of the document front. The field is private, so the top-level handleImage and
     * validarDados reach it through getImgDocumento and setImgDocumento.
     */
    private var imgDocumento: String? = null
    internal var imgVersoDocumento:String? = null
    internal var imgComprovanteDocumento:String? = null
    private var customDialog: AlertDialog? = null

    /**
     * Tells handleImage which slot an incoming picture fills: 1 front, 2 back, 3 proof of
     * residence. It is saved in onSaveInstanceState because the camera or gallery result can
     * arrive after the fragment has been recreated.
     */
    internal var imagemSelecionada = 0

    private var condicaoMoradiaType: String? = null

    private var tituloDialogDocumento:String?=null
    private var msgDialogDocumento:String?=null
    private var msgDialogDocumentoResidencia:String?=null
    private var msgInfoCep:String?=null
    internal var msgInstrucao:String?=null

    // Define o ActivityResultLauncher para tirar foto com a câmera
    internal val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {  // Verifica se a imagem foi tirada com sucesso
            handleImage(this, cameraImageUri)  // Passa o fragmento e a uri direto
        }
    }

    // Define o ActivityResultLauncher para selecionar uma imagem da galeria
    internal val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            handleImage(this, it)  // Passa o fragmento e a uri direto
        }
    }


    // Define o URI da imagem capturada
    internal lateinit var cameraImageUri: Uri

    /**
     * newInstance is the only place the "cdUsuario" argument is set, and onCreate relies on it
     * because requireArguments throws when there are no arguments.
     */
    companion object {
        private const val TAG = "INNER_STACK" + "VERIFICACAO_CONTA"
        fun newInstance(cdUsuario: Int): VerificacaoContaFragment {
            val fragment = VerificacaoContaFragment()
            val args = Bundle().apply {
                putInt("cdUsuario", cdUsuario)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cdUsuario = requireArguments().getInt("cdUsuario")
        // Restores the pending camera Uri and the target slot, so cameraLauncher's callback can
        // still read cameraImageUri after recreation instead of touching an uninitialized
        // lateinit.
        savedInstanceState?.let { state ->
            state.getParcelable<Uri>("cameraImageUri")?.let { cameraImageUri = it }
            imagemSelecionada = state.getInt("imagemSelecionada", imagemSelecionada)
        }
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because cameraImageUri is only assigned once openCamera has run.
        if (::cameraImageUri.isInitialized) outState.putParcelable("cameraImageUri", cameraImageUri)
        outState.putInt("imagemSelecionada", imagemSelecionada)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_verificacao_conta, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificacaoContaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts by loading the window texts; their result fills the title, message and dialog
        // texts in handleSuccessInformacaoSenha.
        cdUsuario?.let { viewModel.buscarInformacaoUsuarioSenha(it) }
        setupMenu()
        setOnClickListeners()
        setupStateObserver()
    }

    /**
     * Appends to listaDeficiencias, so a second delivery of this status adds the same entries
     * again.
     */
    private fun handleSuccessDeficiencias(deficiencias: List<Deficiencias>?) {
        deficiencias?.let {
            listaDeficiencias.addAll(it)
            montaListaDeficiencias(it)
        }
    }

    private fun handleSuccessNacionalidades(nacionalidades: List<Nacionalidades>?) {
        nacionalidades?.let {
            montaListaNacionalidade(it)
        }
    }

    private fun handleSuccessCondicoesMoradia(condicoesMoradiaResponse: List<CondicoesMoradia>?) {
        condicoesMoradiaResponse?.let {
            listaCondicoesMoradias.addAll(it)

            montaListaCondicoesMoradias(it)
        }
    }

    /**
     * The address response only acts as a gate: its content is not read, and a non-null value
     * triggers the actual upload.
     */
    private fun handleSuccessEndereco(it: EnderecoUnidadeResponse?) {
        it?.let {
            // Lógica para salvar os dados da análise somente após o sucesso
            saveDadosAnalise()
        }
    }

    /**
     * Until this arrives, the cached dialog titles and messages are null, so the info dialogs show
     * an empty title and no text.
     */
    private fun handleSuccessInformacaoSenha(it: RetornoGenericoInfoUsuarioExigenciaSenha?) {
        it?.let {

            it.retorno?.let {
                this.binding.txtTituloVerificacao.setText(it.dsTituloJanela)
                this.binding.txtMsgVerificacao.setText(it.dsMensagem)
                this.tituloDialogDocumento = it.dsTituloDialogDocumentos
                this.msgDialogDocumento = it.dsMensagemDialogDocumentos
                this.msgDialogDocumentoResidencia = it.dsTooltipComprovanteResidencia
                this.msgInfoCep = it.dsInformacaoCep
                this.msgInstrucao = it.dsInstrucaoFotoDocumento
            }

        }
    }

    /**
     * The continue button clears the whole parent back stack, including the entry for this screen,
     * and then replaces R.id.container in the activity's manager with LoginFragment under
     * "MAIN_STACK". alert is assigned before the dialog can be clicked, which is what the !!
     * relies on.
     */
    private fun handleSuccessCadastroDocumentos(mensagemUpload: String?) {
        mensagemUpload?.let {
            alert = requireContext().showCustomDialog(
                -1,
                true,
                "Atenção",
                mensagemUpload,
                null,
                R.color.colorDestaqueAcoes,
                getString(R.string.label_btn_continuar),
                R.color.secondaryColor,
                {},
                {
                    val fragment = LoginFragment.newInstance(null)
                    parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, fragment, "MAIN_STACK")?.addToBackStack(
                        "MAIN_STACK")?.commit()
                    alert!!.dismiss()
                }
            )
        }
    }

    /**
     * Called only after the address lookup succeeds. It rechecks validarDados, so a field changed
     * while the request was running is caught again before upload.
     */
    fun saveDadosAnalise() {
        if (validarDados(this)) {
            val documentoImgFrente = this.imgDocumento ?: ""
            val documentoImgVerso = this.imgVersoDocumento ?: ""
            val documentoResidencia = this.imgComprovanteDocumento  ?: ""
            val cep = StringUtil.unmask(binding.nrCep.text.toString())
            // toInt cannot throw here because validarDados has already rejected any house number
            // that toIntOrNull cannot parse.
            val numero = binding.nrCasa.text.toString().toInt()

            val possuiDeficiencia = this.possuiDeficiencia
            val deficiencias = this.listaDeficienciasSelecionadas

            // Unset selections are sent as 0 rather than -1: for example, a Brazilian user never
            // picks a country, so cdPaisSelecionado stays -1 and pais is sent as 0.
            val nacionalidade = if(this.nacionalidadeSelecionada == -1) 0 else this.nacionalidadeSelecionada
            // Optional text fields are sent as null when Util.temValor rejects their text.
            val dataEntrada = if(Util.temValor(binding.dtEntrada.text.toString())) binding.dtEntrada.text.toString() else null
            val pais = if(this.cdPaisSelecionado == -1) 0 else this.cdPaisSelecionado

            val dtNaturalizacao = if(Util.temValor(binding.dtNaturalizacao.text.toString())) binding.dtNaturalizacao.text.toString() else null
            val condicaoMoradia = if(this.condicoesMoradiaSelecionada != -1) this.condicoesMoradiaSelecionada else 0
            val nrPortaria = if(Util.temValor(binding.nrPortaria.text.toString())) binding.nrPortaria.text.toString() else null

            val dtoRequest = UploadDocumento(
                documentoImgFrente,
                documentoImgVerso,
                documentoResidencia,
                numero,
                cep,
                possuiDeficiencia,
                deficiencias,
                nacionalidade,
                dataEntrada,
                pais,
                dtNaturalizacao,
                nrPortaria,
                condicaoMoradia
            )

            cdUsuario?.let { viewModel.cadastrarDocumentos(it,dtoRequest) }
        }

    }

    /**
     * removeAllViews makes a repeated delivery of the list replace the buttons instead of adding
     * duplicates.
     */
    private fun montaListaNacionalidade(it: List<Nacionalidades>) {
        binding.radioNacionalidade.removeAllViews()

        it.forEach { nacionalidade ->
            val radioButton = RadioButton(context)
            radioButton.text = nacionalidade.dsNacionalidade
            // Using the nationality code as the view id lets the checked-change listener treat
            // checkedId directly as the code.
            radioButton.id = nacionalidade.cdNacionalidade
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            binding.radioNacionalidade.addView(radioButton, layoutParams)
        }

        binding.radioNacionalidade.setOnCheckedChangeListener { _, checkedId ->
            this.nacionalidadeSelecionada = checkedId

            val nacionalidade = it.find { nacionalidade ->
                nacionalidade.cdNacionalidade == checkedId
            }

            // The codes match ID_BRASILEIRO (1), ID_BRASILEIRO_NATURALIZADO (2) and ID_ESTRANGEIRO
            // (3), which validarDados uses to decide which extra fields are required; any other
            // code leaves both sections as they were.
            when (nacionalidade?.cdNacionalidade) {
                1 -> {
                    binding.divEstrangeiro.visibility = View.GONE  // Oculta div Estrangeiro
                    binding.divNaturalizado.visibility = View.GONE // Oculta div Naturalizado
                }

                2 -> {
                    binding.divEstrangeiro.visibility = View.GONE  // Oculta div Estrangeiro
                    binding.divNaturalizado.visibility = View.VISIBLE // Mostra div Naturalizado
                }

                3 -> {
                    binding.divEstrangeiro.visibility = View.VISIBLE // Mostra div Estrangeiro
                    binding.divNaturalizado.visibility = View.GONE  // Oculta div Naturalizado
                    montarAutocompletePaises()
                }
            }
        }
    }

    /**
     * Builds a country autocomplete: typing sends the text to viewModel.searchPaises, and the
     * results come back as SUCCESS_PAISES in setupStateObserver, which fills paisesAdapter.
     */
    private fun montarAutocompletePaises() {
        paisesAdapter = PaisesAdapter { pais ->
            binding.pais.clearFocus()
            // setText fires the watcher below, which resets cdPaisSelecionado to -1 and searches
            // again, so the code must be assigned after setText or the selection would be lost.
            binding.pais.setText(pais.nmPais)
            binding.rvPaises.visibility = View.GONE
            this.cdPaisSelecionado = pais.cdPais
        }

        // Configurar RecyclerView
        binding.rvPaises.layoutManager = GridLayoutManager(activity, 1)
        binding.rvPaises.adapter = paisesAdapter

        binding.pais.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit invalidates the previous pick, so the country only counts once it is
                // chosen from the list; blank text hides the list instead of searching.
                this@VerificacaoContaFragment.cdPaisSelecionado = -1
                val searchText = s.toString()
                if (searchText.isBlank()) {
                    binding.rvPaises.visibility = View.GONE
                    paisesAdapter.setData(emptyList())
                } else {
                    viewModel.searchPaises(searchText)
                }
            }
        })
    }

    /**
     * A click records both the code, which is read by validarDados and saveDadosAnalise, and the
     * description of the chosen housing condition.
     */
    private fun montaListaCondicoesMoradias(condicoesMoradiaResponse: List<CondicoesMoradia>) {
        condicaoAdapter = CondicaoMoradiaAdapter { condicaoMoradia ->
            this.condicoesMoradiaSelecionada = condicaoMoradia.cdCondicao

            this.condicaoMoradiaType = condicaoMoradia.dsCondicao
        }
        binding.rvCondicoesMoradia.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvCondicoesMoradia.adapter = condicaoAdapter
        condicaoAdapter.setData(condicoesMoradiaResponse)

    }

    private fun montaListaDeficiencias(it: List<Deficiencias>) {

        // The code list and the name list are kept in step. remove on a MutableList<Int> removes
        // the first element equal to the code, not the item at that index.
        deficienciaAdapter = DeficienciaAdapter { deficiencia, isChecked ->
            if (isChecked) {
                // Adiciona o código da deficiência à lista se o usuário ativar o checkbox
                listaDeficienciasSelecionadas.add(deficiencia.cdDeficiencia)
                listaDeficienciasStringSelecionadas.add(deficiencia.dsDeficiencia)
            } else {
                // Remove o código da deficiência da lista se o usuário desativar o checkbox
                listaDeficienciasSelecionadas.remove(deficiencia.cdDeficiencia)
                listaDeficienciasStringSelecionadas.remove(deficiencia.dsDeficiencia)
            }
        }

        // Configurar o RecyclerView
        binding.listaDeficiencia.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.listaDeficiencia.adapter = deficienciaAdapter

        // Define a lista de deficiências
        deficienciaAdapter.setData(it)

        // Starts hidden and is shown only when the user answers Sim in the radio group below.
        binding.listaDeficiencia.visibility = View.GONE

        // Adiciona o listener para o RadioGroup
        binding.radiogroupDeficiencia.setOnCheckedChangeListener { _, checkedId ->
            val resposta = checkedId == binding.radioSim.id

            this.possuiDeficiencia = resposta
            if (!resposta) {
                listaDeficienciasSelecionadas.clear() // Limpa a lista se não tiver deficiência
                listaDeficienciasStringSelecionadas.clear()

            }

            binding.listaDeficiencia.visibility = if (resposta) View.VISIBLE else View.GONE

        }
    }

    /**
     * Collected in the view lifecycle's scope, so collection stops when the view is destroyed and
     * binding is not touched after that.
     */
    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    // LOADING shows the progress dialog and each success or ERROR dismisses it.
                    // SUCCESS_PAISES does neither, so typing in the country field does not flash a
                    // progress dialog.
                    VerificacaoContaStatus.LOADING -> showProgressDialog()
                    VerificacaoContaStatus.SUCCESS_DEFICIENCIAS -> {
                        dismissProgressDialog()
                        handleSuccessDeficiencias(state.deficiencias)
                    }

                    VerificacaoContaStatus.SUCCESS_NACIONALIDADES -> {
                        dismissProgressDialog()
                        handleSuccessNacionalidades(state.nacionalidades)
                    }

                    VerificacaoContaStatus.SUCCESS_CONDICOES_MORADIAS -> {
                        dismissProgressDialog()
                        handleSuccessCondicoesMoradia(state.condicoesMoradia)
                    }

                    VerificacaoContaStatus.SUCCESS_ENDERECO -> {
                        dismissProgressDialog()
                        handleSuccessEndereco(state.enderecoUnidade)
                    }

                    VerificacaoContaStatus.SUCCESS_UPLOAD_DOCUMENTOS -> {
                        dismissProgressDialog()
                        handleSuccessCadastroDocumentos(state.mensagemUpload)
                    }

                    VerificacaoContaStatus.SUCCESS_INFORMACAO_SENHA -> {
                        dismissProgressDialog()
                        handleSuccessInformacaoSenha(state.infoExigenciaSenha)
                    }

                    // Only the progress dialog is dismissed; no message is shown here.
                    VerificacaoContaStatus.ERROR -> {
                        dismissProgressDialog()
                    }

                    VerificacaoContaStatus.SUCCESS_PAISES -> {
                        // The suggestion list is visible only when at least one country was
                        // returned.
                        paisesAdapter.setData(state.paises.orEmpty())
                        binding.rvPaises.visibility = if (!state.paises.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun setupMenu() {
        // The send item lives on this screen's own toolbar, where the listener below reads it.
        binding.toolbar.inflateMenu(R.menu.menu_verificacao_conta)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_enviar_arquivo -> {
                    // First half of sending: the address lookup result comes back as
                    // SUCCESS_ENDERECO, and handleSuccessEndereco then calls saveDadosAnalise.
                    if (validarDados(this)) {
                        val cep = StringUtil.unmask(binding.nrCep.text.toString())
                        val nroCasa = binding.nrCasa.text.toString()
                        viewModel.getEndereco(cep,nroCasa.toInt())
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Each image frame records its slot in imagemSelecionada before opening the instruction
     * dialog, because the picture reaches handleImage later, through a launcher callback that does
     * not know which frame was tapped.
     */
    fun setOnClickListeners() {
        // Ao clicar nas imagens, mostra o diálogo de instrução
        binding.frameViewFoto.setOnClickListener {
            imagemSelecionada = 1
            mostrarDialogInstrucao(this)
        }

        binding.frameFotoVerso.setOnClickListener {
            imagemSelecionada = 2
            mostrarDialogInstrucao(this)
        }

        binding.frameFotoComprovante.setOnClickListener {
            imagemSelecionada = 3
            mostrarDialogInstrucao(this)
        }

        // Both info texts share one title but show different messages, all cached by
        // handleSuccessInformacaoSenha.
        binding.txtDocumento.setOnClickListener {
            mostrarDialogInfoDocumento(this, this.tituloDialogDocumento, this.msgDialogDocumento)
        }

        binding.txtComprovanteDocumento.setOnClickListener {
            mostrarDialogInfoDocumento(this,this.tituloDialogDocumento, this.msgDialogDocumentoResidencia)
        }

        // Adiciona o TextWatcher ao binding.nrCep
        binding.nrCep.addTextChangedListener(CepMask(binding.nrCep))
        binding.dtNaturalizacao.addTextChangedListener(DataMask(binding.dtNaturalizacao))
        binding.dtEntrada.addTextChangedListener(DataMask(binding.dtEntrada))
        binding.infoCep.setOnClickListener {
            mostrarDialogCep(this, this.msgInfoCep)
        }
    }

    /**
     * which is the index in the items array: 0 is the camera entry and 1 is the gallery entry.
     */
    fun getDialogImageCapture(): AlertDialog {
        return AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialogTheme)
            .setTitle("Selecionar imagem:")
            .setCancelable(true)
            .setItems(
                arrayOf(
                    getString(R.string.label_camera),
                    getString(R.string.label_galeria)
                )
            ) { dialog, which ->

                when (which) {
                    0 -> openCamera(this)
                    1 -> openGallery(this)
                }
            }
            .create()
    }

    internal fun showLongToast(mensagem: String){
        Toast.makeText(context,mensagem,Toast.LENGTH_LONG).show()
    }

    /**
     * Accessors for private fields that the top-level helpers below need.
     */
    fun getCustomDialog(): AlertDialog? {
        return this.customDialog
    }

    fun setCustomDialog(customDialog: AlertDialog?) {
        this.customDialog = customDialog
    }

    fun getImgDocumento(): String? {
        return this.imgDocumento
    }

    fun setImgDocumento(imgDocumento: String?) {
        this.imgDocumento = imgDocumento
    }
}

/**
 * Nationality codes that the radio buttons carry as their ids; validarDados compares
 * nacionalidadeSelecionada with the last two.
 */
private const val ID_BRASILEIRO = 1
private const val ID_BRASILEIRO_NATURALIZADO = 2
private const val ID_ESTRANGEIRO = 3

/**
 * The target slot is already stored in imagemSelecionada. Capturing offers the camera or the
 * gallery.
 */
internal fun mostrarDialogInstrucao(fragment: VerificacaoContaFragment) {
    // Tapping the capture button opens the camera-or-gallery chooser and closes this dialog.
    val dialogBinding = DialogInstrucaoFotoBinding.inflate(fragment.layoutInflater)
    val alert = AlertDialog.Builder(fragment.requireContext()).create()
    alert.setView(dialogBinding.root)
    alert.setCancelable(true)
    dialogBinding.txtMensagem.text = fragment.msgInstrucao
    dialogBinding.btnCapturar.setOnClickListener {
        fragment.getDialogImageCapture().show()
        alert.dismiss()
    }
    fragment.alert = alert
    alert.show()
    // Set after show(), once the dialog window exists, so the inflated layout's own background
    // shows instead of the default dialog frame.
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

internal fun mostrarDialogCep(fragment: VerificacaoContaFragment, msgInfoCep: String?) {
    // Same dialog as the document info, with a fixed title and the cached CEP text.
    mostrarDialogInfoDocumento(fragment, "Atenção", msgInfoCep)
}

/**
 * The dialog is stored on the fragment before any click is possible, so the button lambda can look
 * it up at click time and dismiss it.
 */
internal fun mostrarDialogInfoDocumento(fragment: VerificacaoContaFragment, titulo: String?, msg: String?) {
    fragment.setCustomDialog(
        fragment.requireContext().showCustomDialog(
            -1,
            true,
            titulo.orEmpty(),
            msg,
            null,
            R.color.colorDestaqueAcoes,
            "Entendi",
            R.color.colorPrimary,
            {},
            { fragment.getCustomDialog()?.dismiss() }
        )
    )
}

internal fun openCamera(fragment: VerificacaoContaFragment) {
    val context = fragment.requireContext()
    // A fresh empty file in the app's external pictures directory receives the photo, and each
    // capture creates a new file.
    val file = File.createTempFile("IMG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    // The authority "<packageName>.provider" must match a FileProvider declared by the app. The
    // Uri is stored before launch because cameraLauncher's callback reads cameraImageUri rather
    // than receiving it.
    fragment.cameraImageUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    fragment.cameraLauncher.launch(fragment.cameraImageUri)
}

internal fun openGallery(fragment: VerificacaoContaFragment) {
    // Accepts any image MIME type; a cancelled pick gives a null Uri, which galleryLauncher
    // ignores.
    fragment.galleryLauncher.launch("image/*")
}

/**
 * Stores the picture as Base64 in the slot chosen by imagemSelecionada (1 front, 2 back, anything
 * else proof of residence) and shows it there.
 */
internal fun handleImage(fragment: VerificacaoContaFragment, uri: Uri) {
    // If the stream cannot be opened, the function returns with every slot unchanged. The same
    // bytes feed both the Base64 text that is uploaded and the preview bitmap.
    val bytes = fragment.requireContext().contentResolver.openInputStream(uri)
        ?.use { AppUtil.readByteArrayFromInput(it, false) } ?: return
    val base64 = AppUtil.parseByteArrayToBase64(bytes)
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    when (fragment.imagemSelecionada) {
        1 -> {
            fragment.setImgDocumento(base64)
            fragment.binding.foto.setImageBitmap(bitmap)
        }
        2 -> {
            fragment.imgVersoDocumento = base64
            fragment.binding.fotoVerso.setImageBitmap(bitmap)
        }
        else -> {
            fragment.imgComprovanteDocumento = base64
            fragment.binding.fotoComprovante.setImageBitmap(bitmap)
        }
    }
}

/**
 * Rules are checked in order, and only the first failure's message is shown.
 */
internal fun validarDados(fragment: VerificacaoContaFragment): Boolean {
    // Example: with all three images set, CEP "80000-00" (8 characters) and house number "12", the
    // first four rules pass and the result is "Preencha o Cep corretamente."
    val binding = fragment.binding
    val naturalizado = fragment.nacionalidadeSelecionada == ID_BRASILEIRO_NATURALIZADO
    val estrangeiro = fragment.nacionalidadeSelecionada == ID_ESTRANGEIRO
    val dtNaturalizacao = binding.dtNaturalizacao.text.toString()
    val dtEntrada = binding.dtEntrada.text.toString()
    val mensagem = when {
        !StringUtil.temValor(fragment.getImgDocumento()) -> "A imagem do documento é obrigatória"
        !StringUtil.temValor(fragment.imgVersoDocumento) -> "A imagem do verso do documento é obrigatória"
        !StringUtil.temValor(fragment.imgComprovanteDocumento) -> "A imagem do comprovante de residência é obrigatória"
        // Requiring a parseable Int here is what makes the later toInt calls in setupMenu and
        // saveDadosAnalise unable to throw.
        !StringUtil.temValor(binding.nrCep.text.toString()) || binding.nrCasa.text.toString().toIntOrNull() == null ->
            "O Cep e o Nr. Residência são obrigatórios"
        // Length is checked on the raw text, mask included, so only the exact 9-character form
        // passes.
        binding.nrCep.text.toString().length != 9 -> "Preencha o Cep corretamente."
        binding.radiogroupDeficiencia.checkedRadioButtonId == -1 -> "Selecione se você possuí alguma deficiência"
        fragment.possuiDeficiencia && fragment.listaDeficienciasSelecionadas.isEmpty() -> "Selecione quais deficiências você possuí"
        fragment.condicoesMoradiaSelecionada == -1 -> "A condição de moradia é obrigatória"
        fragment.nacionalidadeSelecionada == -1 -> "Selecione a sua nacionalidade"
        // The naturalization and entry-date rules apply only to their own nationality; for code 1
        // none of them can fail.
        naturalizado && binding.nrPortaria.text.isEmpty() -> "o Nr. da portaria é obrigatório"
        naturalizado && dtNaturalizacao.isEmpty() -> "A Data de naturalização é obrigatória"
        // AppUtil.validaDtNascimento counts as failing whenever it returns a non-empty string.
        naturalizado && AppUtil.validaDtNascimento(dtNaturalizacao).isNotEmpty() -> "Data inválida"
        estrangeiro && dtEntrada.isEmpty() -> "A Data de entrada no país é obrigatória"
        estrangeiro && AppUtil.validaDtNascimento(dtEntrada).isNotEmpty() -> "Data inválida"
        // Compared with -1, the value any edit to the country text resets it to, so text typed
        // without picking a suggestion fails here.
        estrangeiro && fragment.cdPaisSelecionado == -1 -> "A seleção do país de origem é obrigatório"
        else -> null
    }
    if (mensagem != null) {
        fragment.showLongToast(mensagem)
        return false
    }
    return true
}
