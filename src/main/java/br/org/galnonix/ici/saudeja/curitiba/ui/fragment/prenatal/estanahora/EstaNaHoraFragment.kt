/*
 * Shows prenatal guidance loaded through EstaNaHoraViewModel, along with a stopwatch the user
 * starts and stops to time each contraction. onCreate reads the user code, header and photo from
 * the arguments built by newInstance. onViewCreated then requests the screen info, subscribes to
 * viewState and wires the clicks. Stopping the stopwatch sends the start and end timestamps to the
 * view model. The save result comes back through the same state flow: it refreshes the contraction
 * details and, when flagged, opens a dialog pointing to a maternity unit. The stopwatch state in
 * isCounting, startTime, tempoInicio and tempoFim lives on the fragment, so it outlives the view.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogEstaNaHoraBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentEstaNaHoraBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.historicocontracoes.HistoricoContracoesFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.Contracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoCalcGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.InformacaoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoInformacaoCalcGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoRetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoSalvarHistoricoContracao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.UnidadeUrgencia

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class EstaNaHoraFragment : Fragment() {

    private lateinit var binding: FragmentEstaNaHoraBinding
    /**
     * Flipped only by setupCronometro; onViewCreated reads it to resume the on-screen ticker after
     * the view is recreated.
     */
    private var isCounting = false
    /**
     * Base value from SystemClock.uptimeMillis for the elapsed time the runnable shows; it is
     * reset to 0 when the stopwatch stops.
     */
    private var startTime: Long = 0L
    /**
     * Set from the arguments with 0 as the fallback; it is passed both to the info request and to
     * every saved Contracao.
     */
    private var cdUsuario: Int? = 0
    private var cabecalho: CabecalhoMeuPreNatal? = null
    /**
     * Formatted as "dd/MM/yyyy HH:mm:ss" when the stopwatch starts (tempoInicio) and when it stops
     * (tempoFim).
     */
    private var tempoInicio: String? = null
    private var tempoFim: String? = null
    private var unidadeUrgenciaVo: UnidadeUrgencia? = null
    private var imagemUsuario: String? = null
    var alert: AlertDialog? = null

    /**
     * Bound to the main looper, so the runnable posted here can update tvCounter directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Passed to replaceFragment as the tag for every navigation from this screen.
     */
    val fragmentTag: String
        get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentEstaNaHoraBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel: EstaNaHoraViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written in newInstance; on API 33 and above the typed getParcelable
        // overload is used.
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO, 0)
            cabecalho = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            } else @Suppress("DEPRECATION") {
                it.getParcelable(CABECALHO)
            }
            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is not returned here; it arrives as a SUCCESS_INFO state handled in
        // setupStateObserver.
        cdUsuario?.let { viewModel.getInformacoesTelaCalc(it) }
        setupStateObserver()
        setOnClickListeners()
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
        // Restarts the ticker if the stopwatch was running when the previous view was destroyed;
        // startTime is kept, so the elapsed time continues.
        if (isCounting) handler.post(runnable)

    }

    override fun onDestroyView() {
        // Stops the ticker so it does not keep writing to a binding whose view is gone.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * A null response or null retorno leaves the screen unchanged.
     */
    private fun handleSuccessDadosContracao(data: RetornoGenericoInformacaoCalcGestacao?) {
        data?.retorno?.let { preencherCampos(it) }
    }

    private fun handleSuccessSalvarContracao(data: RetornoGenericoRetornoSalvarHistoricoContracao?) {
        data?.retorno?.also { retorno ->
            retorno.informacaoContracao?.let { preencherDetalhesContracao(it) }
            // takeIf passes only when the flag is true, so the dialog opens only for flagged
            // saves.
            retorno.exibirMensagemAlerta.takeIf { it }?.let {
                unidadeUrgenciaVo = retorno.unidadeUrgencia
                showDialogMaternidade(retorno)
            }
        }
    }

    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view lifecycle scope and is cancelled with the view.
            // States other than the four handled are ignored.
            viewModel.viewState.collect { state ->
                when (state.status) {
                    EstaNaHoraStatus.LOADING -> showProgressDialog()
                    EstaNaHoraStatus.SUCCESS_INFO -> {
                        dismissProgressDialog()
                        handleSuccessDadosContracao(state.infoContracao)
                    }

                    EstaNaHoraStatus.SUCCESS_SALVAR_CONTRACAO -> {
                        dismissProgressDialog()
                        handleSuccessSalvarContracao(state.retornoSalvarContracao)
                    }

                    EstaNaHoraStatus.ERROR -> {
                        dismissProgressDialog()
                        // Once the error dialog is dismissed, resetViewState is called so the same
                        // error state is not handled again.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun setOnClickListeners() = with(binding) {
        // The label is toggled before the stopwatch; alterarTextoBotao compares the label text, so
        // the label and isCounting must stay in step.
        btnCronometro.setOnClickListener {
            alterarTextoBotao()
            setupCronometro()
        }
        // Navigation happens only when both the user code and the header are present; otherwise
        // the click does nothing.
        tvHistoricoContracoes.setOnClickListener {
            cdUsuario?.let {
                cabecalho?.let { c ->
                    replaceFragment(
                        HistoricoContracoesFragment.newInstance(it, c, imagemUsuario),
                        fragmentTag
                    )
                }
            }
        }
    }

    /**
     * The two HTML bodies are loaded into web views, and a null body loads an empty page. Each
     * view's background is then set to the white colour resource.
     */
    fun preencherCampos(info: InformacaoCalcGestacao) = with(binding) {
        tituloQndoIrHospital.text = info.dsTituloTexto01
        tituloOQueLevar.text = info.dsTituloTexto02
        tituloCronometro.text = info.dsTituloTexto03
        textoQuandoIrHospital.apply {
            loadDataWithBaseURL(
                null,
                info.dsTextoInfo01 ?: "",
                "text/html",
                "UTF-8",
                null
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        textoOQueLevar.apply {
            loadDataWithBaseURL(null, info.dsTextoInfo02 ?: "", "text/html", "UTF-8", null)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }

        // Runs after setOnClickListener, which makes the button clickable. Because of that order,
        // this assignment decides the final state: a null or false flag disables the button.
        binding.btnCronometro.isClickable = info.habilitarCronometro == true
        info.informacaoContracao?.let { preencherDetalhesContracao(it) }
    }

    /**
     * Each null field leaves whatever text the view already shows.
     */
    fun preencherDetalhesContracao(info: InformacaoContracao) {
        info.dsDuracaoUltimaContracao?.let { binding.tvUltimaContracao.text = it }
        info.dsHrInicioFimContracao?.let { binding.tvInicioContracao.text = it }
        info.dsIntervaloEntreContracoes?.let { binding.tvIntervaloEntreCon.text = it }
    }


    fun setImagemUsuario(image: String?) {
        image?.let {
            // If decoding returns null, the current image in foto is kept.
            AppUtil.getRoundedFotoFromBase64(it)?.let { img ->
                binding.foto.setImageBitmap(img)
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario
        // The phone is appended only when present: for example, unit "UBS A" with phone "3333"
        // gives "UBS A - 3333", while a null phone shows just "UBS A".
        val nmUnidade =
            cabecalho.dsTelefoneMaternidade?.let { "${cabecalho.nmUnidadeSaude} - $it" }
                ?: cabecalho.nmUnidadeSaude

        binding.nmFantasia.text = nmUnidade
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }

    @SuppressLint("SetTextI18n")
    var runnable: Runnable = object : Runnable {
        override fun run() {
            // The elapsed milliseconds are put into a Date only so they can be printed as
            // minutes:seconds:milliseconds. SS pads to at least two digits, so 5 ms shows as "05"
            // and 450 ms as "450".
            val timeInMilliseconds = SystemClock.uptimeMillis() - startTime
            val date = Date()
            date.time = timeInMilliseconds
            val formattedTime = SimpleDateFormat("mm:ss:SS", Locale.US)
                .format(date)
            binding.tvCounter.text = formattedTime
            // Reposts itself with zero delay, so it runs again on every pass of the main loop
            // until removeCallbacks is called.
            handler.postDelayed(this, 0)
        }
    }

    /**
     * Each call toggles the stopwatch. Starting records the start time and begins ticking.
     * Stopping clears the counter, records the end time and sends the pair for saving.
     */
    fun setupCronometro() {
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        isCounting = !isCounting
        if (isCounting) {
            startTime = SystemClock.uptimeMillis()
            handler.postDelayed(runnable, 0)
            tempoInicio = sdf.format(Date())
        } else {
            handler.removeCallbacks(runnable)
            startTime = 0L
            binding.tvCounter.text = getString(R.string.inicio_cronometro)
            tempoFim = sdf.format(Date())
            salvarDadosContracao()
        }
    }

    /**
     * The save result comes back as SUCCESS_SALVAR_CONTRACAO in the state collector.
     */
    private fun salvarDadosContracao() =
        viewModel.salvarDadosContracao(Contracao(tempoInicio, tempoFim, cdUsuario))

    /**
     * The label switches by comparing the current text with the "start" string; any other text
     * becomes the "start" label.
     */
    fun alterarTextoBotao() {
        binding.btnCronometro.text =
            if (binding.btnCronometro.text == getString(R.string.iniciar_cronometro)) getString(R.string.parar_cronometro) else getString(
                R.string.iniciar_cronometro
            )
    }

    @SuppressLint("SetTextI18n")
    fun showDialogMaternidade(info: RetornoSalvarHistoricoContracao) {

        // This local binding for the dialog layout shadows the fragment's binding inside this
        // method.
        val binding = DialogEstaNaHoraBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()

        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            mensagemAlerta.text = info.dsMensagemAlertaContracao
            // When no urgency unit is returned, the maternity card and its message are hidden, and
            // only the alert text is shown.
            info.unidadeUrgencia?.let {
                mensagemMaternidade.text = info.dsMensagemDirijaSeMaternidade
                nomeMaternidade.text = it.nmUnidade
                telefoneMaternidade.text = it.dsTelefone
                enderecoMaternidade.text = it.dsEndereco

                layoutEndereco.setOnClickListener { _ ->
                    dialog.dismiss()
                    // A missing latitude or longitude is sent as 0.0, and a missing address as an
                    // empty string.
                    replaceFragment(
                        LocalUnidadeSaudeFragment.newInstance(
                            it.nrLatitude?.toDouble() ?: 0.00,
                            it.nrLongitude?.toDouble() ?: 0.00,
                            it.dsEndereco ?: ""
                        ),
                        fragmentTag
                    )
                }

                ivTelefone.setOnClickListener { _ ->
                    dialog.dismiss()
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is required.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${it.dsTelefone}")
                    }
                    startActivity(intent)
                }
            }

                ?: kotlin.run {
                    cardMaternidade.visibility = View.GONE
                    mensagemMaternidade.visibility = View.GONE
                }
        }

        dialog.show()
    }

    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val CABECALHO = "cabecalho"
        private const val IMAGEM_USUARIO = "imagemUsuario"
        /**
         * Evaluates to "INNER_STACKESTA_NA_HORA".
         */
        private const val TAG = "INNER_STACK" + "ESTA_NA_HORA"

        /**
         * Writes the three argument keys that onCreate reads back.
         */
        fun newInstance(
            cdUsuario: Int,
            cabecalho: CabecalhoMeuPreNatal,
            imagemUsuario: String?
        ) =
            EstaNaHoraFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                    putParcelable(CABECALHO, cabecalho)
                    putString(IMAGEM_USUARIO, imagemUsuario)
                }
            }
    }

}
