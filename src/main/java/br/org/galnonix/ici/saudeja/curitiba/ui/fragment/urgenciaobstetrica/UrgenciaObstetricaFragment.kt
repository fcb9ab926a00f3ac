/*
 * Shows the obstetric emergency units for one user. It reads a user code from the arguments, asks
 * the view model to fetch the units, then collects the view state as a progress dialog, an error
 * dialog or a list. On success, a flag in the payload picks one of two adapters for the same
 * RecyclerView; the reference-unit adapter also lets the user dial a phone number. Tapping an
 * address, in either adapter, replaces this screen with a location fragment under this fragment's
 * tag. The fetch is requested before collection starts.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentUrgenciaObstetricaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter.MaternidadeAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgenciaobstetrica.adapter.MaternidadeNaoCadastradaAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaObstetrica
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.UnidadeUrgencia

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class UrgenciaObstetricaFragment : Fragment() {

    private lateinit var binding: FragmentUrgenciaObstetricaBinding
    private val viewModel: UrgenciaObstetricaViewModel by viewModel()

    /**
     * Ends up non-null in every shown path: it starts at 0 and onCreate only assigns an Int, so
     * the let in onViewCreated always runs.
     */
    private var cdUsuario: Int? = 0

    companion object {
        fun newInstance(cdUsuario: Int): UrgenciaObstetricaFragment {
            return UrgenciaObstetricaFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                }
            }
        }

        /**
         * Passed to replaceFragment as the tag for each location fragment opened from this screen.
         */
        private const val TAG = "INNER_STACKURGENCIA_OBSTETRICA"
        private const val CD_USUARIO = "cdUsuario"
    }

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
        // fetches with code 0.
        if (arguments != null) {
            cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUrgenciaObstetricaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this fragment with a new view fetches
        // again.
        cdUsuario?.let { viewModel.buscarUnidadesUrgenciaObstetrica(it) }
        setupStateObserver()
    }

    private fun setupStateObserver() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    UrgenciaObstetricaViewState.Loading -> showProgressDialog()
                    is UrgenciaObstetricaViewState.Success -> {
                        dismissProgressDialog()
                        handleSuccessMaternidades(state.data)
                    }

                    is UrgenciaObstetricaViewState.Error -> {
                        dismissProgressDialog()
                        // The dialog's callback asks the view model to reset its error state.
                        showErrorDialog(state.errorMessage) { viewModel.resetErrorState() }
                    }

                    // Empty changes nothing, so an open progress dialog is not dismissed here.
                    UrgenciaObstetricaViewState.Empty -> {}
                }
            }
        }
    }

    fun handleSuccessMaternidades(data: RetornoGenericoUnidadeUrgenciaObstetrica) {
        binding.textoInformativo.text = data.retorno.dsTextoInformativo
        val existeUnidadeReferencia = data.retorno.existeUnidadeReferencia
        val listaUnidadeUrgencia = data.retorno.listaUnidadeUrgencia

        // existeUnidadeReferencia false uses the plain list adapter; true uses the adapter with
        // address and phone actions.
        if (!existeUnidadeReferencia) {
            setupRecyclerView(listaUnidadeUrgencia)
        } else {
            setMaternidadeReferencia(listaUnidadeUrgencia)
        }
    }

    fun setupRecyclerView(dadosMaternidadesList: List<UnidadeUrgencia>?) {
        // Missing coordinates become 0.0 and a missing address becomes empty text, so the location
        // fragment always gets values.
        val adapter = MaternidadeNaoCadastradaAdapter { unidade: UnidadeUrgencia ->
            val latitude = unidade.nrLatitude?.toDouble() ?: 0.0
            val longitude = unidade.nrLongitude?.toDouble() ?: 0.0
            val endereco = unidade.dsEndereco.orEmpty()
            val novoFragment = LocalUnidadeSaudeFragment.newInstance(latitude, longitude, endereco)
            replaceFragment(
                fragment = novoFragment,
                tag = getFragmentTag()
            )
        }
        // The adapter is replaced on each success, dropping the previous list.
        binding.rvMaternidade.adapter = adapter

        // A null list leaves the new adapter with whatever unidadesList it starts with.
        dadosMaternidadesList?.let { adapter.unidadesList = it }
    }

    fun setMaternidadeReferencia(dadosMaternidadesList: List<UnidadeUrgencia>?) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val onLigarClick = { telefone: String ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$telefone")
            startActivity(intent)
        }

        // The address action builds the same location fragment as the plain list.
        val adapter = MaternidadeAdapter(
            onEnderecoClick = { unidade: UnidadeUrgencia ->
                val latitude = unidade.nrLatitude?.toDouble() ?: 0.0
                val longitude = unidade.nrLongitude?.toDouble() ?: 0.0
                val endereco = unidade.dsEndereco.orEmpty()
                val novoFragment = LocalUnidadeSaudeFragment.newInstance(latitude, longitude, endereco)
                replaceFragment(
                    fragment = novoFragment,
                    tag = getFragmentTag()
                )
            },
            onTelefoneClick = onLigarClick
        )
        binding.rvMaternidade.adapter = adapter

        // As in setupRecyclerView, a null list leaves the adapter's maternidades unset.
        dadosMaternidadesList?.let { adapter.maternidades = it }
    }
}
