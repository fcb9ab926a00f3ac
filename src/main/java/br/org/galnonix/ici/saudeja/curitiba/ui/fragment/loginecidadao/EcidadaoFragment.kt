/*
 * Works as a small state machine driven by the view model's viewState. Each request the fragment
 * makes comes back as a status, and the observer decides the next move. tratarLogin fills the
 * etapas queue, which always ends with loading the user information. proximaEtapa runs the head of
 * the queue, and each question dialog calls it again once its answer is saved or it is cancelled.
 * cdUsuario, set at login, keys every later request. The login result is copied into the global
 * Constants and preferences before any question runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentEcidadaoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentSelecionaEnderecoBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentSelecionaRacaCorBinding
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentSelecionaSexoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.CepMask
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao.RacaCorSpinnerAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.listener.AdapterListener
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.atualizacao.AtualizacaoLoginFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta.VerificacaoContaFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Util
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.toUsuarioVo
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.model.racacor.RacaCor
import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio
import br.org.galnonix.ici.saudeja.vo.usuario.EtniaVo

import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Signs the citizen in on the e-cidadão page in a WebView. When the page reaches the redirect
 * address, its form fields 't' (the citizen's session) and 'd' are handed to HTMLOUT, and the
 * session logs in to the backend. The questions the login asks for (race/colour, sex, home
 * address) come next, then the user information, and the profile questions of the login update
 * (AtualizacaoLoginFragment) or the home screen. An account that must send documents goes to
 * VerificacaoContaFragment instead.
 */
class EcidadaoFragment : Fragment() {

    /**
     * A Koin view model scoped to this fragment; it outlives configuration changes, while the
     * view, the WebView and the dialogs do not.
     */
    private val viewModel: LoginEcidadaoViewModel by viewModel()
    private lateinit var binding: FragmentEcidadaoBinding
    /**
     * Built in code rather than in the layout and added to binding.root; onDestroyView removes it
     * and destroys it.
     */
    private lateinit var webView: WebView

    /**
     * The sign-in page address from the arguments; its host also decides which pages may load
     * inside the WebView.
     */
    private var url: String? = null
    /**
     * Stays 0 until tratarLogin sets it; a login with no user also leaves 0.
     */
    private var cdUsuario: Int = 0
    /**
     * The question dialog now open; the success handlers and each Cancel button dismiss it before
     * the next step.
     */
    private var dialog: AlertDialog? = null
    /**
     * Kept so SUCCESS_RETORNO_CADASTRO_USUARIO can show the unit it found in the open address
     * dialog.
     */
    private var dialogEndereco: FragmentSelecionaEnderecoBinding? = null
    /**
     * Saved at login for the race/colour dialog, which opens only after the list request returns.
     */
    private var mensagemRacaCor: String? = null

    /**
     * What the login asks for, in order; each answered step starts the next one.
     */
    private val etapas = ArrayDeque<() -> Unit>()

    val fragmentTag: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not created through newInstance.
        url = requireArguments().getString("url")

        // Garantindo que o cookie não esteja em cache; a session handed over by another app
        // (splash "cookie") is the only one the page sees.
        val cookieManager = CookieManager.getInstance()
        // Clears every WebView cookie, so no earlier sign-in carries over into this page.
        cookieManager.removeAllCookies(null)
        val cookie = viewModel.getCookie()
        // An empty value means no session was handed over, and the page then starts without a
        // cookie.
        if (cookie.isNotEmpty()) {
            cookieManager.setCookie(url, cookie)
        }
        // Persists the cookie change before the page is loaded in onViewCreated.
        cookieManager.flush()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEcidadaoBinding.inflate(inflater, container, false)
        webView = WebView(requireContext())
        binding.root.addView(webView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStateObserver()
        setupWebView()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        // The WebView is detached from the layout before destroy, so no destroyed view stays in
        // the hierarchy.
        binding.root.removeView(webView)
        webView.destroy()
        super.onDestroyView()
    }

    private fun setupWebView() {
        // JavaScript must be on, because onPageFinished reads the login values through javascript:
        // URLs and the HTMLOUT interface.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // The methods of LoadListener marked @JavascriptInterface become callable from the page as
        // window.HTMLOUT.
        webView.addJavascriptInterface(LoadListener(), "HTMLOUT")
        webView.webViewClient = getConfiguracoesWebView()
        url?.let { webView.loadUrl(it) }
    }

    fun getConfiguracoesWebView(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val destino = request.url
            // The host of the starting address, or null when there is none; pages on that host
            // stay inside the WebView.
            val hostLogin = this@EcidadaoFragment.url?.let { Uri.parse(it).host }
            // isRedirect exists only from API 24; on older devices the host alone decides.
            val redirecionamento = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect
            // For example, with url on host A, a tapped link to host B opens outside the app,
            // while a server redirect to host B loads here.
            if (redirecionamento || destino.host == hostLogin) {
                view.loadUrl(destino.toString())
            } else {
                // Links to other sites open outside the sign-in page.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, destino)) }
            }
            // Returns true in both branches, so the WebView never navigates on its own; the
            // fragment decides every load.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            // on the redirect page, hand the form values 't' and 'd' to the HTMLOUT interface
            if (url.indexOf(TARGET_LOGIN) != -1) {
                // Reads the first element named t and the first named d. If either is missing, the
                // script throws and processHTML is not called.
                view.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByName('t')[0].value,document.getElementsByName('d')[0].value);")
                // Empties the page body, so the form is no longer shown.
                view.loadUrl("javascript:window.HTMLOUT.removeBody(document.body.innerHTML = '');")
            }
        }
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle: it stops at onDestroyView and starts again
        // with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    // LOADING only shows the dialog; each status handled below dismisses it first.
                    EcidadaoStatus.LOADING -> showProgressDialog()

                    EcidadaoStatus.SUCCESS_LOGIN -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        state.retornoLogin?.let { tratarLogin(it) }
                    }

                    EcidadaoStatus.SUCCESS_RETORNO_LISTA_RACA_COR -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        // A missing list still opens the dialog, with an empty spinner.
                        mostrarDialogRacaCor(state.retornoListRacaCor.orEmpty())
                    }

                    EcidadaoStatus.SUCCESS_RETORNO_CADASTRO_USUARIO -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        // Does nothing when no address dialog has been opened.
                        dialogEndereco?.run {
                            cardUnidadeSaude.visibility = View.VISIBLE
                            // This only shows the unit; the address itself is saved by Confirm,
                            // not by this lookup.
                            txtUnidadeSaude.text = state.retornoCadastroUsuario?.retorno?.nmFantasia
                        }
                    }

                    // All three answered questions end the same way: close the dialog, optionally
                    // show a toast, and run the next queued step.
                    EcidadaoStatus.SUCCESS_ATUALIZAR_RACA_COR,
                    EcidadaoStatus.SUCCESS_ATUALIZAR_INFO_SEXO,
                    EcidadaoStatus.SUCCESS_ATUALIZAR_ENDERECO -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        dialog?.dismiss()
                        if (state.showSuccessMessage) {
                            Toast.makeText(context, state.successMessage, Toast.LENGTH_SHORT).show()
                        }
                        // After the last question this runs buscarInformacaoUsuario, whose answer
                        // arrives as SUCCESS_RETORNO_INFORMACAO_USUARIO.
                        proximaEtapa()
                    }

                    EcidadaoStatus.SUCCESS_RETORNO_INFORMACAO_USUARIO -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        // A response without retorno ends the flow here with no message.
                        state.retornoInformacaoUsuario?.retorno?.let { salvarUsuario(it) }
                    }

                    EcidadaoStatus.SUCCESS_ATUALIZACAO_LOGIN -> {
                        dismissProgressDialog()
                        viewModel.resetErrorState()
                        // A null update is accepted and leads to the home screen.
                        tratarAtualizacaoLogin(state.atualizacaoLogin)
                    }

                    EcidadaoStatus.ERROR_LOGIN -> {
                        dismissProgressDialog()
                        // A refused login goes back to the login screen once the message is read.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                            parentFragmentManager.popBackStack()
                        }
                    }

                    EcidadaoStatus.ERROR -> {
                        dismissProgressDialog()
                        // The question still open can be answered again.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun realizarLogin(sessaoCidadao: String) {
        val dsTokenFireBase = requireContext()
            .getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", "").orEmpty()
        // Along with the session, the request carries the platform, the stored token, the app
        // version string, the device model and the OS release.
        viewModel.realizarLoginEcidadao(
            LoginRequest(
                sessaoCidadao = sessaoCidadao,
                idSistemaOperacional = SistemaOperacionalType.ANDROID,
                dsTokenFireBase = dsTokenFireBase,
                nrVersao = "8.0.38",
                dsModeloTelefone = Build.MODEL,
                dsVersaoSo = Build.VERSION.RELEASE
            )
        )
    }

    private fun tratarLogin(login: Login) {
        // The handed-over session is used once.
        viewModel.clearCookie()
        // Session data is stored globally before any question is asked, so it is in place
        // whichever branch follows.
        Constants.usuario = login.usuario?.toUsuarioVo()
        Constants.dsChaveAcessoWbs = login.dsChaveAcessoWbs
        Constants.listaFuncionalidadeBloqueada = login.listaFuncionalidadeBloqueada
        Constants.exibirMeuPreNatal = login.exibirMeuPreNatal ?: false
        AppUtil.salvarPreferences("TOKEN_ACESSO", login.dsChaveAcessoWbs, activity)
        // A login without a user gives 0, which every later request then carries.
        cdUsuario = login.usuario?.cdUsuario ?: 0

        // Document verification replaces the whole question flow, and the queue is not filled.
        if (login.respostaValidacaoDocumento?.requisitarDocumentos == true) {
            replaceFragment(VerificacaoContaFragment.newInstance(cdUsuario), TAG)
            return
        }

        // Cleared so that steps left from an earlier login do not run.
        etapas.clear()
        mensagemRacaCor = login.mensagemObrigatorioRacaCor
        if (login.obrigatorioRacaCor == true) {
            // This step only requests the list; the dialog opens when
            // SUCCESS_RETORNO_LISTA_RACA_COR arrives.
            etapas.add { viewModel.buscarRacaCor() }
        }
        if (login.atualizarSexo == true) {
            etapas.add { mostrarDialogSexo(login.mensagemAtualizarSexo) }
        }
        if (login.atualizarEndereco == true) {
            etapas.add { mostrarDialogEndereco(login.mensagemAtualizarEndereco) }
        }
        // For example, with race/colour and address required but not sex, the queue holds the list
        // request, the address dialog and the user information, and each proximaEtapa takes the
        // next one.
        etapas.add { viewModel.buscarInformacaoUsuario(cdUsuario) }
        proximaEtapa()
    }

    private fun proximaEtapa() {
        // Does nothing on an empty queue.
        etapas.removeFirstOrNull()?.invoke()
    }

    private fun salvarUsuario(informacao: InformacaoUsuario) {
        // The user is parsed into the app's globals before loginOk is set and before the update
        // check.
        AppUtil.parseUser(informacao)
        Constants.loginOk = true
        Constants.existeAlteracaoECidadao = informacao.existeAlteracaoECidadao ?: false
        Constants.dsSecaoAtualizarECidadao = informacao.dsSecaoAtualizarECidadao
        Constants.dsBotaoAtualizarECidadao = informacao.dsBotaoAtualizarECidadao
        AppUtil.salvarPreferences("USUARIO_VO", Gson().toJson(informacao), activity)
        // The answer comes back as SUCCESS_ATUALIZACAO_LOGIN and is handled by
        // tratarAtualizacaoLogin.
        viewModel.getAtualizacaoLogin(cdUsuario)
    }

    private fun tratarAtualizacaoLogin(atualizacao: AtualizacaoLoginResponse?) {
        // Any one of the five flags is enough; a null response counts as nothing pending.
        val pendente = atualizacao != null && (atualizacao.atualizarDeficiencia ||
            atualizacao.atualizarEscolaridade || atualizacao.atualizarFrequentaEscolaCreche ||
            atualizacao.atualizarIdentidadeGenero || atualizacao.atualizarOrientacaoSexual)
        if (pendente) {
            // The !! holds because pendente is false whenever atualizacao is null.
            replaceFragment(AtualizacaoLoginFragment.newInstance(cdUsuario, atualizacao!!), TAG)
        } else {
            // Finishing the login activity keeps back navigation from returning to the login.
            activity?.startActivity(Intent(activity, MainActivity::class.java))
            activity?.finish()
        }
    }

    private fun mostrarDialog(view: View) {
        // Not cancelable, so a question can be left only through its own buttons.
        dialog = AlertDialog.Builder(requireContext()).setView(view).setCancelable(false).create()
        dialog?.show()
    }

    private fun mostrarDialogRacaCor(racasCores: List<RacaCor>) {
        val dialogBinding = FragmentSelecionaRacaCorBinding.inflate(layoutInflater)
        // Captured by the listeners below. It stays null when the chosen race/colour needs no
        // ethnicity, and null is what is then sent.
        var cdEtnia: Int? = null
        dialogBinding.dsInformacao.text = mensagemRacaCor
        val adapter = RacaCorSpinnerAdapter().apply { setData(racasCores) }
        dialogBinding.spinnerRacaCor.adapter = adapter
        dialogBinding.spinnerRacaCor.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a race/colour that requires it asks for the ethnicity.
                val exigeEtnia = racasCores.getOrNull(position)?.exigeEtnia == true
                dialogBinding.cardEtnias.visibility = if (exigeEtnia) View.VISIBLE else View.GONE
                if (!exigeEtnia) cdEtnia = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Picking an ethnicity fills the field, hides the list and records the ethnicity's code.
        val etniaAdapter = EtniaAdapter(AdapterListener { item, _, _ ->
            val etnia = item as EtniaVo
            dialogBinding.etnias.setText(etnia.nmEtnia)
            dialogBinding.rvEtnias.visibility = View.GONE
            cdEtnia = etnia.cdEtnia
        }, CARREGA_ETNIA_TASK, dialogBinding.rvEtnias, dialogBinding.etnias)
        dialogBinding.rvEtnias.layoutManager = LinearLayoutManager(requireContext())
        dialogBinding.rvEtnias.adapter = etniaAdapter
        dialogBinding.etnias.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only typing searches; the text set by a pick does not.
                if (dialogBinding.etnias.hasFocus()) {
                    // Editing the text drops the earlier pick, so only a chosen item supplies a
                    // code.
                    cdEtnia = null
                    etniaAdapter.filter.filter(s.toString())
                }
            }
        })

        dialogBinding.btnConfirma.setOnClickListener {
            // The spinner position indexes the same list the adapter was given; a position out of
            // range sends null.
            val racaCor = racasCores.getOrNull(dialogBinding.spinnerRacaCor.selectedItemPosition)
            // The dialog stays open until the save succeeds; the success handler then closes it
            // and moves on.
            viewModel.atualizarRacaCor(cdUsuario, racaCor?.cdRacaCor, cdEtnia)
        }
        dialogBinding.btnCancela.setOnClickListener {
            dialog?.dismiss()
            // Cancel skips this question and goes on to the next step.
            proximaEtapa()
        }
        mostrarDialog(dialogBinding.root)
    }

    private fun mostrarDialogSexo(mensagem: String?) {
        val dialogBinding = FragmentSelecionaSexoBinding.inflate(layoutInflater)
        dialogBinding.dsInformacao.text = mensagem
        // Each button saves at once; no cancel listener is set for this dialog.
        dialogBinding.btnFeminino.setOnClickListener { viewModel.atualizarInfoSexo(cdUsuario, "F") }
        dialogBinding.btnMasculino.setOnClickListener { viewModel.atualizarInfoSexo(cdUsuario, "M") }
        mostrarDialog(dialogBinding.root)
    }

    private fun mostrarDialogEndereco(mensagem: String?) {
        val dialogBinding = FragmentSelecionaEnderecoBinding.inflate(layoutInflater)
        dialogEndereco = dialogBinding
        dialogBinding.dsInformacao.text = mensagem
        // The unit card appears only after a successful lookup.
        dialogBinding.cardUnidadeSaude.visibility = View.GONE
        // CepMask formats the CEP while typing, and enderecoInformado strips the mask again.
        dialogBinding.nrCep.addTextChangedListener(CepMask(dialogBinding.nrCep))
        dialogBinding.btnBuscarCep.setOnClickListener {
            enderecoInformado(dialogBinding)?.let { (cep, numero) ->
                viewModel.buscarEnderecoEUnidadeSaude(cep, numero)
            }
        }
        dialogBinding.btnConfirma.setOnClickListener {
            enderecoInformado(dialogBinding)?.let { (cep, numero) ->
                viewModel.atualizarEnderecoDomicilio(cdUsuario, AtualizacaoDomicilio(cep, numero))
            }
        }
        dialogBinding.btnCancela.setOnClickListener {
            dialog?.dismiss()
            proximaEtapa()
        }
        mostrarDialog(dialogBinding.root)
    }

    /**
     * The CEP without its mask and the house number, or null (with a message) when either is
     * missing.
     */
    private fun enderecoInformado(dialogBinding: FragmentSelecionaEnderecoBinding): Pair<String, Long>? {
        val cep = StringUtil.unmask(dialogBinding.nrCep.text.toString())
        // toLongOrNull turns an empty or non-numeric entry into null: '12A' fails, while '120'
        // gives 120.
        val numero = dialogBinding.nrCasa.text.toString().toLongOrNull()
        if (cep.isNullOrEmpty() || numero == null) {
            Toast.makeText(context, "O Cep e o Nr. Residência são obrigatórios", Toast.LENGTH_LONG).show()
            return null
        }
        return cep to numero
    }

    /**
     * An inner class, so its calls can reach the fragment's activity and realizarLogin.
     */
    inner class LoadListener {
        @JavascriptInterface
        fun removeBody(html: String?) {
        }

        /**
         * Called by the redirect page with the citizen's session ('t') and 'd'.
         */
        @JavascriptInterface
        fun processHTML(sessao: String?, desafio: String?) {
            // JavaScript interface methods run on a WebView background thread, so the login is
            // posted to the UI thread. Nothing happens when Util.temValor rejects the session.
            if (Util.temValor(sessao)) {
                // activity is null once the fragment is detached, and the session is then dropped.
                activity?.runOnUiThread { realizarLogin(sessao!!) }
            }
        }
    }

    companion object {
        /**
         * Also passed to replaceFragment for the screens that follow.
         */
        private const val TAG = "INNER_STACKECIDADAO"

        /**
         * The e-cidadão page ends the sign-in on an address holding this word.
         */
        private const val TARGET_LOGIN = "redirect"

        /**
         * LoginTask's ethnicity search, which EtniaAdapter runs.
         */
        private const val CARREGA_ETNIA_TASK = 38

        @JvmStatic
        fun newInstance(url: String): EcidadaoFragment =
            EcidadaoFragment().apply {
                // The url travels in the arguments and is read back in onCreate by
                // requireArguments.
                arguments = Bundle().apply { putString("url", url) }
            }
    }
}
