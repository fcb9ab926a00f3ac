/*
 * Shows a gallery of photos chosen by a filter spinner, and lets the user view, share, delete or
 * re-describe each photo. onCreate reads cdUsuario from the arguments, and onViewCreated requests
 * the filter options and starts collecting viewState. The filter options fill the spinner, a
 * spinner selection requests the images, and the image list goes into GaleriaAdapter. Tapping an
 * image opens an options dialog. A successful delete or description update shows the server
 * message, then reloads the list with the filter kept in filtroSelecionado. Viewing and sharing
 * decode the Base64 image into a cache file and hand it to other apps through FileProvider.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentGaleriaFotosBarrigaBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.galeria.adapter.GaleriaAdapter
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.model.prenatal.FiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.ImagemGestante
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListFiltroGaleriaImagem
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListImagemGestante

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class GaleriaFotosBarrigaFragment : Fragment() {

    private val viewModel by viewModel<GaleriaFotosBarrigaViewModel>()
    private lateinit var binding: FragmentGaleriaFotosBarrigaBinding
    /**
     * Starts at 0 and is replaced in onCreate from the arguments. Bundle.getInt yields 0 when the
     * key is absent, so the let in onViewCreated always runs in the shown code.
     */
    private var cdUsuario: Int? = 0
    /**
     * Holds the success dialog so that its Ok callback can dismiss it. Each success message
     * replaces it.
     */
    var customDialog: AlertDialog? = null
    /**
     * The last spinner choice. It stays null until the spinner reports a selection, and while it
     * is null a delete or edit does not reload the list.
     */
    private var filtroSelecionado: FiltroGaleriaImagem? = null
    /**
     * Created once and reused, so each reload only swaps the adapter's imagens list.
     */
    private val adapterGaleria: GaleriaAdapter by lazy {
        GaleriaAdapter(onImageClick = {
            mostrarDialog(it)
        })
    }

    companion object {
        private const val CD_USUARIO = "cdUsuario"
        private const val TAG = "INNER_STACKGALERIA_FOTOS"

        /**
         * Passes the user code through the arguments Bundle, so it is read back in onCreate.
         */
        fun newInstance(cdUsuario: Int) = GaleriaFotosBarrigaFragment().apply {
            arguments = Bundle().apply {
                putInt(CD_USUARIO, cdUsuario)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentGaleriaFotosBarrigaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A null response or a null retorno returns early and leaves the list already shown. On
     * success the RecyclerView setup is applied again before the new list goes into the shared
     * adapter.
     */
    private fun handleSuccessImagemGestacaoGaleria(data: RetornoGenericoListImagemGestante?) {
        val retorno = data?.retorno ?: return
        binding.rvFotos.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = adapterGaleria
        }
        adapterGaleria.imagens = retorno as List<ImagemGestante>

    }

    /**
     * Collection runs in the view lifecycle's scope, so it stops when the view is destroyed and
     * restarts with the next view. LOADING shows the progress dialog, and each later status
     * dismisses it. Statuses not listed fall into else and are ignored.
     */
    private fun setupStateObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    GaleriaFotosBarrigaStatus.LOADING -> {
                        showProgressDialog()
                    }
                    GaleriaFotosBarrigaStatus.SUCCESS_IMAGEM_GESTACAO_GALERIA -> {
                        dismissProgressDialog()
                        handleSuccessImagemGestacaoGaleria(state.imagemGestacaoGaleria)
                    }

                    GaleriaFotosBarrigaStatus.SUCCESS_FILTRO_GALERIA -> {
                        dismissProgressDialog()
                        handleSuccessOpcoesFiltro(state.listaFiltroGaleria)
                    }

                    GaleriaFotosBarrigaStatus.SUCCESS_APAGAR_IMAGEM -> {
                        dismissProgressDialog()
                        handleSuccessRetorno(state.retornoApagarImagem)
                    }

                    GaleriaFotosBarrigaStatus.SUCCESS_ATUALIZAR_DESCRICAO -> {
                        dismissProgressDialog()
                        handleSuccessRetorno(state.retornoAtualizarDescricaoImagem)
                    }

                    GaleriaFotosBarrigaStatus.ERROR -> {
                        dismissProgressDialog()
                        // Closing the error dialog asks the view model to reset its state.
                        showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * A failed write in writeToFile deletes the file, so the exists check then skips sharing
     * without a second error. The URI authority is the package name plus ".fileprovider", and
     * FileProvider only resolves it when a provider is declared with that authority.
     */
    fun compartilharImagem(imagem: ImagemGestante){
        val imagemByteArray = Base64.decode(imagem.imagem, Base64.NO_WRAP)

        val file = writeToFile(imagemByteArray)
        file.takeIf { it.exists() }?.let {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                it
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(intent, "Compartilhar imagem"))
        }
    }

    /**
     * The spinner labels are each filter's dsFiltro in list order, so a selected position indexes
     * straight back into filtros. Images are requested only from onItemSelected.
     */
    fun handleSuccessOpcoesFiltro(imagem: RetornoGenericoListFiltroGaleriaImagem?) {
        val filtros = imagem?.retorno ?: return
        val tipoColetaAdapter =
            ArrayAdapter(
                requireContext(), R.layout.customspinnerstyle, filtros.map {
                    it?.dsFiltro
                }
            )
        binding.spinnerFiltro.adapter = tipoColetaAdapter
        binding.spinnerFiltro.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null entry in filtros becomes the current filter and requests nothing.
                    // Later reloads after a delete or edit are then skipped as well.
                    filtroSelecionado = filtros[position]
                    filtroSelecionado?.let {
                        viewModel.getImagemGestacaoGaleria(it)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Shows a success dialog only when the response carries a retornoMensagem. The list reloads
     * with the current filter either way.
     */
    fun handleSuccessRetorno(retorno: Retorno?) {
        retorno?.let {
            it.retornoMensagem?.let {
                mostrarDialogSucesso(it.dsMensagem)
            }
        }
        filtroSelecionado?.let {
            viewModel.getImagemGestacaoGaleria(it)
        }
    }

    /**
     * The index that setItems reports follows the array order: 0 views, 1 shares, 2 deletes, and
     * any other index opens the description editor.
     */
    fun mostrarDialog(imagem: ImagemGestante) {
        val opcoes = arrayOf(
            getString(R.string.visualizar),
            getString(R.string.compartilhar), getString(R.string.excluir),
            getString(R.string.editar)
        )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Escolha uma das opções abaixo")
        builder.setItems(opcoes) { _, which ->
            if (which == 0) {
                mostrarImagem(imagem)
            } else if (which == 1) {
                compartilharImagem(imagem)
            } else if (which == 2) {

                // Deletion waits for the user to confirm with "Sim". "Cancelar" only closes the
                // dialog.
                AlertDialog.Builder(activity).setMessage("Excluir imagem?")
                    .setPositiveButton("Sim") { _, _ ->
                        viewModel.apagarImagemGestacaoGaleria(imagem)
                    }
                    .setNegativeButton("Cancelar", null).show()
            } else {
                mostrarDialogDescricao(imagem)
            }
        }
        builder.show()
    }

    /**
     * Follows the same decode, cache and FileProvider steps as compartilharImagem, but sends
     * ACTION_VIEW with the URI as data so that a viewer app opens it.
     */
    fun mostrarImagem(imagem: ImagemGestante) {
        val imagemByteArray = Base64.decode(imagem.imagem, Base64.NO_WRAP)
        val file = writeToFile(imagemByteArray)
        file.takeIf { it.exists() }?.let {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                it
            )
            val visualizarIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(visualizarIntent, "Abrir imagem"))
        }
    }

    /**
     * The layout is inflated without a parent because the dialog provides the container, so the
     * lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    fun mostrarDialogDescricao(imagem: ImagemGestante) {
        val layout = LayoutInflater
            .from(activity)
            .inflate(R.layout.comentario_imagem, null)

        val alerta = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .create()

        alerta.setView(layout)
        alerta.setCancelable(true)

        val btnSalvaComentario: Button = layout.findViewById(R.id.btnSalvaComentario)
        val etComentario: EditText = layout.findViewById(R.id.etComentario)
        // Any editor action closes the dialog and saves the text, just as the button does.
        // Returning false leaves the event unconsumed.
        etComentario.setOnEditorActionListener { _, _, _ ->
            alerta.dismiss()
            val comentario = etComentario.text?.toString() ?: ""
            // The description is written into the passed ImagemGestante before the update request,
            // so the object holds the new text even if the request fails.
            imagem.dsImagem = comentario
            viewModel.atualizarDescricaoImagem(imagem)
            false

        }

        btnSalvaComentario.setOnClickListener {
            alerta.dismiss()
            val comentario = etComentario.text?.toString() ?: ""
            imagem.dsImagem = comentario
            viewModel.atualizarDescricaoImagem(imagem)
        }

        alerta.show()
    }

    /**
     * The colour arguments are resource ids. The second callback closes the dialog through the
     * customDialog field.
     */
    internal fun mostrarDialogSucesso(msgRetorno: String?) {
        val message = msgRetorno
        // Color arguments are resource ids
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            "",
            message,
            null,
            R.color.colorDestaqueAcoes,
            "Ok",
            R.color.colorPrimary,
            {

            },
            {
                // This relies on customDialog having been assigned from showCustomDialog's return
                // value before the button can be tapped.
                customDialog!!.dismiss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cdUsuario = it.getInt(CD_USUARIO)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting the filters starts the chain. The filter success fills the spinner, and the
        // spinner selection then loads the images.
        cdUsuario?.let {
            viewModel.getFiltroGaleriaImagem(it)
        }
        setupStateObserver()
    }

    fun writeToFile(data: ByteArray): File {
        // A new cache file is written on every view or share, named by the current millisecond.
        // Two calls in the same millisecond share a name, and the later write replaces the earlier
        // file. The File is returned even when the write fails, but it is deleted first.
        val file = File(requireContext().cacheDir, "${System.currentTimeMillis()}.jpg")

        try {
            val out = FileOutputStream(file)
            out.use {
                it.write(data)
            }
        } catch (e: IOException) {
            Log.e("Galeria", "Erro ao salvar imagem", e)
            file.delete()
            // Callers get the deleted File back, so their exists check stops them silently after
            // this dialog.
            showErrorDialog("Erro ao salvar imagem") {}
        }
        return file
    }

    /**
     * Always returns the fixed TAG constant, whatever the instance.
     */
    val fragmentTag: String
        get() = TAG
}
