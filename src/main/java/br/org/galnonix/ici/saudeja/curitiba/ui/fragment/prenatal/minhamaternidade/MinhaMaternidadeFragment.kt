/*
 * Shows the maternity screen of the prenatal flow. newInstance packs the user code, header and
 * base64 photo into the arguments, onCreate reads them back, and onViewCreated asks the view model
 * for maternity data, starts observing its state and fills the user card. The observer maps each
 * status to a progress dialog, rendering of the success result, or an error dialog whose callback
 * resets the state. A successful result fills the title, note and thumbnail and wires the play
 * button to hand the video URL to an external player.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentMinhaMaternidadeBinding
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoVideoMaterninade
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MinhaMaternidadeFragment : Fragment() {


    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMinhaMaternidadeBinding
    private val viewModel by viewModel<MinhaMaternidadeViewModel>()

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var cdUsuario: Int? = 0
    private var cabecalho: CabecalhoMeuPreNatal? = null
    private var imagemUsuario: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentMinhaMaternidadeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupStateObserver() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // never writes into a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    MinhaMaternidadeStatus.EMPTY -> {
                        // Estado inicial, não faz nada
                    }
                    MinhaMaternidadeStatus.LOADING -> {
                        showProgressDialog()
                    }
                    MinhaMaternidadeStatus.SUCCESS_MATERNIDADE -> {
                        dismissProgressDialog()
                        handleSuccessVideoMaternidade(state.infoMaternidade)
                    }
                    MinhaMaternidadeStatus.ERROR -> {
                        dismissProgressDialog()
                        // The callback passed here resets the view model state when the error
                        // dialog is handled.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }
                }
            }
        }
    }

    fun getFragmentTag() = TAG

    /**
     * Does nothing on null; otherwise every field is read through safe calls, so a null retorno
     * still sets the texts. The play listener captures this object, so a later success replaces it
     * with the new URL.
     */
    fun handleSuccessVideoMaternidade(materninade: RetornoGenericoVideoMaterninade?) {
        if (materninade != null) {
            binding.textoMaternidade.setText(materninade.retorno?.dsTituloVideo)
            binding.tvObservacao.setText(materninade.retorno?.dsObservacao)

            Glide
                .with(requireActivity())
                .load(materninade.retorno?.urlThumbnail)
                .into(binding.thumbnail)

            binding.ivBtnPlay.setOnClickListener {
                reproduzirVideo(materninade.retorno?.urlVideo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are read only when arguments exist; otherwise they keep 0, null and null.
        arguments?.let {
            cdUsuario = arguments?.getInt(CD_USUARIO) ?: 0

            // API 33 and newer use the type-safe getParcelable overload; older versions fall back
            // to the deprecated untyped one.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                cabecalho = requireArguments().getParcelable(CABECALHO, CabecalhoMeuPreNatal::class.java)
            else
                @Suppress("DEPRECATION")
                cabecalho = requireArguments().getParcelable(CABECALHO)

            imagemUsuario = it.getString(IMAGEM_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // cdUsuario starts at 0 and onCreate only writes non-null values, so this request always
        // runs, with 0 when no arguments were given.
        cdUsuario?.let { viewModel.getDadosMaternidade(it) }
        setupStateObserver()

        // Header and photo come from the arguments, so the card fills at once without waiting for
        // the view model.
        cabecalho?.let { setInfoCardUsuario(it) }
        setImagemUsuario(imagemUsuario)
    }

    fun reproduzirVideo(url: String?) {
        val parseUri = if (url != null) Uri.parse(url) else null
        val intent = Intent(Intent.ACTION_VIEW, parseUri)
        intent.setDataAndType(parseUri, "video/*")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can play the video; the tap is ignored.
        }
    }

    /**
     * Null input, or a null result from the decoder, leaves the current image in place.
     */
    fun setImagemUsuario(fotoBase64: String?) {
        if (fotoBase64 != null) {
            val fotoCircular = AppUtil.getRoundedFotoFromBase64(fotoBase64)
            if (fotoCircular != null) {
                binding.foto.setImageBitmap(fotoCircular)
            }
        }
    }

    fun setInfoCardUsuario(cabecalho: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalho.nmUsuario
        // Example: unit "UBS Centro" with phone "3333" gives "UBS Centro - 3333"; with no phone it
        // gives just "UBS Centro".
        binding.nmFantasia.text = cabecalho.dsTelefoneMaternidade
            ?.let { "${cabecalho.nmUnidadeSaude} - $it" }
            ?:  cabecalho.nmUnidadeSaude
        binding.nmMaternidade.text = cabecalho.nmMaternidade
    }


    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val CABECALHO = "cabecalho"
        private const val IMAGEM_USUARIO = "imagemUsuario"

        /**
         * Keys written here must match those read in onCreate; a null imagemUsuario makes
         * setImagemUsuario skip the photo.
         */
        fun newInstance(
            cdUsuario: Int,
            cabecalho: CabecalhoMeuPreNatal,
            imagemUsuario: String?
        ) = MinhaMaternidadeFragment().apply {
            arguments = Bundle().apply {
                putInt(CD_USUARIO, cdUsuario)
                putParcelable(CABECALHO, cabecalho)
                putString(IMAGEM_USUARIO, imagemUsuario)
            }
        }

        private const val TAG = "INNER_STACKMINHA_MATERNIDADE_REFERENCIA"
    }


}
