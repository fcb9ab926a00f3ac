/*
 * Shows a user's pregnancy history screen. This is a header card with name, health unit, maternity
 * and a rounded photo, above a list of past pregnancies. newInstance stores the user code, header
 * and photo as arguments, and onCreate reads them back. onViewCreated asks the view model for the
 * history, starts collecting its viewState and fills the header. LOADING shows a progress dialog.
 * Success dismisses it and builds the list from the mapped rows, while an error dismisses it and
 * shows an error dialog.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentHistoricoGestacoesBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter.HistoricoGestacoesAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.historico.adapter.mapHistoricoToRows
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListHistoricoDeGestacao

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoricoGestacoesFragment : Fragment() {

    /**
     * Set in onCreateView. Any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHistoricoGestacoesBinding

    private val viewModel: HistoricoGestacoesViewModel by viewModel()

    // Informações de Usuário
    private var imagemUsuario: String? = null
    private var cabecalho: CabecalhoMeuPreNatal? = null
    /**
     * Starts at 0 rather than null. onCreate only overwrites it when arguments exist.
     */
    private var cdUsuario: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentHistoricoGestacoesBinding.inflate(inflater, container, false).also {
        // The binding is kept before the root is returned, so later callbacks can reach the views.
        binding = it
    }.root

    // ============================= OBSERVER DE ESTADO DA VIEW ===================================//

    private fun handleSuccessHistoricoGestacao(historico : RetornoGenericoListHistoricoDeGestacao?) {
        // The receiver may be null when historico or its retorno is null, so mapHistoricoToRows is
        // called on a nullable list.
        val rows = historico?.retorno.mapHistoricoToRows()
        // Each successful state builds a fresh adapter and attaches it, replacing whatever list
        // was shown before.
        val adapter = HistoricoGestacoesAdapter().apply {
            items = rows
        }
        with(binding.rvHistoricoGestacoes) {
            // With nested scrolling off, the list does not dispatch nested scroll events to a
            // scrolling parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }


    private fun setupStateObserver() {
        // Collection runs in the view lifecycle's scope. It is cancelled when the view is
        // destroyed and starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState
                .collect { state ->
                    when (state.status) {
                        HistoricoGestacoesStatus.LOADING -> showProgressDialog()
                        HistoricoGestacoesStatus.SUCCESS_HISTORICO_GESTACOES -> {
                            dismissProgressDialog()
                           handleSuccessHistoricoGestacao(state.historicoGestacoes)
                        }
                        HistoricoGestacoesStatus.ERROR -> {
                            dismissProgressDialog()
                            // The dialog receives a callback that resets the view model's state.
                            showErrorDialog(state.errorMessage) { viewModel.resetViewState() }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Evaluates to "INNER_STACKHISTORICO_GESTACOES", because the two literals are joined without a
     * separator.
     */
    fun getFragmentTag(): String {
        return TAG
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0
            cabecalho = arguments?.let {
                // From API 33 the typed getParcelable overload is used. Older levels fall back to
                // the untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
                } else {
                    it.getParcelable(CABECALHO)
                }
            }
            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The history request is made before the collector starts. Both run in the same
        // onViewCreated call.
        cdUsuario?.let {
            viewModel.getHistoricoGestacoes(it)
        }
        setupStateObserver()
        // The header card is filled only when a header was passed.
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
    }

    /**
     * The Base64 photo is turned into a rounded bitmap by AppUtil. If the string or the resulting
     * bitmap is null, the image view is left as it was.
     */
    fun setImagemUsuario(fotoUsuario: String?) {
        fotoUsuario?.let {
            var imagemBitmap = AppUtil.getRoundedFotoFromBase64(fotoUsuario)
            if (imagemBitmap != null) {
                binding.foto.setImageBitmap(imagemBitmap)
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario
        // For example, unit "UBS Centro" with phone "3333-0000" shows "UBS Centro - 3333-0000".
        // With no phone, only the unit name is shown.
        binding.nmFantasia.text =
            if (cabecalho.dsTelefoneMaternidade == null) cabecalho.nmUnidadeSaude else "${cabecalho.nmUnidadeSaude} - ${cabecalho.dsTelefoneMaternidade}"
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }

    companion object {
        private const val TAG = "INNER_STACK" + "HISTORICO_GESTACOES"
        private const val CD_USUARIO = "cdUsuario"
        private const val CABECALHO = "cabecalho"
        private const val IMAGEM_USUARIO = "imagemUsuario"

        /**
         * The keys written here must match the ones onCreate reads. Changing one without the other
         * leaves that field at its default.
         */
        fun newInstance(
            cdUsuario: Int, cabecalho: CabecalhoMeuPreNatal, imagemUser: String?
        ) =
            HistoricoGestacoesFragment().apply {
                arguments = Bundle().apply {
                    putInt(CD_USUARIO, cdUsuario)
                    putParcelable(CABECALHO, cabecalho)
                    putString(IMAGEM_USUARIO, imagemUser)
                }
            }
    }

}
