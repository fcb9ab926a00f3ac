/*
 * Shows emergency options: a collapsible steps panel with a rotating arrow, a button that opens
 * the dialer, and an entry to urgency options. Arguments packed by newInstance are unpacked in
 * onCreate. onViewCreated then wires the clicks and starts collecting the view model's state flow,
 * which drives the progress and error dialogs. Navigation reads the current state value directly
 * and passes the user code, both flags and the question/answer payload on to
 * OpcoesUrgenciaFragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesEmergenciaBinding
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UrgenciaFragment : Fragment() {

    private lateinit var binding: FragmentOpcoesEmergenciaBinding
    private var usuarioLogado: Boolean = false
    private val viewModel: UrgenciaViewModel by viewModel()
    private var isGestanteAcompanhada = false
    /**
     * Stays 0 when no arguments were supplied, and getInt also falls back to 0 for a missing key,
     * so after onCreate it is never null.
     */
    private var cdUsuario: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments rather than fields lets the values come back when the system
        // recreates the fragment; missing keys default to 0 or false.
        arguments?.apply {
            cdUsuario = getInt(CD_USUARIO, 0)
            isGestanteAcompanhada = getBoolean(IS_GESTANTE_ACOMPANHADA, false)
            usuarioLogado = getBoolean(USUARIO_LOGADO, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpcoesEmergenciaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListeners()
        setupStateObserver()
    }

    private fun setupOnClickListeners() {
        binding.acidente.setOnClickListener {
            doAnimacaoSeta()
        }
        binding.urgencias.setOnClickListener {
            // Taps while the state is loading, idle or in error do nothing; only SUCCESS allows
            // moving on.
            if (viewModel.urgenciaState.value.status == UrgenciaStatus.SUCCESS) {
                navigateToOpcoesUrgencia()
            }
        }

        binding.btnLigar.setOnClickListener {
            doLigacao()
        }
    }

    private fun setupStateObserver() {
        // The collector lives in the view lifecycle scope, so it is cancelled with the view and
        // restarts on a new view after onViewCreated runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.urgenciaState.collect { state ->
                when (state.status) {
                    UrgenciaStatus.LOADING -> showProgressDialog()
                    UrgenciaStatus.SUCCESS -> dismissProgressDialog()
                    UrgenciaStatus.ERROR -> {
                        dismissProgressDialog()
                        // The callback handed to showErrorDialog calls resetState on the view
                        // model.
                        showErrorDialog(state.errorMessage) { viewModel.resetState() }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun doAnimacaoSeta() {
        val fromDegrees: Float
        val toDegrees: Float

        // Current visibility is the only toggle state: a visible panel is hidden and the arrow
        // turns from 0 to -90 degrees, and a hidden panel reverses both.
        if (binding.passos.visibility == View.VISIBLE) {
            fromDegrees = 0f
            toDegrees = -90f
            binding.passos.visibility = View.GONE
        } else {
            fromDegrees = -90f
            toDegrees = 0f
            binding.passos.visibility = View.VISIBLE
        }

        val animator =
            ObjectAnimator.ofFloat(binding.seta, View.ROTATION, fromDegrees, toDegrees).apply {
                duration = 100L
            }
        animator.start()
    }

    private fun doLigacao() {
        Intent(Intent.ACTION_DIAL).also {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            it.data = Uri.parse("tel:193")
            startActivity(it)
        }
    }

    val fragmentTag: String
        get() = TAG

    private fun navigateToOpcoesUrgencia() {
        val state = viewModel.urgenciaState.value
        state.let { urgenciaState ->
            val perguntaRespostaAtendimento = urgenciaState.perguntaRespostaAtendimento
            val retornoMensagem = perguntaRespostaAtendimento?.retornoMensagem

            // Besides SUCCESS status, the payload's layer id must equal CamadaType.SUCESSO.id; any
            // other value, or a null payload, leaves the tap without effect.
            if (retornoMensagem != null && retornoMensagem.idCamada?.id == CamadaType.SUCESSO.id) {
                // The explicit null check on cdUsuario is still followed by !! because a mutable
                // property cannot be smart-cast.
                if (perguntaRespostaAtendimento != null && cdUsuario != null) {
                    replaceFragment(
                        OpcoesUrgenciaFragment.newInstance(
                            usuarioLogado,
                            cdUsuario!!,
                            isGestanteAcompanhada,
                            perguntaRespostaAtendimento
                        ),
                        OpcoesUrgenciaFragment().getFragmentTag()
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "INNER_STACKURGENCIA"
        private const val CD_USUARIO = "cdUsuario"
        private const val IS_GESTANTE_ACOMPANHADA = "gestanteAcompanhada"
        private const val USUARIO_LOGADO = "usuarioLogado"

        /**
         * The values go into the Bundle so onCreate can restore them. usuarioLogado is also set
         * directly, and onCreate later overwrites it with the same value from the Bundle.
         */
        fun newInstance(
            usuarioAutenticado: Boolean, cdUsuario: Int, acompanhada: Boolean
        ): UrgenciaFragment {
            return UrgenciaFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                    putBoolean(IS_GESTANTE_ACOMPANHADA, acompanhada)
                    putBoolean(USUARIO_LOGADO, usuarioAutenticado)
                }
                usuarioLogado = usuarioAutenticado
            }
        }
    }
}
