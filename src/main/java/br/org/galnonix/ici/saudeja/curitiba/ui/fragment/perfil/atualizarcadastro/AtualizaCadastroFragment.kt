/*
 * Shows the pending E-Cidadão registration changes for one user, with current and new values for
 * each section, and sends the user's yes or no answer to the view model. The update payload and
 * the user code arrive in the argument bundle built by newInstance and are read in onCreate.
 * onViewCreated then fills the layout, wires the two buttons and starts observing the view model's
 * state. Either button builds an AtualizarUsuarioEcidadao and calls atualizarInformacoes. The
 * observer shows a progress dialog while loading and an error dialog on failure; on success it
 * shows a toast, deletes the TIPO_ACESSO preference, resets the state and pops the back stack.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil.atualizarcadastro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAtualizarEcidadaoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao
import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtualizaCadastroFragment : Fragment() {

    /**
     * Set in onCreateView, so binding may only be touched from onViewCreated onward, which is
     * where every method that uses it is called.
     */
    private lateinit var binding: FragmentAtualizarEcidadaoBinding

    /**
     * Read from the arguments in onCreate; if the bundle has no payload it stays null, and
     * setLayoutView then leaves the inflated layout unchanged.
     */
    var retornoUsuarioECidadao : AtualizacaoUsuarioECidadao? = null

    private val viewModel: AtualizaCadastroViewModel by viewModel()
    /**
     * Replaced in onCreate by getInt, which yields 0 when the key is missing, so it is non-null
     * when atualizaDados runs.
     */
    private var cdUsuario : Int? = 0

    companion object {
        /**
         * Concatenated without a separator, giving "INNER_STACKATUALIZA_CADASTRO", which
         * getFragmentTag returns.
         */
        private const val TAG = "INNER_STACK" + "ATUALIZA_CADASTRO"
        fun newInstance(retorno: AtualizacaoUsuarioECidadao, cdUsuario: Int) =
            AtualizaCadastroFragment().apply {
                // These keys must match the ones onCreate reads: the parcelable goes under
                // "retornoUsuario" and the code under "cdUsuario".
                arguments = bundleOf(
                    "retornoUsuario" to retorno,
                    "cdUsuario" to cdUsuario
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        // The declared return type is RelativeLayout, so the root view of the inflated layout must
        // be one.
        binding = FragmentAtualizarEcidadaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * resposta is the literal the buttons pass, "SIM" or "NAO", and is sent as the atualizar field
     * together with the user code.
     */
    private fun atualizaDados(resposta: String) {
        cdUsuario?.let {
            val ecidadao = AtualizarUsuarioEcidadao(
                cdUsuario = it,
                atualizar = resposta
            )
            viewModel.atualizarInformacoes(ecidadao)
        }
    }

    /**
     * Runs after the progress dialog has been dismissed; the view state is reset before
     * popBackStack removes this fragment.
     */
    private fun handleSuccessAtualizacao() {
        // Mostrar mensagem de sucesso
        Toast.makeText(requireContext(), "Sucesso ao atualizar os dados", Toast.LENGTH_LONG).show()

        // Limpar preferência TIPO_ACESSO
        AppUtil.deletarPreferences("TIPO_ACESSO", activity)


        // Resetar estado
        viewModel.resetViewState()

        // Navegar de volta
        parentFragmentManager.popBackStack()
    }

    /**
     * The visibility flags are nullable, so == true hides a section when its flag is false and
     * also when it is null; for example, atualizacaoEndereco = null sets infoEndereco to GONE.
     */
    private fun setLayoutView() {
        retornoUsuarioECidadao?.let {
            binding.descricaoTela.text = it.dsMensagemAtualizacao
            binding.infoPessoais.visibility = if (it.atualizacaoDadosPessoais == true) View.VISIBLE else View.GONE
            binding.infoEndereco.visibility = if (it.atualizacaoEndereco == true) View.VISIBLE else View.GONE
            binding.infoDocumento.visibility  = if (it.atualizacaoDocumento  == true) View.VISIBLE else View.GONE
            binding.infoContato.visibility  = if (it.atualizacaoContato  == true) View.VISIBLE else View.GONE
            // The inner it shadows the outer payload; each nested block is skipped when its part
            // is null, and those views keep their inflated text.
            it.informacaoPessoal?.let {
                binding.dsTituloDP.text = it.dsTitulo
                binding.dsNomeAtualDP.text = it.dsNomeAtual
                binding.dsNomeNovoDP.text = it.dsNomeNovo
                binding.dsNomeMaeAtualDP.text = it.dsNomeMaeAtual
                binding.dsNomeMaeNovoDP.text = it.dsNomeMaeNovo
                binding.dsNomePaiAtualDP.text = it.dsNomePaiAtual
                binding.dsNomePaiNovoDP.text = it.dsNomePaiNovo
                binding.dtNascimentoAtualDP.text = it.dtNascimentoAtual
                binding.dtNascimentoNovoDP.text = it.dtNascimentoNovo
                binding.dsSexoAtualDP.text = it.dsSexoAtual
                binding.dsSexoNovoDP.text = it.dsSexoNovo
                binding.dsGeneroAtualDP.text = it.dsGeneroAtual
                binding.dsGeneroNovoDP.text = it.dsGeneroNovo
                binding.dsNomeSocialAtualDP.text = it.dsNomeSocialAtual
                binding.dsNomeSocialNovoDP.text = it.dsNomeSocialNovo
                binding.dsDeficienciaAtualDP.text = it.dsDeficienciaAtual
                binding.dsDeficienciaNovoDP.text = it.dsDeficienciaNovo
            }

            it.endereco?.let {
                binding.descEndereco.text = it.dsTitulo
                binding.dsEnderecoAtual.text = it.dsEnderecoAtual
                binding.dsEnderecoNovo.text = it.dsEnderecoNovo
            }

            it.documento?.let {
                binding.dsDocumento.text = it.dsTitulo
                binding.cnsNovo.text = it.cnsNovo
                binding.cnsAtual.text = it.cnsAtual
            }

            it.contato?.let {
                binding.dsContato.text = it.dsTitulo
                binding.dsEmailAtual.text = it.dsEmailAtual
                binding.dsEmailNovo.text = it.dsEmailNovo

                binding.dsTelefoneAtual.text = it.dsTelefoneAtual
                binding.dsTelefoneNovo.text = it.dsTelefoneNovo

                binding.dsTelefoneCelularAtual.text = it.dsTelefoneCelularAtual
                binding.dsTelefoneCelularNovo.text = it.dsTelefoneCelularNovo
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnNao.setOnClickListener {
            atualizaDados("NAO")
        }

        binding.btnSim.setOnClickListener {
            atualizaDados("SIM")
        }
    }

    private fun setupStateObserver() {
        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed, and a new collection starts with each new view from onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AtualizaCadastroStatus.LOADING -> {
                        showProgressDialog()
                    }

                    AtualizaCadastroStatus.SUCCESS_ATUALIZACAO -> {
                        dismissProgressDialog()
                        handleSuccessAtualizacao()
                    }

                    AtualizaCadastroStatus.ERROR -> {
                        dismissProgressDialog()
                        // Shows the message carried by the state; the lambda passed to
                        // showErrorDialog resets the view model's state.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }

                    else -> {
                        // Demais status - não precisa fazer nada
                    }
                }
            }
        }
    }

    fun getFragmentTag(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed getParcelable; older versions need the deprecated untyped
        // call, with the suppression limited to that statement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // requireArguments throws if the fragment was created without arguments, so it has to
            // be built by newInstance or given an equivalent bundle.
            retornoUsuarioECidadao = requireArguments().getParcelable(
                "retornoUsuario",
                AtualizacaoUsuarioECidadao::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            retornoUsuarioECidadao = requireArguments().getParcelable("retornoUsuario")
        }

        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setActionBar("Atualização dos dados E-Cidadão")

        // setLayoutView needs both the binding from onCreateView and the payload read in onCreate,
        // and both are in place at this point.
        setLayoutView()
        setOnClickListeners()

        // Setup state observer
        setupStateObserver()
    }
}
