package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentIdosoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pacienteacamado.adapter.PacienteAcamadoAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.RetornoGenericoBuscarPacientesIdosos
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment que exibe a lista de pacientes idosos e permite declará-los acamados ou não acamados.
 */
class PacienteAcamadoFragment : Fragment() {

    private val viewModel: PacienteAcamadoViewModel by viewModel()

    private var cdUsuario: Int? = null

    companion object {
        private const val TAG = "INNER_STACKPACIENTE_IDOSO"
        /**
         * Fragments must be built through this factory, since onCreate reads the id from these
         * arguments.
         */
        fun newInstance(cdUsuario: Int) = PacienteAcamadoFragment().apply {
            arguments = bundleOf("cdUsuario" to cdUsuario)
        }
    }

    fun getFragmentTag(): String = TAG

    // INFO: O ViewBinding garante acesso seguro aos componentes da UI.
    private lateinit var binding: FragmentIdosoBinding

    private val adapterPacientes by lazy {
        PacienteAcamadoAdapter(
            onClickAcamado = { paciente -> mostrarDialogInfo(paciente) },
            onClickRemoverAcamado = { paciente ->
                declararPacienteNaoAcamado(paciente)
            }
        )
    }

    // INFO: Armazenamos referências aos dialogs para garantir o cancelamento quando necessário.
    var customDialog: AlertDialog? = null
    var tituloDialog: String? = null
    var msgDialog: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "cdUsuario" key must match the one written in newInstance. This call throws if the
        // fragment has no arguments, and getInt yields 0 when the key is absent, so cdUsuario is
        // never null after this line.
        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): NestedScrollView {
        binding = FragmentIdosoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INFO: Configura a Action Bar.
        (activity as? MainActivity)?.setActionBar(getString(R.string.acamado))
        setupStateObserver()

        cdUsuario?.let {
            viewModel.getPacientesIdosos(it)
        }
    }

    /**
     * Mostra dialog de informação usando as mensagens recebidas do servidor.
     */
    private fun mostrarDialogInfo(paciente: UsuarioIdoso) {
        // The title and message come from the last list load; before one succeeds, the title is
        // empty and the message is null. Marking a patient as acamado needs this confirmation,
        // while clearing it (onClickRemoverAcamado) runs with no dialog.
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            title = tituloDialog ?: "", // Usa o título recebido
            mensagem = msgDialog,       // Usa a mensagem recebida
            textoEsq = "Cancelar",
            corEsq = R.color.colorNegative,
            onButtonEsqClick = { customDialog?.dismiss() },
            textoDir = "Confirmar",
            corDir = R.color.colorPositive,
            onButtonDirClick = {
                declararPacienteAcamado(paciente)
                customDialog?.dismiss()
            }
        )
    }

    private fun declararPacienteAcamado(paciente: UsuarioIdoso) {
        // A null cdUsuario skips the request and gives the user no feedback.
        paciente.cdUsuario?.toInt()?.let { idIdoso ->
            viewModel.declararAcamado(idIdoso)
        }
    }

    /**
     * Dispara a ViewModel para declarar que um paciente NÃO é mais acamado.
     */
    private fun declararPacienteNaoAcamado(paciente: UsuarioIdoso) {
        paciente.cdUsuario?.toInt()?.let { idIdoso ->
            viewModel.declararNaoAcamado(idIdoso)
        }
    }

    private fun setupStateObserver() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    PacienteAcamadoStatus.LOADING -> showProgressDialog()
                    PacienteAcamadoStatus.SUCCESS_LISTA_PACIENTES -> {
                        dismissProgressDialog()
                        handleSuccessListaPacientes(state.retornoPacientes)
                    }
                    // Both declaration outcomes show the same server-provided success dialog.
                    PacienteAcamadoStatus.SUCCESS_DECLARAR_ACAMADO,
                    PacienteAcamadoStatus.SUCCESS_DECLARAR_NAO_ACAMADO -> {
                        dismissProgressDialog()
                        handleSuccessDeclaracao(state.retornoDeclaracao)
                    }
                    PacienteAcamadoStatus.ERROR -> {
                        dismissProgressDialog()
                        // When the error dialog closes, the state resets to empty, so the same
                        // error is not shown again.
                        showErrorDialog(state.errorMessage) { viewModel.setEmptyState() }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Processa o sucesso ao buscar os pacientes e armazena as mensagens do dialog.
     */
    private fun handleSuccessListaPacientes(retorno: RetornoGenericoBuscarPacientesIdosos?) {
        // Atualiza as variáveis de mensagem com os dados recebidos
        msgDialog = retorno?.retorno?.mensagemDialogAcamado
        tituloDialog = retorno?.retorno?.tituloDialogAcamado
        // A null list leaves the adapter showing its previous items, though the dialog texts above
        // are still overwritten.
        retorno?.retorno?.listaPacientesIdosos?.let { listaPacientes ->
            binding.dependentesList.apply {
                // This setup repeats on every successful load but always reuses the same lazy
                // adapter instance.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = adapterPacientes
            }
            adapterPacientes.idosos = listaPacientes
        }
    }

    private fun handleSuccessDeclaracao(retorno: Retorno?) {
        val titulo = retorno?.retornoMensagem?.dsTitulo
        val mensagem = retorno?.retornoMensagem?.dsMensagem
        mostrarDialogSucesso(titulo, mensagem)
    }

    private fun mostrarDialogSucesso(titulo: String?, mensagem: String?) {
        // This replaces the reference held in customDialog, so only the newest dialog can be
        // dismissed through it.
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            title = titulo ?: "",
            mensagem = mensagem,
            textoEsq = null,
            corEsq = null,
            textoDir = "Ok",
            corDir = R.color.colorPositive,
            onButtonDirClick = {
                customDialog?.dismiss()
                // Força a recarga da lista para refletir a alteração imediatamente.
                cdUsuario?.let { viewModel.getPacientesIdosos(it) }
            },
            onButtonEsqClick = { }
        )
    }
}
