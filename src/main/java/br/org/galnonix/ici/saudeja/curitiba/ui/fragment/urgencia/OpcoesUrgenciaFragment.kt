/*
 * Shows a menu of urgency categories and, on first display, a non-cancelable alert that offers to
 * dial a phone number. The alert's content comes from a question and answer response. The factory
 * stores its inputs both in the arguments Bundle and in fields, and onCreate reads them back from
 * arguments, so a fragment recreated by the system keeps them. The alert flag passes from the
 * factory through onCreate and onSaveInstanceState to onViewCreated, which shows the alert once.
 * onDestroyView dismisses the alert. Each category button hands a new fragment and its tag to the
 * replaceFragment extension.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesEmergencia2Binding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaclinica.UrgenciaClinicaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial.UrgenciaEspecialFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.UrgenciaObstetricaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaodonto.UrgenciaOdontoFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.domain.model.emergencia.response.RetornoGenericoPerguntaRespostaAtendimentoUrgencia

class OpcoesUrgenciaFragment : Fragment() {

    /**
     * Only ever assigned non-null values (0 here, or the argument with a 0 fallback), so
     * cdUsuario?.let always runs.
     */
    private var cdUsuario: Int? = 0
    private lateinit var binding: FragmentOpcoesEmergencia2Binding
    /**
     * When this is null, showAlertUrgencia builds nothing and the alert field stays null.
     */
    private var response: RetornoGenericoPerguntaRespostaAtendimentoUrgencia? = null
    private var mostrarDialog = false
    private var usuarioLogado = false

    private var isGestanteAcompanhada = false
    /**
     * Kept so that onSaveInstanceState can report whether the alert is open and onDestroyView can
     * dismiss it.
     */
    private var alert: AlertDialog? = null

    companion object {
        private const val TAG: String = "INNER_STACK" + "OPCOES_URGENCIA"
        private const val CD_USUARIO = "cdUsuario"
        private const val IS_GESTANTE_ACOMPANHADA = "gestanteAcompanhada"
        private const val USUARIO_LOGADO = "usuarioLogado"
        private const val RESPONSE = "response"
        private const val MOSTRAR_DIALOG = "mostrarDialog"
        fun newInstance(
            usuarioLogado: Boolean,
            cdUsuario: Int,
            isGestante: Boolean,
            response: RetornoGenericoPerguntaRespostaAtendimentoUrgencia?
        ) = OpcoesUrgenciaFragment().apply {
            // The user code, login state, pregnancy flag and response go into the arguments Bundle.
            // The dialog flag is a field set on this instance.
            arguments = Bundle().apply {
                putInt(CD_USUARIO, cdUsuario)
                putBoolean(IS_GESTANTE_ACOMPANHADA, isGestante)
                putBoolean(USUARIO_LOGADO, usuarioLogado)
                putParcelable(RESPONSE, response)
            }
            this.usuarioLogado = usuarioLogado
            mostrarDialog = true
            this.response = response
        }
    }

    fun getFragmentTag(): String = OpcoesUrgenciaFragment.TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 for a missing key, and getBoolean returns false, so these fallbacks
            // match the defaults.
            cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0
            isGestanteAcompanhada = arguments?.getBoolean(IS_GESTANTE_ACOMPANHADA) ?: false
            usuarioLogado = arguments?.getBoolean(USUARIO_LOGADO) ?: false
            // Null when no response was passed to the factory.
            response = arguments?.getParcelable(RESPONSE)
        }
        // An alert still open when the fragment was saved, as on rotation, opens again.
        mostrarDialog = savedInstanceState?.getBoolean(MOSTRAR_DIALOG) ?: mostrarDialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is true only while the dialog is open, and a null alert gives false. For example,
        // if the screen rotates with the alert open, true is saved, onCreate restores it and
        // onViewCreated shows the alert again.
        outState.putBoolean(MOSTRAR_DIALOG, alert?.isShowing == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOpcoesEmergencia2Binding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mostrar alerta se necessário
        if (mostrarDialog) {
            showAlertUrgencia()
            // Cleared after the first show, so recreating the view, for example on return from the
            // back stack, does not open the alert again; only a recreated fragment whose alert was
            // still open shows it again.
            mostrarDialog = false
        }

        setupOnClickListeners()
    }

    override fun onDestroyView() {
        // Dismissing the alert here keeps the dialog from outliving the view. Setting the field to
        // null makes a later save report false.
        alert?.dismiss()
        alert = null
        super.onDestroyView()
    }

    /**
     * Configura todos os listeners de clique da tela
     */
    private fun setupOnClickListeners() {
        binding.urgenciaClinica.setOnClickListener {
            // getFragmentTag is an instance method, so the tag is read from a fresh instance of
            // the target type.
            navigateToFragment(
                UrgenciaClinicaFragment.newInstance(),
                UrgenciaClinicaFragment().getFragmentTag()
            )
        }

        binding.urgenciaOdontologica.setOnClickListener {
            navigateToFragment(
                UrgenciaOdontoFragment.newInstance(),
                UrgenciaOdontoFragment().fragmentTag
            )
        }

        binding.urgenciaEspecial.setOnClickListener {
            navigateToFragment(
                UrgenciaEspecialFragment.newInstance(),
                UrgenciaEspecialFragment().fragmentTag
            )
        }

        // The obstetric option needs both a logged-in user and the pregnancy flag. Otherwise it is
        // hidden and gets no listener.
        if (usuarioLogado && isGestanteAcompanhada) {
            binding.urgenciaObstetrica.setOnClickListener {
                cdUsuario?.let { cd ->
                    navigateToFragment(
                        UrgenciaObstetricaFragment.newInstance(cd),
                        UrgenciaObstetricaFragment().getFragmentTag()
                    )
                }
            }
        } else {
            binding.urgenciaObstetrica.visibility = View.GONE
        }
    }

    /**
     * Navega para outro fragment
     */
    private fun navigateToFragment(fragment: Fragment, tag: String) {
        // Clearing the flag means a view recreated on return from the next screen does not show
        // the alert.
        mostrarDialog = false
        this.replaceFragment(fragment,tag)
    }

    /**
     * Exibe o alerta de urgência
     */
    private fun showAlertUrgencia() {
        response?.let { resp ->
            alert = createAlertUrgencia(resp) { action ->
                when (action) {
                    // DIAL does not dismiss the dialog, and the dialer opens above it.
                    AlertAction.DIAL -> doLigacao()
                    // CANCEL only dismisses the dialog. The field keeps the dialog, so isShowing
                    // reads false afterwards.
                    AlertAction.CANCEL -> alert?.dismiss()
                }
            }
        }
    }

    private fun createAlertUrgencia(
        response: RetornoGenericoPerguntaRespostaAtendimentoUrgencia,
        onAction: (AlertAction) -> Unit
    ): AlertDialog {
        val context = requireContext()
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_alerta_emergencia, null)

        // create() returns the AlertDialog itself, which is configured directly before it is
        // shown.
        val dialogBuilder = AlertDialog.Builder(context).create()
        dialogBuilder.apply {
            setView(dialogView)
            // Back presses and outside touches cannot close the dialog, so only the cancel button
            // dismisses it.
            setCancelable(false)
        }

        // Configura os views do dialog
        val buttonCall = dialogView.findViewById<Button>(R.id.buttonCall)
        val buttonCancel = dialogView.findViewById<Button>(R.id.buttonCancel)

        // With a null retorno, the views keep their layout text. The call button then does
        // nothing, because doLigacao checks retorno too.
        response.retorno?.let { retorno ->
            dialogView.findViewById<TextView>(R.id.textViewSim).text = retorno.dsTituloRespostaSim
            dialogView.findViewById<TextView>(R.id.textViewTitulo).text =
                retorno.dsTituloPergunta
            dialogView.findViewById<TextView>(R.id.textViewPerguntas).text =
                retorno.listaPerguntas?.joinToString("\n") ?: ""
            // For example, message "Call" and phone "123" give the label "Call 123".
            buttonCall.text = "${retorno.dsMensagemRespostaSim} ${retorno.dsTelefone}"
        }

        // Configura listeners dos botões
        buttonCall.setOnClickListener { onAction(AlertAction.DIAL) }
        buttonCancel.setOnClickListener { onAction(AlertAction.CANCEL) }

        // The dialog is shown before it is returned, so the caller's alert field receives an
        // already open dialog.
        dialogBuilder.show()
        return dialogBuilder
    }

    /**
     * Realiza a ligação telefônica
     */
    private fun doLigacao() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // This is reached only from the alert, which is built only when response is non-null.
        if (response!!.retorno != null) {
            val retorno = response!!.retorno!!
            // A phone of "123" becomes the URI "tel:123".
            intent.data = Uri.parse("tel:${retorno.dsTelefone}")
            startActivity(intent)
        }
    }

    /**
     * Keeps the dialog's buttons apart from what they trigger, which showAlertUrgencia decides.
     */
    enum class AlertAction {
        DIAL,
        CANCEL
    }
}
