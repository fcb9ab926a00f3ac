/*
 * Shows a prenatal FAQ screen: a header card with the user's name, health unit and maternity, an
 * optional photo, and a list of question-and-answer items. newInstance stores the header and image
 * in the arguments, onCreate reads them back, and onViewCreated starts the state observer before
 * applying them to the views. The observer collects the view model's state. It shows a progress
 * dialog while loading, fills the list on success, and on error shows a dialog whose callback
 * resets the view model's state.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentDuvidasFrequentesBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.adapter.DuvidasFrequentesPreNatalAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.DuvidasFrequentes

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class DuvidasFrequentesPreNatalFragment : Fragment() {

    /**
     * Assigned in onCreateView; setImagemUsuario, setInfoCardUsuario and setRecyclerView all read
     * it, so calling any of them before the view exists throws.
     */
    private lateinit var binding: FragmentDuvidasFrequentesBinding
    private var cabecalho: CabecalhoMeuPreNatal? = null
    private var imagemUsuario: String? = null
    private val viewModel: DuvidasFrequentesPreNatalViewModel by viewModel()
    /**
     * Lazy, so every setRecyclerView call reuses this one adapter and only swaps its duvidas list.
     */
    private val adapterDuvidas: DuvidasFrequentesPreNatalAdapter by lazy {
        DuvidasFrequentesPreNatalAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentDuvidasFrequentesBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    private fun setupStateObserver() {
        // Bound to the view lifecycle scope, so collection stops when the view is destroyed and a
        // new collector starts if the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    DuvidasFrequentesPreNatalStatus.LOADING -> {
                        this@DuvidasFrequentesPreNatalFragment.showProgressDialog()
                    }

                    DuvidasFrequentesPreNatalStatus.SUCCESS_DUVIDAS -> {
                        this@DuvidasFrequentesPreNatalFragment.dismissProgressDialog()
                        // If either the response or its retorno is null, setRecyclerView ignores
                        // it and the list is left as it was.
                        setRecyclerView(state.listaPerguntasRespostas?.retorno)
                    }

                    DuvidasFrequentesPreNatalStatus.ERROR -> {
                        this@DuvidasFrequentesPreNatalFragment.dismissProgressDialog()
                        this@DuvidasFrequentesPreNatalFragment.showErrorDialog(
                            state.errorMessage
                        ) {
                            // Runs only when the error dialog invokes its callback, so the state
                            // is reset only after the user answers the dialog.
                            viewModel.resetViewState()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    fun getFragmentTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance; both fields then stay
        // null and the header and photo keep their layout defaults.
        if (arguments != null) {
            cabecalho = when {
                // API 33 adds the typed getParcelable overload; older versions use the deprecated
                // untyped call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arguments?.getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable(CABECALHO)
                }
            }
            imagemUsuario = arguments?.getString(IMAGEM_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStateObserver()
        // The header is applied only when one was passed; setImagemUsuario checks for null itself.
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
    }

    fun setImagemUsuario(imagem: String?) {
        if (imagem != null) {
            // The string is treated as Base64; if decoding returns null, the layout's default
            // image stays.
            val img = AppUtil.getRoundedFotoFromBase64(imagem)
            if (img != null) {
                binding.foto.setImageBitmap(img)
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.setText(cabecalho.nmUsuario)

        // For example, unit "Unit A" with phone "1234" shows "Unit A - 1234", while a null phone
        // shows "Unit A" alone.
        val nome = if (cabecalho.dsTelefoneMaternidade == null) {
            cabecalho.nmUnidadeSaude
        } else {
            cabecalho.nmUnidadeSaude + " - " + cabecalho.dsTelefoneMaternidade
        }

        binding.nmFantasia.setText(nome)
        binding.nmMaternidade.setText(cabecalho.nmMaternidade)
    }
    fun setRecyclerView(list: List<DuvidasFrequentes>?) {
        if (list != null) {
            binding.rvDuvidasFrequentes.apply {
                isNestedScrollingEnabled = true
                setHasFixedSize(false)
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
                adapter = adapterDuvidas
                // The adapter's duvidas setter receives the new list; how it redraws depends on
                // that setter.
                list.let { adapterDuvidas.duvidas = it }
            }
        }
    }

    companion object {
        private const val CABECALHO: String = "cabecalho"
        private const val IMAGEM_USUARIO: String = "imagem_usuario"
        private const val TAG = "INNER_STACKDUVIDAS_FREQUENTES"

        /**
         * Only this factory sets the arguments; the header is required, while the image may be
         * null and is then skipped.
         */
        fun newInstance(cabecalho: CabecalhoMeuPreNatal, imagem: String?) =
            DuvidasFrequentesPreNatalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CABECALHO, cabecalho)
                    putString(IMAGEM_USUARIO, imagem)
                }
            }

    }
}
