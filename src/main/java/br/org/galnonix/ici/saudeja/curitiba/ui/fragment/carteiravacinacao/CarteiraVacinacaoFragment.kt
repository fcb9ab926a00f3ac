/*
 * Shows vaccination records for the user or a dependent in three tabs (upcoming, overdue, applied)
 * and opens the personal card, national card and COVID certificate screens. The dependents strip
 * reports a click, which sets cdUsuario, and that code together with selectedTab picks which
 * ViewModel fetch runs. Every result comes back through one collected viewState. A list status
 * refills the shared listaVacinas RecyclerView by swapping its adapter and layout manager, and a
 * URL status replaces this fragment with a document screen. onViewCreated starts the state
 * collector first, then sets up the tabs, the dependents strip and the buttons.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentCarteiraVacinacaoBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesNew
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentesViewModel
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter.VacinaAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteira.CarteiraPessoalVacinacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.carteiranacional.CarteiraNacionalVacinacaoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.certificadocovid.CertificadoVacinaCovidWebViewFragment
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.replaceFragment
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacina
import br.org.galnonix.ici.saudeja.domain.model.vacina.response.RetornoGenericoListVacinaAplicadas

import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ListaDependentesListener so the dependents strip can report the chosen person through
 * onClickDependente.
 */
class CarteiraVacinacaoFragment : Fragment(), ListaDependentesNew.ListaDependentesListener {

    /**
     * Assigned in onCreateView, so it is only usable from onViewCreated onward.
     */
    private lateinit var binding: FragmentCarteiraVacinacaoBinding

    /**
     * Index of the current tab, kept within 0..2 so it matches the cases in fetchTabData.
     */
    private var selectedTab: Int = 0
    /**
     * Created on the first applied-vaccines result and reused after that; the list handlers check
     * isInitialized before detaching it.
     */
    private lateinit var snapHelper: SnapHelperOneByOne
    /**
     * Holds the last clicked user or dependent; it is only written in onClickDependente.
     */
    private var usuarioSelecionado: Object? = null

    private val viewModel by viewModel<CarteiraVacinacaoViewModel>()
    private val dependentesViewModel by viewModel<ListaDependentesViewModel>()

    /**
     * Code of the person whose data is fetched, replaced on each strip click. Every fetch goes
     * through cdUsuario?.let, so a null code sends no request.
     */
    private var cdUsuario: Int? = 0

    /**
     * Lazy, so each list keeps one adapter across tab switches and refetches. Only this adapter
     * gets an expand callback, which passes the row's list, its button and a count on to
     * onClickExpandirLista.
     */
    private val adapterAplicadas by lazy {
        VacinaAdapter(3, onExpandirClick = { lista: RecyclerView, fbBtnExpandir: FrameLayout, qtdEmAplicacao: Int ->
            onClickExpandirLista(lista, fbBtnExpandir, qtdEmAplicacao)
        })
    }
    private val adapterProximas by lazy { VacinaAdapter(1) }
    private val adapterAtrasadas by lazy { VacinaAdapter(2) }

    companion object {
        /**
         * Passed as the tag to every replaceFragment call through getFragmentTag.
         */
        private const val TAG = "INNER_STACKCARTEIRA_VACINA"

        fun newInstance(): CarteiraVacinacaoFragment =
            CarteiraVacinacaoFragment()
    }

    fun getFragmentTag() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.carteira_vacinacao, menu)
    }

    /**
     * The national card item only starts the request; the screen opens later, when
     * SUCCESS_URL_CARTEIRA_NACIONAL reaches the collector.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_carteira_nacional_vacinacao -> {
                viewModel.gerarCarteiraNacionalDeVacinacao()
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCarteiraVacinacaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The action bar is set only when the host is a MainActivity; any other host skips it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setActionBar(
            "Vacinas",
            R.drawable.ic_vacina
        )

        setupStateObserver()
        setupTabLayout()
        setListaDependentes()
        setupOnClickListeners()
    }

    private fun setupStateObserver() {
        // Scoped to viewLifecycleOwner, so collection stops when the view is destroyed and starts
        // again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    CarteiraVacinacaoStatus.LOADING -> showProgressDialog()
                    CarteiraVacinacaoStatus.SUCCESS_PROXIMAS_VACINAS -> {
                        dismissProgressDialog()
                        handleSuccessProximasVacinas(state.proximasVacinas)
                    }
                    CarteiraVacinacaoStatus.SUCCESS_EM_ATRASO -> {
                        dismissProgressDialog()
                        handleSuccessVacinasAtrasadas(state.vacinasEmAtraso)
                    }
                    CarteiraVacinacaoStatus.SUCCESS_APLICADAS -> {
                        dismissProgressDialog()
                        handleSuccessVacinasAplicadas(state.vacinasAplicadas)
                    }
                    CarteiraVacinacaoStatus.SUCCESS_URL_CERTIFICADO_COVID -> {
                        dismissProgressDialog()
                        mostraCertificadoDigital(state.retornoCertificadoDigital)
                    }
                    CarteiraVacinacaoStatus.SUCCESS_URL_CARTEIRA_NACIONAL -> {
                        dismissProgressDialog()
                        mostraCarteiraNacional(state.retornoCarteiraNacional)
                    }
                    CarteiraVacinacaoStatus.SUCCESS_URL_CARTEIRA -> {
                        dismissProgressDialog()
                        mostraComprovante(state.retornoCarteiraVacinacao)
                    }
                    CarteiraVacinacaoStatus.ERROR -> {
                        dismissProgressDialog()
                        // Closing the dialog resets the state, so the ERROR status is not left as
                        // the current one.
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupTabLayout() {
        val tabNames = listOf(R.string.vacina_tabs_proximas, R.string.vacina_tabs_atrasadas, R.string.vacina_tabs_aplicadas)
        // The order here must match the positions used by fetchTabData: 0 for upcoming, 1 for
        // overdue and 2 for applied. The first tab added is auto-selected before the listener
        // exists, so adding tabs triggers no fetch; selectedTab follows it, also when the view is
        // rebuilt after Back (the strip then picks the main user again and fetches that tab).
        selectedTab = 0
        tabNames.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }

        // Each tab change refetches that tab's data for the current cdUsuario; reselecting the
        // same tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = tab?.position ?: 0
                cdUsuario?.let { fetchTabData(it, selectedTab) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * A position outside 0..2 matches no branch and fetches nothing.
     */
    private fun fetchTabData(cdUsuario: Int, selectedTab: Int) {
        when (selectedTab) {
            0 -> viewModel.getProximasVacinas(cdUsuario)
            1 -> viewModel.getVacinasEmAtraso(cdUsuario)
            2 -> viewModel.getVacinasAplicadasUseCase(cdUsuario)
        }
    }

    /**
     * Shows the upcoming list vertically. The snap helper is detached because one-by-one snapping
     * belongs to the horizontal applied list. A null result shows an empty list.
     */
    internal fun handleSuccessProximasVacinas(vacina: RetornoGenericoListVacina?) {
        binding.listaVacinas.apply {
            setHasFixedSize(true)
            if (::snapHelper.isInitialized) snapHelper.attachToRecyclerView(null)
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterProximas
        }
        adapterProximas.vacinas = vacina?.retorno ?: listOf()
    }

    /**
     * Works like handleSuccessProximasVacinas, but puts the overdue adapter on the same
     * RecyclerView.
     */
    internal fun handleSuccessVacinasAtrasadas(vacina: RetornoGenericoListVacina?) {
        binding.listaVacinas.apply {
            setHasFixedSize(true)
            if (::snapHelper.isInitialized) snapHelper.attachToRecyclerView(null)
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterAtrasadas
        }
        adapterAtrasadas.vacinas = vacina?.retorno ?: listOf()
    }

    /**
     * Shows applied vaccines as horizontal cards, and SnapHelperOneByOne centres one card after
     * each fling. A null result shows an empty list.
     */
    internal fun handleSuccessVacinasAplicadas(vacinas: RetornoGenericoListVacinaAplicadas?) {
        binding.listaVacinas.apply {
            setHasFixedSize(true)
            // The helper is created only once, because attaching a second SnapHelper to the same
            // RecyclerView throws IllegalStateException; it is attached to the current list here.
            if (!::snapHelper.isInitialized) {
                snapHelper = SnapHelperOneByOne()
            }
            snapHelper.attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterAplicadas
        }
        adapterAplicadas.vacinasAplicadas = vacinas?.retorno ?: listOf()
    }

    /**
     * Does nothing when retorno is null. Otherwise it resets the ViewModel state before
     * navigating, so this success status is no longer the current one when the view is rebuilt and
     * collection starts again.
     */
    internal fun mostraComprovante(string: RetornoGenericoString?) {
        string?.retorno?.let {
            viewModel.setEmptyState()
            replaceFragment(CarteiraPessoalVacinacaoFragment.newInstance(it), this.getFragmentTag())
        }
    }

    /**
     * The state is reset for any non-null retorno, but navigation happens only when
     * StringUtil.temValor accepts the value. Any other value leaves the user on this screen.
     */
    internal fun mostraCertificadoDigital(string: RetornoGenericoString?) {
        string?.retorno?.let {
            viewModel.setEmptyState()
            if (StringUtil.temValor(it)) {
                replaceFragment(CertificadoVacinaCovidWebViewFragment.newInstance(it), this.getFragmentTag())
            }
        }
    }

    /**
     * Same flow as mostraComprovante, but opens the national card screen with the returned value.
     */
    internal fun mostraCarteiraNacional(string: RetornoGenericoString?) {
        string?.retorno?.let {
            viewModel.setEmptyState()
            replaceFragment(CarteiraNacionalVacinacaoFragment.newInstance(it), this.getFragmentTag())
        }
    }

    private fun setListaDependentes() {
        // Each emission rebuilds the strip from scratch: reset, then the main user if present,
        // then the dependents. This keeps a repeated emission from adding duplicate entries.
        dependentesViewModel.usuarioEdependentes.observe(viewLifecycleOwner) { resultado ->
            val usuario = resultado.first as InformacaoUsuario?
            val dependentes = resultado.second as List<UsuarioDependente>

            binding.dependentes.apply {
                reset()
                if (usuario != null) {
                    this.setupUsuario(usuario)
                }
                addDependentes(dependentes)
            }
        }

        // The observer above is registered before loadDependentsList starts the load, so the first
        // result is caught.
        binding.dependentes.setOnDependeteClickListener(this)
        binding.dependentes.setActivity(activity)
        binding.dependentes.setViewModel(dependentesViewModel)
        binding.dependentes.reset()
        binding.dependentes.loadDependentsList()
    }

    private fun setupOnClickListeners() {
        // Shared by the main button and the FAB. The trailing Unit makes the lambda return Unit
        // whether or not cdUsuario is null.
        val onClickCarteiraVacinacao = {
            cdUsuario?.let { viewModel.gerarCarteiraVacinacao(it) }
            Unit
        }

        binding.btnMinhaCarteira.setOnClickListener { onClickCarteiraVacinacao.invoke() }
        binding.btnCertificadoVacina.setOnClickListener {
            cdUsuario?.let { viewModel.getCertificadoDigitalCovid(it) }
        }

        // Toggles each sub-FAB on its own, so both show or hide together as long as they start in
        // the same state.
        binding.fabOpcoes.setOnClickListener {
            binding.layoutFabMinhaCarteira.visibility = if (binding.layoutFabMinhaCarteira.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.layoutFabCarteiraNacional.visibility = if (binding.layoutFabCarteiraNacional.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Unlike the other actions, this request takes no cdUsuario, so it does not depend on who
        // is selected in the strip.
        binding.fabCarteiraNacional.setOnClickListener {
            viewModel.gerarCarteiraNacionalDeVacinacao()
        }
        binding.fabMinhaCarteira.setOnClickListener { onClickCarteiraVacinacao.invoke() }
    }

    /**
     * Ignores fling velocity and snaps to the view that is already closest to the centre. A fast
     * swipe therefore settles on the nearest card and never skips over several cards.
     */
    inner class SnapHelperOneByOne : LinearSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?,
            velocityX: Int,
            velocityY: Int
        ): Int {

            // Layout managers that cannot give a scroll direction get NO_POSITION, which leaves
            // the fling unsnapped.
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return RecyclerView.NO_POSITION
            }

            val centerView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

            val position = layoutManager.getPosition(centerView)
            if (position == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }

            return position
        }
    }

    /**
     * The argument must be an InformacaoUsuario or a UsuarioDependente. Anything else, including
     * null, fails the cast and throws. The current tab is then refetched for the new code.
     */
    override fun onClickDependente(usuario: Any?) {
        if (usuario is InformacaoUsuario) {
            cdUsuario = usuario.cdUsuario
        } else {
            cdUsuario = (usuario as UsuarioDependente).cdUsuarioDependente
        }

        usuarioSelecionado = usuario as Object?

        cdUsuario?.let { fetchTabData(it, selectedTab) }
    }

    /**
     * Toggles the applied list between one collapsed row and enough height for all items, based on
     * its measured height. For example, with a collapsed height of 200 and a count of 5, a list
     * that is 200 tall grows to 1000, and a 1000 tall list shrinks back to 200. The button turns
     * to 180 degrees on expand and back to 0 on collapse.
     */
    fun onClickExpandirLista(lista: RecyclerView, btnExpandir: FrameLayout, qtdEmAplicacao: Int) {
        val layoutParams = lista.layoutParams
        val tamanhoDefaultParaLista = adapterAplicadas.getCollapsedListHeight()
        // This is the laid-out height, so the list must have been measured for the comparison
        // below to hold.
        val tamanhoPadraoDaLista = lista.height
        val novoTamanhoDaLista: Int

        val qtdVacinasAplicadas = adapterAplicadas.getCountVacinasAplicadas(qtdEmAplicacao)

        // an expanded list collapses, a collapsed one grows to fit all items
        if (tamanhoPadraoDaLista != tamanhoDefaultParaLista) {
            novoTamanhoDaLista = tamanhoDefaultParaLista
        } else {
            novoTamanhoDaLista = qtdVacinasAplicadas * tamanhoDefaultParaLista
        }

        layoutParams.height = novoTamanhoDaLista

        // The params object is assigned back so that the new height triggers a fresh layout pass.
        lista.layoutParams = layoutParams
        btnExpandir.rotation = (if (tamanhoPadraoDaLista != tamanhoDefaultParaLista) 0 else 180).toFloat()
        btnExpandir.requestFocus()
    }
}
