/*
 * Video consultation menu screen. It shows the signed-in user and their dependents, and offers two
 * cards. One opens the scheduling screen, the other opens the consultation history. Picking a
 * person in the dependents view calls `onClickDependente`, which stores that person's code in
 * `cdUsuario`. The scheduling card reads that value when clicked. The view must exist before
 * `setListaDependentes` runs, because it observes with `viewLifecycleOwner`. That is why
 * `onViewCreated` calls it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.opcoes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentOpcoesVideoConsultaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente

import org.koin.androidx.viewmodel.ext.android.viewModel

class OpcoesVideoConsultaFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    companion object {
        private const val TAG = "INNER_STACKOPCOES_VIDEO_CONSULTA"

        @JvmStatic
        fun newInstance() = OpcoesVideoConsultaFragment()
    }

    private lateinit var binding: FragmentOpcoesVideoConsultaBinding
    private var usuarioSelecionado: Any? = null
    private val dependentesViewModel: ListaDependentesViewModel by viewModel()

    /**
     * Starts at 0, so scheduling before anyone is picked passes 0 to
     * `AtendimentoVideoConsultaFragment`.
     */
    private var cdUsuario: Int? = 0

    /**
     * Returns the constant `TAG`, not the tag the fragment manager assigned.
     */
    fun getFragmentTag(): String = TAG

    private fun setListaDependentes() {
        // Each emission clears the custom view and rebuilds it: the user first, when present, then
        // the dependents.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) { (informacaoUsuario, dependentes) ->
            binding.dependentes.reset()
            // A null user only skips that entry; the dependents are still added.
            informacaoUsuario?.let { binding.dependentes.setupUsuario(it) }
            binding.dependentes.addDependentes(dependentes)
        }

        // The listener, activity and view model are handed over before `loadDependentsList` starts
        // loading.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    private fun setOnClickListeners() {
        binding.cvSolicitacaoAgendamento.setOnClickListener{
            // `tag` here is the fragment's own `Fragment.tag`, which can be null and is not the
            // `TAG` constant.
            replaceFragment(AtendimentoVideoConsultaFragment.newInstance(cdUsuario), tag)
        }

        binding.cvAtendimento.setOnClickListener{
            replaceFragment(HistoricoConsultasVirtuaisFragment.newInstance(), tag)
        }
    }

    override fun onClickDependente(usuarioSelecionado: Any?) {
        // The argument must be an `InformacaoUsuario` or a `UsuarioDependente`. Any other value,
        // or null, makes the cast throw.
        this.cdUsuario = if (usuarioSelecionado is InformacaoUsuario) usuarioSelecionado.cdUsuario else (usuarioSelecionado as UsuarioDependente).cdUsuarioDependente
        this.usuarioSelecionado = usuarioSelecionado
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
       // `binding` is lateinit, so any access before this point throws.
       binding = FragmentOpcoesVideoConsultaBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       (activity as? MainActivity)?.setActionBar(getString(R.string.frag_titulo_topico_video_consulta))

        // The click listeners only read `cdUsuario` when a card is clicked, so wiring them before
        // the list loads is fine.
        setOnClickListeners()
        setListaDependentes()
    }

}
