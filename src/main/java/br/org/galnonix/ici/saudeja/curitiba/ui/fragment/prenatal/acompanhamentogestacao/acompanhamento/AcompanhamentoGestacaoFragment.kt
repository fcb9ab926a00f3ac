/*
 * Shows and edits the pregnancy follow-up record of one user, with a user card, a dialog for
 * creating or changing a pregnancy and a horizontal image list. newInstance packs the user code,
 * header and photo into arguments, which onCreate reads back before onViewCreated uses them.
 * onViewCreated starts the data load, then collects the view model state: a load fills the screen,
 * while a save or an inactivation shows the returned message and loads the data again. All writes
 * go through salvarAlteracoes or finalizarRegistro, and the screen only changes when the resulting
 * state arrives.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogNovaGestacaoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAcompanhamentoGestacaoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.DataMask
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.adapter.AcompanhamentoAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.HistoricoGestacoesFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.SexoType

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AcompanhamentoGestacaoFragment : Fragment() {

    private lateinit var binding: FragmentAcompanhamentoGestacaoBinding
    /**
     * Starts at 0 and is replaced in onCreate by Bundle.getInt, which also gives 0 when the key is
     * missing, so in practice it is never null.
     */
    private var cdUsuario: Int? = 0
    private var cabecalho: CabecalhoMeuPreNatal? = null
    private var imagemUsuario: String? = null

    /**
     * Kept so the Ok button's callback can dismiss the same dialog that showCustomDialog returned.
     */
    var customDialog: AlertDialog? = null
    private var alert: AppCompatAlertDialog? = null

    /**
     * Replaced on every call to mostrarDialogNovaGestacao, so it always points at the dialog
     * opened last.
     */
    private var dialogBinding: DialogNovaGestacaoBinding? = null
    /**
     * Holds the last record received from the view model, or null when the response had no record.
     */
    private var acompanhamentoGestacao: AcompanhamentoGestacao? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentAcompanhamentoGestacaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * The keys written here are the same constants that onCreate reads, so a renamed key must
         * change in both places.
         */
        fun newInstance(
            cdUsuario: Int,
            cabecalho: CabecalhoMeuPreNatal,
            imagemUsuario: String?
        ): AcompanhamentoGestacaoFragment {
            val fragment = AcompanhamentoGestacaoFragment()

            val args = Bundle().apply {
                putInt(CD_USUARIO, cdUsuario)
                putParcelable(CABECALHO, cabecalho)
                putString(IMAGEM_USUARIO, imagemUsuario)
            }

            fragment.arguments = args

            return fragment
        }

        private const val CD_USUARIO = "cdUsuario"
        private const val TAG = "INNER_STACKACOMPANHAR_GESTACAO"
        private const val CABECALHO = "cabecalho"
        private const val IMAGEM_USUARIO = "imagemUsuario"
    }

    /**
     * Passed to addFragment when the history screen is opened.
     */
    fun getFragmentTag() = TAG

    private val viewModel by viewModel<AcompanhamentoGestacaoViewModel>()

    /**
     * Shows a titleless message dialog with a single Ok button that closes it.
     */
    internal fun mostrarDialogMensagemRetorno(msg: String) {
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            "",
            msg,
            null,
            R.color.colorDestaqueAcoes,
            "Ok",
            R.color.colorPrimary,
            {},
            { customDialog!!.dismiss() }
        )
    }

    /**
     * Shared by the save and inactivation results: the message is shown only when present, and the
     * data is always reloaded, so the screen is redrawn through the SUCCESS_DADOS_ACOMPANHAMENTO
     * branch.
     */
    private fun handleRetorno(retorno: Retorno?) {
        retorno?.retornoMensagem?.dsMensagem?.let {
            mostrarDialogMensagemRetorno(it)
        }
        cdUsuario?.let { viewModel.getDadosAcompanhamento(it) }
    }

    /**
     * Clears the fields before filling them, because preencherCampos only writes fields whose
     * value is non-null and would otherwise leave old text in place.
     */
    private fun handleSuccessDadosAcompanhamento(retornoGestacao: RetornoGenericoAcompanhamentoGestacao?) {
        acompanhamentoGestacao = retornoGestacao?.retorno
        resetarCampos()
        preencherCampos(retornoGestacao?.retorno)
    }

    private fun setupStateObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AcompanhamentoGestacaoStatus.LOADING -> showProgressDialog()
                    AcompanhamentoGestacaoStatus.SUCCESS_SALVAR_DADOS_ACOMPANHAMENTO -> {
                        dismissProgressDialog()
                        handleRetorno(state.salvarAcompanhamento)
                    }

                    AcompanhamentoGestacaoStatus.SUCCESS_DADOS_ACOMPANHAMENTO -> {
                        dismissProgressDialog()
                        handleSuccessDadosAcompanhamento(state.dadosAcompanhamento)
                    }

                    AcompanhamentoGestacaoStatus.SUCCESS_INATIVAR_GESTACAO -> {
                        dismissProgressDialog()
                        handleRetorno(state.inativacaoGestacao)
                    }

                    AcompanhamentoGestacaoStatus.ERROR -> {
                        dismissProgressDialog()
                        // Resetting the state when the error dialog is closed lets the same error
                        // be reported again later.
                        showErrorDialog(state.errorMessage) { viewModel.resetViewState() }
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Compares against the localized labels in any letter case. For example, the text of
     * R.string.masculino written in capitals gives MASCULINO, while an empty field or any other
     * text gives INDEFINIDO.
     */
    private fun getSexoType(sexo: String): SexoType {
        return when {
            sexo.equals(getString(R.string.feminino), ignoreCase = true) -> SexoType.FEMININO
            sexo.equals(getString(R.string.masculino), ignoreCase = true) -> SexoType.MASCULINO
            else -> SexoType.INDEFINIDO
        }
    }

    private fun setOnClickListeners() {

        // The due date is shown but can't be tapped or focused.
        binding.tvDataProvavel.isClickable = false
        binding.tvDataProvavel.isFocusable = false
        binding.historicoGestacoes.apply {
            setOnClickListener {
                // Opens the history only when both the user code and the header are known.
                cdUsuario?.let { codUser ->
                    cabecalho?.let { header ->
                        addFragment(
                            HistoricoGestacoesFragment.newInstance(
                                cdUsuario = codUser,
                                cabecalho = header,
                                imagemUser = imagemUsuario
                            ),
                            getFragmentTag()
                        )
                    }
                }

            }
        }

        binding.btnNovaGestacao.apply {
            setOnClickListener {
                finalizarRegistro()

            }
        }


        binding.addNovaGestacao.setOnClickListener {
            mostrarDialogNovaGestacao(true)
        }

        // false hides the last period date field, so the dialog edits the sex and baby name of the
        // current pregnancy.
        binding.alterarDados.setOnClickListener {
            mostrarDialogNovaGestacao(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started before the observer is attached, so the first result depends on
        // viewState keeping its latest value for a collector that starts late.
        cdUsuario?.let { viewModel.getDadosAcompanhamento(cdUsuario = it) }



        setupStateObserver()
        setOnClickListeners()
        cabecalho?.let { setInfoCardUsuario(cabecalho = it) }
        setImagemUsuario(imagemUsuario)

    }

    /**
     * Makes the last period date editable again, undoing the lock that preencherCampos applies
     * when a date is present.
     */
    fun resetarCampos() {

        binding.tvDataUltima.apply {
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
        }

        binding.tvDataUltima.setText("")
        binding.tvDataProvavel.setText("")
        binding.tvSexo.setText("")
        binding.tvNomeBebe.setText("")

    }

    fun preencherCampos(retornoGestacao: AcompanhamentoGestacao?) {
        // A null record counts as no active pregnancy, so only the area for adding a pregnancy is
        // shown.
        val temGestacaoAtiva = retornoGestacao?.existeGestacaoAtiva == true

        binding.apply {

            layoutDadosGestacao.visibility = if (temGestacaoAtiva) VISIBLE else GONE
            alterarDados.visibility = if (temGestacaoAtiva) VISIBLE else GONE


            layoutAddGestacao.visibility = if (temGestacaoAtiva) GONE else VISIBLE


            // When a last period date exists, the field is filled and can no longer be clicked or
            // focused.
            if (retornoGestacao?.dtUltimaMenstruacao != null) {
                tvDataUltima.setText(retornoGestacao.dtUltimaMenstruacao)
                tvDataUltima.isClickable = false
                tvDataUltima.isFocusable = false
            }

            if (retornoGestacao?.dtProvavelParto != null) {
                tvDataProvavel.setText(retornoGestacao.dtProvavelParto)
            }

            if (retornoGestacao?.sexo != null) {
                tvSexo.setText(retornoGestacao.sexo)
            }

            if (retornoGestacao?.nmBebe != null) {
                tvNomeBebe.setText(retornoGestacao.nmBebe)
            }

            // Both checks read layoutAddGestacao, which was set above, so the button is only shown
            // while an active pregnancy is displayed.
            if (retornoGestacao?.habilitarBtnNovaGestacao == true && retornoGestacao.dtProvavelParto != null) {
                btnNovaGestacao.visibility =
                    if (layoutAddGestacao.visibility == View.VISIBLE) GONE else VISIBLE
            }

            if (retornoGestacao?.gestacaoAcompanhada == false && retornoGestacao.habilitarBtnNovaGestacao == true) {
                btnNovaGestacao.visibility =
                    if (layoutAddGestacao.visibility == View.VISIBLE) GONE else VISIBLE
            }

            retornoGestacao?.listaImagemGestacao?.let { Imagens ->
                val acompanhamentoAdapter = AcompanhamentoAdapter().apply {
                    imagens = Imagens
                }


                val rvAcompanhamento = binding.rvAcompanhamento


                rvAcompanhamento.setHasFixedSize(false)
                rvAcompanhamento.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rvAcompanhamento.adapter = acompanhamentoAdapter

                // Scrolls the list to the image currently selected for this pregnancy
                val imagemSelecionada = Imagens.firstOrNull {
                    it.getFullUrl() == retornoGestacao.getUrlImagemSelecionada()
                }

                imagemSelecionada?.let { selecionada ->
                    val position = Imagens.indexOf(selecionada)
                    binding.rvAcompanhamento.scrollToPosition(position)
                }

            }
        }
    }

    /**
     * Runs before onCreateView and onViewCreated, so the fields are filled before they are read
     * there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            cdUsuario = getInt(CD_USUARIO)
            // From API 33 on the typed getParcelable overload is used, and older versions use the
            // untyped one.
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getParcelable(CABECALHO)
            }
            imagemUsuario = getString(IMAGEM_USUARIO)
        }
    }

    /**
     * Only the save item has an action here; the on-screen values are sent as they are, and true
     * is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_salvar) {
            val sexoType = getSexoType(binding.tvSexo.text.toString())
            salvarAlteracoes(
                nmSexo = sexoType,
                dtUltimaMenstruacao = binding.tvDataUltima.text.toString(),
                nmBebe = binding.tvNomeBebe.text.toString(),
                dtProvavelParto = binding.tvDataProvavel.text.toString()
            )
        }
        return true
    }

    fun mostrarDialogNovaGestacao(visibleData: Boolean) {

        // Each call inflates a new dialog and a new binding, replacing the references to the
        // previous ones.
        dialogBinding = DialogNovaGestacaoBinding.inflate(layoutInflater)
        alert = AppCompatAlertDialog.Builder(requireContext())
            .setView(dialogBinding!!.root)
            .setCancelable(true)
            .create()

        // Inside this block, binding means the dialog binding, and this.binding means the
        // fragment's screen.
        dialogBinding!!.let { binding ->
            binding.edtDataUltimaMe.visibility = if (visibleData) VISIBLE else GONE

            val sexoItens = listOf(
                getString(R.string.feminino),
                getString(R.string.masculino),
                getString(R.string.indefinido)
            )

            val adapter = ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_item_custom,
                sexoItens
            )
            binding.spinnerSexo.adapter = adapter

            val edtDataUltimaMe = binding.edtDataUltimaMe
            // Applies DataMask to the text typed into the date field.
            edtDataUltimaMe.addTextChangedListener(DataMask(edtDataUltimaMe))

            binding.salvar.setOnClickListener {
                // The dialog is closed before the save request is made, and the result arrives
                // later through the state observer.
                alert?.dismiss()

                val sexoSelecionado = binding.spinnerSexo.selectedItem.toString()
                val sexoType = getSexoType(sexoSelecionado)

                var dataUltimaMenstruacao: String? = null
                val nomeBebe: String
                var dataProvavelParto: String? = null

                // A new pregnancy takes the date typed in the dialog; an edit keeps the dates shown on screen
                if (visibleData) {
                    dataUltimaMenstruacao = binding.edtDataUltimaMe.text.toString()
                    nomeBebe = binding.edtNomeBebe.text.toString()
                } else {
                    dataUltimaMenstruacao = this.binding.tvDataUltima.text.toString()
                    nomeBebe = binding.edtNomeBebe.text.toString()
                    dataProvavelParto = this.binding.tvDataProvavel.text.toString()
                }

                salvarAlteracoes(
                    nmSexo = sexoType,
                    nmBebe = nomeBebe,
                    dtUltimaMenstruacao = dataUltimaMenstruacao,
                    dtProvavelParto = dataProvavelParto
                )
            }
        }
        alert?.show()
    }

    /**
     * The fields are cleared right after the inactivation request is made, without waiting for the
     * answer. The answer arrives as SUCCESS_INATIVAR_GESTACAO, which reloads the data.
     */
    fun finalizarRegistro() {
        cdUsuario?.let {

            viewModel.inativarGestacao(cdUsuario = it)

            resetarCampos()


        }
    }

    /**
     * Builds a new record from the user code and the given values. The sex is stored as the enum
     * name, for example SexoType.FEMININO becomes "FEMININO", and a null sex stays null.
     */
    fun salvarAlteracoes(
        nmSexo: SexoType?,
        dtUltimaMenstruacao: String?,
        nmBebe: String?,
        dtProvavelParto: String?,
    ) {

        val acompanhamentoGestacao = AcompanhamentoGestacao(
            cdUsuario = cdUsuario,
            dtUltimaMenstruacao = dtUltimaMenstruacao,
            nmBebe = nmBebe,
            sexo = nmSexo?.name,
            dtProvavelParto = dtProvavelParto
        )


        viewModel.salvarAcompanhamento(acompanhamentoGestacao)

    }

    /**
     * The Base64 text is turned into a rounded bitmap. If that returns null, the current image
     * stays as it is.
     */
    fun setImagemUsuario(imagemUsuario: String?) {
        imagemUsuario?.let {
            val imagemUsuarioFormatada = AppUtil.getRoundedFotoFromBase64(it)
            imagemUsuarioFormatada?.let { imagem ->
                binding.foto.setImageBitmap(imagem)
            }
        }
    }

    /**
     * Joins the unit name and the maternity phone as "A - B". With no phone, only the unit name is
     * shown.
     */
    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario
        binding.nmFantasia.text = cabecalho.dsTelefoneMaternidade?.let {
            cabecalho.nmUnidadeSaude + " - " + it
        } ?: cabecalho.nmUnidadeSaude
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }
}
