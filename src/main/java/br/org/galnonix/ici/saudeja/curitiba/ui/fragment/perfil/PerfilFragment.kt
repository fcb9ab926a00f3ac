/*
 * Shows the user's profile and lets them change their photo and the pre-natal option. The fragment
 * reads the user code from its arguments and asks PerfilViewModel for the user's data once the
 * view exists. It then handles each state the view model emits: a progress dialog while loading,
 * an error dialog on failure, and on success it fills the views and the shared Constants.usuario.
 * Photo picks and pre-natal toggles both go through salvarEdicaoUsuario, and each dialog callback
 * resets the state when it closes. The other buttons open a web view or the registration update
 * screen, replacing this fragment under the same tag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.app.AlertDialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentPerfilBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.WebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragmentWebViewApp
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro.AtualizaCadastroFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ImagePickerHelper
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoInformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao

import kotlinx.coroutines.launch

class PerfilFragment : Fragment() {

    /**
     * Kept so that the confirmation dialog's own button callback can dismiss the dialog that was
     * shown.
     */
    private var alert: AlertDialog? = null
    /**
     * Stays 0 until onCreate reads it. Every fetch and save the fragment sends uses this value.
     */
    private var cdUsuario: Int = 0
    private lateinit var binding: FragmentPerfilBinding
    private lateinit var imagePickerHelper: ImagePickerHelper
    private val viewModel: PerfilViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. newInstance
        // always sets them, and getInt gives 0 if the key is missing.
        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentPerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar(getString(R.string.label_perfil))
        // setupScreen must run first, because it creates imagePickerHelper, which the click
        // listeners use.
        setupScreen()
        setupStateObserver()
        setupOnClickListeners()

        // Runs on every view creation, so coming back to this screen fetches the data again.
        viewModel.buscarInformacaoUsuario(cdUsuario)
    }

    private fun aplicarFiltro() {
        val matrix = ColorMatrix()
        // Saturation 0 turns the locker icon gray, and alpha 128 of 255 makes it about half
        // transparent.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        binding.imageviewLocker.colorFilter = filter
        binding.imageviewLocker.imageAlpha = 128
    }

    private fun setupScreen() {
        aplicarFiltro()
        imagePickerHelper = ImagePickerHelper(this) { uri ->
            uri?.let {
                AppUtil.compressRotateBitmap(uri)
                val compressedByteArray = AppUtil.readByteArrayFromUri(uri)
                val foto64 = AppUtil.parseByteArrayToBase64(compressedByteArray)
                Constants.usuario.imgFotoUsuario = foto64
                // The Base64 photo is stored in the shared user and cached under
                // Constants.usuario.cdUsuario, which can differ from this fragment's cdUsuario.
                AppUtil.putFoto(Constants.usuario.cdUsuario, foto64)

                val roundedFoto = AppUtil.getRoundedFotoFromBase64(foto64)
                if (roundedFoto != null) {
                    binding.foto.setImageBitmap(roundedFoto)
                } else {
                    binding.foto.setImageResource(R.drawable.ic_usuario)
                }
                // Also sent to the server. On success the view model emits SUCCESS_SALVAR_EDICAO,
                // which shows the confirmation dialog.
                salvarFoto(foto64)
            }
        }
    }

    fun setupOnClickListeners() {
        binding.imgEditarFoto.setOnClickListener {
            // The photo and its edit icon open the same capture dialog, and a new dialog is built
            // on each click.
            imagePickerHelper.getDialogImageCapture().show()
        }
        binding.layoutFoto.setOnClickListener {
            imagePickerHelper.getDialogImageCapture().show()
        }
        binding.optPreNatal.setOnClickListener {
            salvarOptPreNatal()
        }
        binding.btnEditarConta.setOnClickListener {
            val args = Bundle()
            args.putString(
                BaseFragmentWebViewApp.URL_WEBVIEW,
                "https://autenticacao-ecidadao.curitiba.pr.gov.br/auto?param=informacoes-pessoais")
            val webViewFrag = WebViewFragment()
            webViewFrag.arguments = args
            // The web view receives its page address under BaseFragmentWebViewApp.URL_WEBVIEW and
            // replaces this screen under the same tag.
            replaceFragment(webViewFrag, getFragmentTag())
        }
        binding.btnValidarAtualizacao.setOnClickListener {
            viewModel.buscarAtualizacao(cdUsuario)
        }
    }

    private fun setupStateObserver() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and the
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    PerfilStatus.LOADING -> {
                        showProgressDialog()
                    }
                    // Each outcome first closes the progress dialog shown for LOADING. Any status
                    // not listed is ignored.
                    PerfilStatus.SUCCESS_INFORMACAO_USUARIO -> {
                        dismissProgressDialog()
                        handleSuccessInformacaoUsuario(state.informacaoUsuario)
                    }
                    PerfilStatus.SUCCESS_BUSCAR_ATUALIZACAO -> {
                        dismissProgressDialog()
                        handleSuccessBuscarAtualizacao(state.retornoAtualizacao)
                    }
                    PerfilStatus.SUCCESS_SALVAR_EDICAO -> {
                        dismissProgressDialog()
                        handleSuccessSalvarEdicao()
                    }
                    PerfilStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            // Resetting after the user closes the dialog stops the same error
                            // state from being handled again.
                            viewModel.resetViewState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A null usuario sets all these shared fields to null and both flags to false. The views then
     * show empty text and the default icon.
     */
    private fun atualizarUsuario(usuario: InformacaoUsuario?) {
        Constants.usuario.nmUsuario = usuario?.nmUsuario
        Constants.usuario.dsEmail = usuario?.dsEmail
        Constants.usuario.dsCelular = usuario?.dsCelular
        Constants.usuario.dsTelefoneContato = usuario?.dsTelefoneContato
        Constants.usuario.dsTelefone = usuario?.dsTelefone
        Constants.usuario.nrCpf = usuario?.nrCpf
        Constants.usuario.nrRg = usuario?.nrRg
        Constants.usuario.dtNascimento = usuario?.dtNascimento
        Constants.usuario.dsEndereco = usuario?.dsEndereco
        Constants.exibirBotaoMeuPreNatal = usuario?.exibirBotaoMeuPreNatal ?: false
        Constants.exibirMeuPreNatal = usuario?.exibirMeuPreNatal ?: false

        val roundedFoto = AppUtil.getRoundedFotoFromBase64(usuario?.imgFotoUsuario)
        if (roundedFoto != null) {
            binding.foto.setImageBitmap(roundedFoto)
        } else {
            binding.foto.setImageResource(R.drawable.ic_usuario)
        }
        binding.nmUsuario.text = usuario?.nmUsuario
        binding.nmFantasia.text = usuario?.nmFantasia
        binding.nrSus.text = usuario?.nrCartaoSus
        binding.nrCpf.text = StringUtil.mascaraCpf(usuario?.nrCpf)
        binding.nrRG.text = usuario?.nrRg
        binding.dsEndereco.text = usuario?.dsEndereco
        binding.dtNascimento.text = UtilDateFormat.getData(usuario?.dtNascimento)
        binding.dsEmail.text = usuario?.dsEmail
        binding.dsContato.text = StringUtil.mascaraTelefone(usuario?.dsTelefoneContato)
        binding.dsCelular.text = StringUtil.mascaraTelefone(usuario?.dsCelular)
        binding.tvMensagem.text = usuario?.dsMensagemSenha
        // Only written when there is a value, so otherwise the field keeps the text it already
        // has.
        if (StringUtil.temValor(usuario?.dsTelefone)) {
            binding.dsResidencial.text = StringUtil.mascaraTelefone(usuario?.dsTelefone)
        }
        // Only an explicit false hides the option. With null it stays visible and is unchecked.
        if (usuario?.exibirBotaoMeuPreNatal == false) {
            binding.txtPreNatal.visibility = View.GONE
            binding.optPreNatal.visibility = View.GONE
        } else {
            binding.optPreNatal.isChecked = usuario?.exibirMeuPreNatal ?: false
        }
    }

    private fun handleSuccessInformacaoUsuario(retorno: RetornoGenericoInformacaoUsuario?) {
        // parseUser is called even when retorno is null, but the screen is only updated when it is
        // not null.
        AppUtil.parseUser(retorno?.retorno)
        if (retorno?.retorno != null) {
            val informacaoUsuario = retorno.retorno
            // The update card shows only when existeAlteracaoECidadao is exactly true. A false or
            // null value hides it.
            if (informacaoUsuario != null && informacaoUsuario.existeAlteracaoECidadao == true) {
                binding.cardAtualizaEcidadao.visibility = View.VISIBLE
            } else {
                binding.cardAtualizaEcidadao.visibility = View.GONE
            }
            atualizarUsuario(informacaoUsuario)
        }
    }

    private fun handleSuccessBuscarAtualizacao(cidadao: AtualizacaoUsuarioECidadao?) {
        // Reset before navigating, so returning to this screen does not run the same navigation
        // again. A null update only resets.
        viewModel.resetViewState()
        cidadao?.let { atualizacao ->
            replaceFragment(AtualizaCadastroFragment.newInstance(atualizacao, cdUsuario), getFragmentTag())
        }
    }

    private fun handleSuccessSalvarEdicao() {
        // Stores the checkbox's current state as the saved value. After a photo save the checkbox
        // has not changed, so this just writes the same value again.
        Constants.exibirMeuPreNatal = binding.optPreNatal.isChecked
        alert = requireContext().showCustomDialog(
            -1,
            false,
            getString(R.string.titulo_perfil_alterado),
            "Dados alterados com sucesso",
            null,
            R.color.colorDestaqueAcoes,
            getString(R.string.label_ok),
            R.color.colorPrimary,
            {}
        ) {
            // Closing the dialog also resets the state, so the success is not handled a second
            // time.
            alert?.dismiss()
            viewModel.resetViewState()
        }
    }

    private fun salvarFoto(foto: String) {
        // Positional arguments: only the user code and the photo are set.
        val edicao = UsuarioEdicao(cdUsuario, foto)
        viewModel.salvarEdicaoUsuario(edicao)
    }

    private fun salvarOptPreNatal() {
        // Named arguments: only the pre-natal flag is sent, with no photo.
        val edicao = UsuarioEdicao(
            cdUsuario = cdUsuario,
            exibirMeuPreNatal = binding.optPreNatal.isChecked
        )
        viewModel.salvarEdicaoUsuario(edicao)
    }

    fun getFragmentTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "INNER_STACKPERFIL"

        fun newInstance(cdUsuario: Int): PerfilFragment {
            // Runs each time an instance is built, before the arguments are set.
            AppUtil.setPath(null, 2, true)
            val fragment = PerfilFragment()
            val arguments = Bundle()
            // The key must match the one read in onCreate.
            arguments.putInt("cdUsuario", cdUsuario)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
