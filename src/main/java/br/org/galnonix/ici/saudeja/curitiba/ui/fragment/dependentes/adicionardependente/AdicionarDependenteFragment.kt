/*
 * Shows a web page whose URL comes in the arguments, with its labels rewritten to ask for the
 * dependent's CPF. Once a loaded URL contains "redirect", injected JavaScript passes two form
 * values to the HTMLOUT interface, which asks the view model to save the dependent for cdUsuario.
 * The view model's state stream drives a progress dialog, an error dialog, and leaving the screen
 * when the save succeeds. All WebView cookies are removed both when the fragment is created and
 * when it is destroyed.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.adicionardependente

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentAdicionarDependenteBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao.JavaScriptBridge
import br.org.galnonix.ici.saudeja.curitiba.util.app.Util
import br.org.galnonix.ici.saudeja.curitiba.util.ext.dismissProgressDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showErrorDialog
import br.org.galnonix.ici.saudeja.curitiba.util.ext.showProgressDialog

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AdicionarDependenteFragment : Fragment() {

    private lateinit var binding: FragmentAdicionarDependenteBinding
    private val viewModel: AdicionarDependenteViewModel by viewModel()
    var alert: AlertDialog? = null
    /**
     * Starting page and reference host for isMesmoHost; when it is null or has no host, nothing is
     * loaded and every navigation is treated as another site.
     */
    private var url: String? = ""
    private var cookies: String? = null
    /**
     * Read with getInt, so a missing argument gives 0 rather than null.
     */
    private var cdUsuario: Int? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = FragmentAdicionarDependenteBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

    /**
     * Runs after every finished page; on a page lacking one of these elements that script throws
     * inside the page and the remaining calls still run.
     */
    private fun alterarTextoDaLabel() {
        val webView = binding.webView
        val nomeCidadaoScript =
            "document.getElementById('nomeCidadao').innerHTML = 'Utilizar CPF do dependente';"
        val labelDocumentoScript =
            "document.querySelector('label[for=\"documento\"]').textContent = 'Utilizar CPF do dependente';"

        webView.evaluateJavascript(nomeCidadaoScript, null)
        webView.evaluateJavascript(
            "document.querySelector('.text-center.mt-0.mb-1.acessibilidade').textContent = 'Utilize o CPF do dependente';",
            null,
        )
        webView.evaluateJavascript(labelDocumentoScript, null)
    }

    private fun setupStateObserver() {
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed;
        // statuses other than the three handled are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.status) {
                    AdicionarDependenteStatus.LOADING -> showProgressDialog()
                    AdicionarDependenteStatus.SUCCESS_SALVAR_USUARIO -> {
                        dismissProgressDialog()
                        parentFragmentManager.popBackStack()
                    }

                    AdicionarDependenteStatus.ERROR -> {
                        dismissProgressDialog()
                        showErrorDialog(state.errorMessage) {
                            viewModel.setEmptyState()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.webViewClient = getConfiguracoesWebView()
        url?.let { binding.webView.loadUrl(it) }
        binding.webView.addJavascriptInterface(LoadListener(), "HTMLOUT")
        binding.webView.webViewClient = getConfiguracoesWebView()
        binding.webView.settings.domStorageEnabled = true
        val bridge = JavaScriptBridge(binding.webView)
        binding.webView.addJavascriptInterface(bridge, "AndroidBridge")
    }

    private fun isMesmoHost(destino: String): Boolean {
        val hostInicial = url?.let { Uri.parse(it).host } ?: return false
        return Uri.parse(destino).host.equals(hostInicial, ignoreCase = true)
    }

    /**
     * Every override returns true, so the WebView never navigates by itself: same-host URLs are
     * loaded explicitly and others go to an external app, with runCatching absorbing the exception
     * when no app can open the link.
     */
    fun getConfiguracoesWebView(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Redirects and the site's own pages load here; links to other sites open outside this
            // page, which exposes the app's interfaces.
            if (request.isRedirect || isMesmoHost(request.url.toString())) view.loadUrl(request.url.toString())
            else runCatching { startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
            return true
        }

        // Older-signature variant; unlike the request overload it has no exception for redirects,
        // so a redirect to another host opens externally.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isMesmoHost(url)) view.loadUrl(url)
            else runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            alterarTextoDaLabel()

            // on the redirect page, hand the form values 't' and 'd' to the HTMLOUT interface
            if (url.indexOf(TARGET_LOGIN) != -1) {
                // Matches "redirect" anywhere in the URL, query included; if the page has no field
                // named t or d, the [0] lookup throws in the page and processHTML is not called.
                view.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementsByName('t')[0].value,document.getElementsByName('d')[0].value);")
                // Empties the page body; removeBody receives the assignment's result, an empty
                // string.
                view.loadUrl("javascript:window.HTMLOUT.removeBody(document.body.innerHTML = '');")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = requireArguments().getString("url")
        cdUsuario = requireArguments().getInt("cdUsuario")
        // Cookies for url are read before every cookie is removed, and this happens before
        // onViewCreated loads url.
        val cookieManager = CookieManager.getInstance()
        cookies = cookieManager.getCookie(url)
        cookieManager.removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Repeats the cookie removal on destroy, so cookies set during the login do not remain after
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        val cookieManager = CookieManager.getInstance()
        cookies = cookieManager.getCookie(url)
        cookieManager.removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupStateObserver()
        setupWebView()
    }

    companion object {
        private const val TAG = "INNER_STACKADICIONAR_DEPENDENTE"

        private const val TARGET_LOGIN = "redirect"

        /**
         * The keys set here are the ones onCreate reads back with requireArguments.
         */
        fun newInstance(url: String, cdUsuario: Int): AdicionarDependenteFragment =
            AdicionarDependenteFragment().apply {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putInt("cdUsuario", cdUsuario)
                arguments = bundle
            }
    }

    /**
     * Exposed to the page as HTMLOUT; methods marked JavascriptInterface are called on a WebView
     * background thread, not the main thread.
     */
    inner class LoadListener {
        @JavascriptInterface
        fun removeBody(html: String?) {
        }

        @JavascriptInterface
        fun processHTML(html: String?, secondValue: String?) {
            // The save starts only when the page's t value is present, passing it with cdUsuario
            // to the view model.
            if (Util.temValor(html)) {
                cdUsuario?.let { viewModel.salvarDependenteUsuario(it, html!!) }
            }
        }
    }
}
