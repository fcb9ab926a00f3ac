/*
 * Runs the sign-in screen. Its buttons open the FAQ, the emergency screen or the web sign-in
 * lookup, and a coroutine in the view lifecycle collects the view model's LoginViewState to drive
 * the dialogs and navigation. A Success state can carry up to three payloads, each routed to its
 * own handler. A sign-in link opens the web sign-in fragment. User info is stored and leads to
 * MainActivity. A generic login return either asks the user to update the app or stores
 * third-party login data, which may go through the terms-of-use screen first. Results are kept in
 * the global Constants object and in app preferences.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogPerguntaLoginBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.EmergenciaActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.TermoUsoActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.SaudeJaPermissionUtil
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentescadastro.DuvidasFrequentesCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.loginecidadao.EcidadaoFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.toUsuarioVo
import br.org.galnonix.ici.saudeja.domain.model.login.LinkLogin
import br.org.galnonix.ici.saudeja.domain.model.login.Login
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoLogin
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.vo.input.LoginVo
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION", "Unused", "PrivatePropertyName", "MemberVisibilityCanBePrivate")
class LoginFragment : SaudeJaPermissionUtil() {

    /**
     * Injected through Koin and scoped to this fragment. It exposes the state flow and the login
     * calls that push new states into it.
     */
    private val viewModel: LoginViewModel by viewModel()

    /**
     * Set by newInstance and restored from the "login" argument in onViewCreated, so it survives
     * the fragment being recreated from its arguments.
     */
    private var login: LoginVo? = null
    private lateinit var btnLogin: Button
    private lateinit var txtFaqCadastro: TextView
    private lateinit var cvUrgencia: CardView
    /**
     * Holds whichever dialog was built last. It is shared by the notification, update and
     * third-party question dialogs, so each click handler dismisses the dialog current at click
     * time.
     */
    var alert: AlertDialog? = null

    val fragmentTag: String
        get() = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // If the "login" key is missing, getString gives null and Gson.fromJson returns null,
            // so login stays null.
            login = Gson().fromJson(this.getString("login"), LoginVo::class.java)

        }
        // The order matters: views and listeners are bound and the collector is started before any
        // view model call below, so the states those calls emit are handled.
        verificaPermissoes(true)
        setupViews(view)
        setOnClickListeners()
        setupStateObserver()

        // A third-party token handed over by the splash is checked with the user's answer first.
        if (Constants.isLoginTerceiro && !Constants.guidLoginTerceiro.isNullOrEmpty()) {
            mostrarDialogPerguntaLogin()
            return
        }

        // Automatic web sign-in only starts when a message was received or a login cookie is
        // stored. Otherwise the screen waits for the button.
        if (!viewModel.hasMessageReceived() && viewModel.hasCookieLogin().isNullOrEmpty()) return
        viewModel.buscarUrlEcidadao()
    }

    private fun setupViews(view: View) {
        txtFaqCadastro = view.findViewById(R.id.txtDuvidaInfosLogin)
        cvUrgencia = view.findViewById(R.id.cvBtnUrgencia)
        btnLogin = view.findViewById(R.id.btnLoginEcidadao)
        // The notification prompt appears only when notifications are off and it has not been
        // asked before. mostrarDialogAtivarNotificacoes records the request, so it is shown once.
        if (!areNotificationsEnabled()) {
            if (viewModel.getSolicitadaPermissaoNotificacao().not()) {
                mostrarDialogAtivarNotificacoes()
            }
        }
    }

    private fun setOnClickListeners() {
        txtFaqCadastro.setOnClickListener { abrirFaqCadastro() }
        cvUrgencia.setOnClickListener { doEmergencia() }
        btnLogin.setOnClickListener { viewModel.buscarUrlEcidadao() }
    }

    private fun setupStateObserver() {
        // Collecting in the view lifecycle scope stops when the view is destroyed, so no dialog or
        // navigation runs against a destroyed view. Empty states are ignored.
        viewLifecycleOwner.lifecycleScope
            .launch {
                viewModel.loginViewState.collect { state ->
                    if (state != LoginViewState.Empty) {
                        if (state is LoginViewState.Error) {
                            handleLoginError(state)
                        } else if (state == LoginViewState.Loading) {
                            showProgressDialog()
                        } else if (state is LoginViewState.Success) {
                            handleLoginSuccess(state)
                        }
                    }
                }
            }
    }

    private fun handleLoginSuccess(state: LoginViewState.Success) {
        // The progress dialog is closed before any payload is handled. The payloads are processed
        // in order: link, user info, then generic return.
        dismissProgressDialog()
        state.linkLoginEcidadao?.let(::handleLinkLogin)
        state.infoUsuario?.retorno?.let(::handleUserInfo)
        state.retornoGenericoLogin?.let(::handleGenericLoginReturn)
    }

    private fun handleLinkLogin(link: LinkLogin) {
        if (link.url != null) {
            val url = "${link.url.orEmpty()}/auto?mobile=1"
            replaceFragment(EcidadaoFragment.newInstance(url), fragmentTag)
            // Cleared so that coming back to this screen does not open the sign-in page again.
            viewModel.resetErrorState()
        } else {
            Toast.makeText(activity, getString(R.string.web_login_main_error), Toast.LENGTH_LONG).show()
        }
    }

    private fun handleUserInfo(informacao: InformacaoUsuario) {
        // The user is accepted only if Constants.usuario is non-null after parseUser. Only then
        // are the flags set, the JSON saved under "USUARIO_VO" and MainActivity opened.
        AppUtil.parseUser(informacao)
        informacao.takeIf { Constants.usuario != null }?.run {
            Constants.loginOk = true
            salvarEcidadao(this)
            AppUtil.salvarPreferences("USUARIO_VO", Gson().toJson(informacao), activity)
            gotoMain(activity)
        }
    }

    private fun handleGenericLoginReturn(login: RetornoGenericoLogin) {
        login.retorno?.run {
            // An "ABRIR_LINK" action means the app must be updated, and dsLink is the target. Any
            // other action is treated as a third-party login.
            if (idAcao == "ABRIR_LINK") {
                showUpdateAppDialog(this.dsLink)
            } else {
                // The toast fires only when cdUsuario is null or not positive. For example, 0 or
                // null shows "Não foi possível validar o usuário.", while 15 saves the data.
                usuario?.cdUsuario?.takeIf { it > 0 }?.let {
                    AppUtil.salvarPreferences("novoLoginToken", false, activity)
                    salvarDadosLoginTerceiro(this)
                } ?: Toast.makeText(activity, "Não foi possível validar o usuário.", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun setFragmentArgs() {
        // Stores login as JSON under "login", the same key onViewCreated reads back.
        arguments = Bundle().apply { putString("login", Gson().toJson(login)) }
    }

    private fun salvarEcidadao(informacao: InformacaoUsuario) {
        Constants.existeAlteracaoECidadao = informacao.existeAlteracaoECidadao ?: false
        Constants.dsSecaoAtualizarECidadao = informacao.dsSecaoAtualizarECidadao
        Constants.dsBotaoAtualizarECidadao = informacao.dsBotaoAtualizarECidadao
    }

    private fun showUpdateAppDialog(dsLink: String?) {
        // With positiveMsg null, only the "Ok" button is shown, and naoCancelavel true keeps back
        // presses from closing the dialog. The click opens the link, allowing one fallback URL,
        // and then dismisses.
        this.alert = showCustomDialog(
            true,
            "Aviso",
            "É necessário atualizar a versão do aplicativo.",
            null,
            R.color.white,
            "Ok",
            R.color.sjCinzaMedio,
            View.OnClickListener { activity?.let { openLink(it, dsLink.orEmpty(), true) }; alert?.dismiss() }
        )
    }

    private fun doEmergencia() {
        val intent = Intent(activity, EmergenciaActivity::class.java)
        // Tells EmergenciaActivity that nobody is logged in.
        intent.putExtras(Bundle().apply { putBoolean("usuarioLogado", false) })
        activity?.startActivity(intent)
    }

    private fun abrirFaqCadastro() {
        replaceFragment(DuvidasFrequentesCadastroFragment.newInstance(), fragmentTag)
    }

    private fun handleLoginError(state: LoginViewState.Error) {
        dismissProgressDialog()
        // The error state is reset only when the error dialog is closed, so the same error is not
        // shown again by the collector.
        showErrorDialog(state.errorMessage) {
            viewModel.resetErrorState()
        }
    }

    /**
     * Copies the third-party login result into the global Constants fields and saves the access
     * key as "TOKEN_ACESSO" before deciding the next step.
     */
    private fun salvarDadosLoginTerceiro(loginTerceiro: Login) {
        Constants.novoTokenLogin = false
        Constants.exibirCampoSenhaAtual = loginTerceiro.utilizarSenha ?: false
        Constants.usuario = loginTerceiro.usuario?.toUsuarioVo()
        Constants.dsChaveAcessoWbs = loginTerceiro.dsChaveAcessoWbs
        Constants.listaFuncionalidadeBloqueada = loginTerceiro.listaFuncionalidadeBloqueada
        Constants.exibirMeuPreNatal = loginTerceiro.exibirMeuPreNatal ?: false

        AppUtil.salvarPreferences("TOKEN_ACESSO", loginTerceiro.dsChaveAcessoWbs, activity)

        // If the terms were already signed, user info is fetched at once. If not, the terms screen
        // opens, and onActivityResult fetches user info after the user accepts.
        if (Constants.usuario.termoDeUsoAssinado) {
            loginTerceiro.usuario?.cdUsuario?.let {
                viewModel.buscarInfomacaoUsuario(it.toInt())
            }
        } else {
            gotoTermoUso(this, loginTerceiro.dsTermoUsoResponsabilidade)
        }
    }

    /**
     * tentarOutraUrl allows exactly one retry. The second call passes false, so a failure then
     * ends in a toast instead of recursing again.
     */
    private fun openLink(context: FragmentActivity, dsLink: String, tentarOutraUrl: Boolean) {
        try {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(dsLink)
                context.startActivity(this)
            }
        } catch (ex: ActivityNotFoundException) {
            if (tentarOutraUrl) {
                openLink(context, dsLink.replace("market://", "http://play.google.com/store/apps/"), false)
            } else {
                Toast.makeText(context, "Nenhuma aplicação encontrada para abrir o link", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Finishing the host activity removes the login screen from the back stack once MainActivity
     * starts. A null context does nothing.
     */
    private fun gotoMain(context: FragmentActivity?) {
        val intent = Intent(context, MainActivity::class.java)
        context?.startActivity(intent)
        context?.finish()
    }

    private fun mostrarDialogAtivarNotificacoes() {
        // The request is recorded before the activity check, so it counts as asked even if the
        // fragment is detached and no dialog is shown.
        viewModel.setPermissaoNotificacaoSolicitada()
        val context = activity ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.modal_permitir_notificacoes, null)
        Constants.exibirDialogComorbidades = false
        alert = AlertDialog.Builder(context).create().apply {
            setView(view)
            // Not cancelable, so the dialog closes only through "Agora não" or the settings
            // button.
            setCancelable(false)
        }
        view.findViewById<TextView>(R.id.txtAgoraNao).setOnClickListener {
            alert!!.dismiss()
        }
        view.findViewById<Button>(R.id.btnPermitirNotificacoes).setOnClickListener {
            // Opens this app's system details page, where the user can turn notifications on.
            val intent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            alert!!.dismiss()
        }
        alert!!.show()
        // Colour 0 is fully transparent, so only the layout's own background is visible. The
        // window exists only after show(), so this must come after it.
        alert!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun mostrarDialogPerguntaLogin() {
        val context = activity ?: return
        // The user's typed answer is sent together with the stored third-party token through
        // realizarLoginComTokenTerceiro. The dialog is dismissed before the call, so the Loading
        // state's progress dialog is not hidden behind it.
        val binding = DialogPerguntaLoginBinding.inflate(LayoutInflater.from(context))
        alert = AlertDialog.Builder(context).setView(binding.root).create()
        binding.btnContinuar.setOnClickListener {
            alert?.dismiss()
            viewModel.realizarLoginComTokenTerceiro(binding.edtResposta.text.toString())
        }
        alert?.show()
    }

    /**
     * Returns false when detached. On Android 8.0 and later, any single channel set to
     * IMPORTANCE_NONE counts as disabled, even if the app-wide switch is on. An app with no
     * channels counts as enabled.
     */
    private fun areNotificationsEnabled(): Boolean {
        val context = activity ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!mNotificationManager.areNotificationsEnabled()) return false

            // Verifica se os canais estão suprimidos no android 8.0+
            for (channel in mNotificationManager.notificationChannels) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    private fun gotoTermoUso(fragment: Fragment, institucionalTermo: String?) {
        val intent = Intent(fragment.activity, TermoUsoActivity::class.java)
        intent.putExtra("TERMO_USO", institucionalTermo)
        // The request is started from the fragment so the result comes back to this fragment's
        // onActivityResult under REQUEST_TERMO_USO.
        fragment.startActivityForResult(intent, REQUEST_TERMO_USO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The terms result is consumed here and not passed to super. Once accepted, the login
            // goes on as for terms already signed.
            REQUEST_TERMO_USO -> {
                if (resultCode == Activity.RESULT_OK) {
                    Constants.usuario?.cdUsuario?.let { viewModel.buscarInfomacaoUsuario(it.toInt()) }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a dialog from dialog_form_selector and shows only the buttons whose text is non-null.
     * Both buttons share the same listener. The description is trimmed of control characters and
     * spaces, and literal "\n" pairs become line breaks, so "  A\\nB " shows as two lines. Returns
     * null when not attached to an activity.
     */
    @SuppressLint("RestrictedApi")
    fun showCustomDialog(
        naoCancelavel: Boolean,
        title: String?,
        description: String,
        positiveMsg: String?,
        colorPositive: Int,
        negativeMsg: String?,
        colorNegative: Int,
        listner: View.OnClickListener?
    ): AlertDialog? {
        activity?.run {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_form_selector, null)
            dialogView.findViewById<TextView>(R.id.txtTitulo).text = title
            dialogView.findViewById<ImageView>(R.id.imgErro).apply {
                isEnabled = false
                visibility = View.GONE
            }

            if (StringUtil.temValor(description)) {
                dialogView.findViewById<TextView>(R.id.txtDescLogin).text =
                    description.trim { it <= ' ' }.replace("\\n", "\n")
            } else {
                dialogView.findViewById<TextView>(R.id.txtDescLogin).text = ""
            }

            val dialog = AlertDialog.Builder(this).create()

            dialog.setView(dialogView)
            dialog.setCancelable(!naoCancelavel)

            if (positiveMsg != null) {
                val positiveButton = dialogView.findViewById<TextView>(R.id.btnAlertPositive)
                positiveButton.visibility = View.VISIBLE
                positiveButton.setOnClickListener(listner)
                positiveButton.text = positiveMsg
                positiveButton.tag = DialogInterface.BUTTON_NEGATIVE
                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), colorPositive))

            }
            if (negativeMsg != null) {
                dialogView.findViewById<TextView>(R.id.btnAlertNegative).run {
                    this.visibility = View.VISIBLE
                    this.setOnClickListener(listner)
                    this.text = negativeMsg
                    this.tag = DialogInterface.BUTTON_POSITIVE
                    this.setTextColor(ContextCompat.getColor(requireContext(), colorNegative))
                }
            }

            dialog.show()

            return dialog
        }
        return null
    }

    companion object {
        const val TAG = "INNER_STACKLOGIN"
        /**
         * Request code that links gotoTermoUso to its handling in onActivityResult.
         */
        const val REQUEST_TERMO_USO = 456

        @JvmStatic
        fun newInstance(login: LoginVo? = null): LoginFragment =
            LoginFragment().apply {
                this.login = login
                this.setFragmentArgs()
            }
    }
}
