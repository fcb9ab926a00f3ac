/*
 * Builds the special-urgency screen from its view binding and wires three cards so that a click
 * swaps in another fragment. It also mirrors UrgenciaEspecialViewModel's state into dialogs and
 * text. onCreateView must run before onViewCreated, because both the click setup and the observer
 * read binding. Each value collected from urgenciaEspecialState shows or dismisses the progress
 * dialog, opens an error dialog, or fills textoInfo.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaespecial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaEspecialBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimentovitima.AtendimentoVitimaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiaacidente.ProfilaxiaAcidenteFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Resolves to "INNER_STACKURGENCIA_ESPECIAL"; through fragmentTag, every card click passes it to
 * replaceFragment as the tag.
 */
private const val TAG = "INNER_STACK" + "URGENCIA_ESPECIAL"

class UrgenciaEspecialFragment : Fragment() {

    lateinit var binding: FragmentUrgenciaEspecialBinding
    private val viewModel: UrgenciaEspecialViewModel by viewModel()

    val fragmentTag: String
        get() = TAG

    companion object {
        fun newInstance() = UrgenciaEspecialFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUrgenciaEspecialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        setupStateObserver()
    }

    private fun setOnClickListeners() {
        // Each target fragment is created once, here, and that same instance is handed to
        // replaceFragment on every click of its card.
        binding.cvProfilaxiaHiv.setCardViewClickListener(ProfilaxiaHIVFragment.newInstance())
        binding.cvProfilaxiaAcidente.setCardViewClickListener(ProfilaxiaAcidenteFragment.newInstance())
        binding.cvAtendimentoVitimaViolencia.setCardViewClickListener(AtendimentoVitimaFragment.newInstance())
    }

    private fun setupStateObserver() {
        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and a new one starts when onViewCreated runs again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.urgenciaEspecialState.collect { state ->
                when (state) {
                    is UrgenciaEspecialViewState.Empty -> Unit
                    is UrgenciaEspecialViewState.Error -> {
                        // Loading only raises the progress dialog, while Error and Success both
                        // dismiss it first, so the spinner stays up until one of those two states
                        // arrives.
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetErrorState()
                        }
                    }

                    is UrgenciaEspecialViewState.Loading -> showProgressDialog()
                    is UrgenciaEspecialViewState.Success -> {
                        dismissProgressDialog()
                        binding.textoInfo.text = state.data.retorno

                    }
                }
            }
        }
    }

    private fun CardView.setCardViewClickListener(
        cardNavigate: Fragment,
    ) {
        this.setOnClickListener {
            replaceFragment(
                cardNavigate,
                fragmentTag
            )
        }
    }
}
