/*
 * Shows the prenatal options screen for a user and their dependents, and opens each prenatal
 * sub-screen for whoever is selected. Loading runs as a chain through the view model's state flow:
 * the dependents list arrives first and one entry is selected, which requests that person's
 * header, and the header result then requests the pregnancy follow-up data. The fields cdUsuario,
 * cabecalhoUsuarioSelecionado, imagemUsuarioSelecionado and acompanhamentoGestacao hold the
 * current selection and are read by every click listener. Navigation does nothing until the header
 * for the selected person has loaded.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes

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
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentPreNatalBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.acompanhamentogestacao.acompanhamento.AcompanhamentoGestacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.agenda.AgendaPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.duvidasfrequentes.DuvidasFrequentesPreNatalFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora.EstaNaHoraFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.fotosbarriga.opcoes.FotoBarrigaFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.minhamaternidade.MinhaMaternidadeFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.addFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showCustomDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.prenatal.AcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.CabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoAcompanhamentoGestacao
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoCabecalhoMeuPreNatal
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.RetornoGenericoListUsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpcoesPreNatalFragment : Fragment() {

    /**
     * Starts at 0 and is replaced in onCreate from the arguments, then on each selection with the
     * chosen person's id.
     */
    private var cdUsuario: Int? = 0
    private lateinit var binding: FragmentPreNatalBinding

    private val viewModel: OpcoesPreNataViewModel by viewModel()
    private var cabecalhoUsuarioSelecionado: CabecalhoMeuPreNatal? = null
    private var acompanhamentoGestacao: AcompanhamentoGestacao? = null

    private var imagemUsuarioSelecionado: String? = null
    /**
     * Greys out the maternity card. Zero saturation renders the icon in grayscale, and an alpha of
     * 128 draws it at about half of full opacity (255).
     */
    private fun desabilitarOpcoes() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)

        val filter = ColorMatrixColorFilter(matrix)
        binding.ivMaternidade.colorFilter = filter
        binding.ivMaternidade.imageAlpha = 128

        binding.tvMaternidade.setTextColor(resources.getColor(R.color.colorBackground))
        binding.maternidadeReferencia.cardElevation = 0F
    }

    /**
     * A new ColorMatrix is the identity matrix, so this filter clears any grayscale left by
     * desabilitarOpcoes.
     */
    private fun habilitarOpcoes() {
        val matrix = ColorMatrix()

        val filter = ColorMatrixColorFilter(matrix)
        binding.ivMaternidade.colorFilter = filter
        binding.ivMaternidade.imageAlpha = 255

        binding.tvMaternidade.setTextColor(resources.getColor(R.color.colorWhite))
        binding.maternidadeReferencia.cardElevation = 2f
    }

    companion object {
        private const val TAG = "INNER_STACKPRE_NATAL"

        /**
         * The "cdUsuario" key must match the key read in onCreate.
         */
        fun newInstance(cdUsuario: Int): OpcoesPreNatalFragment {
            val bundle = Bundle()

            bundle.putInt("cdUsuario", cdUsuario)

            return OpcoesPreNatalFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        // The layout root is a RelativeLayout, which is why onCreateView declares that return
        // type.
        binding = FragmentPreNatalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
        // starts with id 0.
        cdUsuario = requireArguments().getInt("cdUsuario")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setActionBar(getString(R.string.pre_natal), R.drawable.ic_saude)

        // Starts the load chain. The dependents result reaches handleSuccessDependentes through
        // the observer set up next.
        cdUsuario?.let {
            viewModel.getDependentesPreNatal(it)
        }

        setupStateObserver()

        setOnClickListeners()
    }

    internal fun mostrarDialogMensagemMaternidade(maternidade: String?) {
        val negativeText: String? = null

        // The second callback dismisses the dialog through the stored field, and the first does
        // nothing. The negative text is null and the title is empty.
        customDialog = requireContext().showCustomDialog(
            -1,
            true,
            "",
            maternidade,
            negativeText,
            R.color.colorPrimaryDark,
            "Ok",
            R.color.colorWhite,
            {

            },
            {
                customDialog!!.dismiss()
            }
        )
    }


    /**
     * Kept as a field so the dialog's own callback can reach and dismiss it.
     */
    var customDialog: AlertDialog? = null
    /**
     * Highlights the entry in the list before anything else, so an entry with a null id or an
     * unknown type is still highlighted but loads nothing. For a valid entry it stores the id and
     * photo, shows the photo and requests the header, which continues the chain in
     * handleSuccessCabecalho.
     */
    private fun selectDependente(usuario: Any?) {
        binding.dependentes.setSelected(usuario)
        val cdUsuario: Int
        val fotoBase64: String?

        when (usuario) {
            is InformacaoUsuario -> {
                // The local cdUsuario shadows the field, so the field is updated explicitly
                // through this.
                cdUsuario = usuario.cdUsuario ?: return
                fotoBase64 = usuario.imgFotoUsuario

                this.cdUsuario = cdUsuario
                imagemUsuarioSelecionado = fotoBase64
            }
            is UsuarioDependente -> {
                cdUsuario = usuario.cdUsuarioDependente ?: return
                fotoBase64 = usuario.imgFotoUsuarioDependente

                this.cdUsuario = cdUsuario
                imagemUsuarioSelecionado = fotoBase64
            }
            else -> return
        }

        setImagemUsuario(fotoBase64)
        viewModel.getCabecalho(cdUsuario)
    }

    private fun handleSuccessDependentes(retornoDependentes: RetornoGenericoListUsuarioDependente?) {
        // The list gets the activity before entries are added. A null return or a null retorno
        // adds nothing and selects nobody, so the chain stops here.
        binding.dependentes.setActivity(activity)

        retornoDependentes?.retorno?.let {
            binding.dependentes.addDependentes(it)

            setDependentesView(it)
        }
    }

    private fun setDependentesView(dependentes: List<UsuarioDependente>) {
        this.cdUsuario.let {
            // When there is no current id and the list is not empty, the first dependent is
            // selected.
            if (it == null && dependentes.isNotEmpty()) {
                selectDependente(dependentes[0])
            } else {
                // Selects the list entry whose dependent id matches the current cdUsuario. With no
                // match the first dependent is selected, so the header and maternity data still load.
                (dependentes.firstOrNull { it.cdUsuarioDependente == this.cdUsuario } ?: dependentes.firstOrNull())
                    ?.let {
                        selectDependente(it)
                    }
            }
        }

        // Every tap on a list entry goes through selectDependente, which reloads the header and
        // follow-up data for that person.
        binding.dependentes.setOnDependeteClickListener(object : ListaDependentes.ListaDependentesListener {
            override fun onClickDependente(usuario: Any) {
                if (usuario == null) {
                    return
                }

                selectDependente(usuario)
            }
        })
    }

    /**
     * Enables the maternity card first and then disables it when there is no maternity phone.
     * Calling habilitarOpcoes first resets any grey state left over from a previous selection. A
     * null header skips the card update, but the follow-up data is still requested.
     */
    private fun handleSuccessCabecalho(cabecalho: RetornoGenericoCabecalhoMeuPreNatal?) {
        cabecalho?.retorno?.let {
            cabecalhoUsuarioSelecionado = it
            habilitarOpcoes()

            if (it.dsTelefoneMaternidade == null) {
                desabilitarOpcoes()
            }

            setInfoCardUsuario(it)
        }

        cdUsuario?.let {
            viewModel.getDadosAcompanhamento(it)
        }
    }

    /**
     * Replaces the maternity card's click listener on every load. The listener reads
     * acompanhamentoGestacao at tap time, so it always uses the latest result. When
     * gestacaoAcompanhada is false or null, or no data came back, a tap shows a dialog with the
     * maternity name. Otherwise it opens the maternity screen, but only once a header has loaded.
     */
    private fun handleSuccessDadosAcompanhamento(dadosAcompanhamento: RetornoGenericoAcompanhamentoGestacao?) {
        acompanhamentoGestacao = dadosAcompanhamento?.retorno

        binding.maternidadeReferencia.setOnClickListener {
            if (acompanhamentoGestacao?.gestacaoAcompanhada == true) {
                cdUsuario?.let { it ->
                    cabecalhoUsuarioSelecionado?.let { cabecalho ->
                        addFragment(
                            MinhaMaternidadeFragment.newInstance(
                                it,
                                cabecalho,
                                imagemUsuarioSelecionado
                            ),
                            fragmentTag
                        )
                    }
                }
            } else {
                val maternidade = cabecalhoUsuarioSelecionado?.nmMaternidade

                mostrarDialogMensagemMaternidade(maternidade)
            }
        }
    }

    /**
     * A null photo, or a photo that AppUtil fails to decode, leaves the previous bitmap in place.
     */
    private fun setImagemUsuario(fotoBase64: String?) {
        fotoBase64?.let {
            AppUtil.getRoundedFotoFromBase64(it)?.let {
                binding.foto.setImageBitmap(it)
            }
        }
    }

    private fun setInfoCardUsuario(cabecalhoPreNatal: CabecalhoMeuPreNatal) {
        binding.nmUsuario.text = cabecalhoPreNatal.nmUsuario
        // The unit name is joined to the maternity phone when one exists, so "UBS A" with phone
        // "3333" shows as "UBS A - 3333". Without a phone only "UBS A" is shown.
        binding.nmFantasia.text =
            cabecalhoPreNatal.dsTelefoneMaternidade?.let { "${cabecalhoPreNatal.nmUnidadeSaude} - $it" }
                ?: cabecalhoPreNatal.nmUnidadeSaude
        binding.nmMaternidade.text = cabecalhoPreNatal.nmMaternidade
    }

    private fun setOnClickListeners() {
        // Each option below opens its screen only when both an id and a header are present. Before
        // the header loads, taps are ignored. Every screen receives the same id, header and photo,
        // with fragmentTag as the tag.
        binding.acompanhamentoDaGestacao.setOnClickListener {
            cdUsuario?.let { it ->
                cabecalhoUsuarioSelecionado?.let { cabecalho ->
                    addFragment(
                        AcompanhamentoGestacaoFragment.newInstance(
                            it,
                            cabecalho,
                            imagemUsuarioSelecionado
                        ),
                        fragmentTag
                    )
                }
            }
        }

        binding.agendaPreNatal.setOnClickListener {
            cdUsuario?.let { it ->
                cabecalhoUsuarioSelecionado?.let { cabecalho ->
                    addFragment(
                        AgendaPreNatalFragment.newInstance(
                            it,
                            cabecalho,
                            imagemUsuarioSelecionado
                        ),
                        fragmentTag
                    )
                }
            }
        }

        binding.estaNaHora.setOnClickListener {
            cdUsuario?.let { it ->
                cabecalhoUsuarioSelecionado?.let { cabecalho ->
                    addFragment(
                        EstaNaHoraFragment.newInstance(
                            it,
                            cabecalho,
                            imagemUsuarioSelecionado
                        ),
                        fragmentTag
                    )
                }
            }
        }

        binding.fotoDaBarriga.setOnClickListener {
            cdUsuario?.let { it ->
                cabecalhoUsuarioSelecionado?.let { cabecalho ->
                    addFragment(
                        FotoBarrigaFragment.newInstance(
                            it,
                            cabecalho,
                            imagemUsuarioSelecionado
                        ),
                        fragmentTag
                    )
                }
            }
        }

        binding.duvidasFrequentes.setOnClickListener {
            // This option needs only the header, not the id.
            cabecalhoUsuarioSelecionado?.let { cabecalho ->
                addFragment(
                    DuvidasFrequentesPreNatalFragment.newInstance(cabecalho, imagemUsuarioSelecionado),
                    fragmentTag
                )
            }
        }

        // Toggles the dependents card. When it is hidden it is shown, the label switches to hide,
        // and the up chevron is placed in the top slot (start, top, end, bottom order). When it is
        // shown it is hidden, and the down chevron is placed in the bottom slot.
        binding.tvExibirDependentes.setOnClickListener {
            if (binding.cardviewDependentes.visibility == View.GONE) {
                binding.cardviewDependentes.visibility = View.VISIBLE
                binding.tvExibirDependentes.text = getString(R.string.ocultar_dependentes)
                binding.tvExibirDependentes.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_chevron_up,
                    0,
                    0
                )
            } else {
                binding.cardviewDependentes.visibility = View.GONE
                binding.tvExibirDependentes.text = getString(R.string.exibir_dependentes)
                binding.tvExibirDependentes.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.ic_chevron_down
                )
            }
        }
    }

    private fun setupStateObserver() {
        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and restarts on a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    // Each success branch dismisses the progress dialog before handling its data,
                    // so the dialog opened for one request closes when that request's result
                    // arrives.
                    OpcoesPreNatalStatus.LOADING -> this@OpcoesPreNatalFragment.showProgressDialog()

                    OpcoesPreNatalStatus.SUCCESS_CABECALHO -> {
                        this@OpcoesPreNatalFragment.dismissProgressDialog()
                        handleSuccessCabecalho(state.cabecalho)
                    }

                    OpcoesPreNatalStatus.SUCCESS_DEPENDENTES_PRE_NATAL -> {
                        this@OpcoesPreNatalFragment.dismissProgressDialog()
                        handleSuccessDependentes(state.dependentes)
                    }

                    OpcoesPreNatalStatus.SUCCESS_DADOS_ACOMPANHAMENTO -> {
                        this@OpcoesPreNatalFragment.dismissProgressDialog()
                        handleSuccessDadosAcompanhamento(state.dadosAcompanhamento)
                    }

                    OpcoesPreNatalStatus.ERROR -> {
                        this@OpcoesPreNatalFragment.dismissProgressDialog()
                        // When the error dialog's callback runs, the view model's state is reset.
                        this@OpcoesPreNatalFragment.showErrorDialog(state.errorMessage) {
                            viewModel.resetViewState()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the fixed TAG that is passed to addFragment for every screen opened from here.
     */
    val fragmentTag: String
        get() = TAG
}
