/*
 * Shows a web page, whose URL comes in as a fragment argument, inside a WebView and sets the
 * MainActivity action bar title to the privacy policy string. newInstance stores the URL in the
 * arguments bundle and onCreate reads it back. onCreateView inflates the binding before
 * onViewCreated calls setupWebView, which needs that binding. The loaded page can close the
 * fragment by logging a console message, and a script restyles the page after each load.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.politicaprivacidade

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity

class PoliticaPrivacidadeWebViewFragment: Fragment() {

    /**
     * Set in onCreate from the arguments; stays null if the argument is missing.
     */
    private var url: String? = null

    val fragmentTag: String
        get() = TAG

    private lateinit var binding: br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentPoliticaPrivacidadeWebViewBinding

    companion object {
        private const val TAG = "PoliticaPrivacidadeWebViewFragment"
        @JvmStatic
        fun newInstance(url: String?) =
            PoliticaPrivacidadeWebViewFragment().apply {
                // The "url" key must match the one onCreate reads. Arguments survive recreation of
                // the fragment, so the URL is restored with it.
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, as with a bare
        // constructor instead of newInstance.
        url = requireArguments().getString("url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentPoliticaPrivacidadeWebViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentActivity = activity

        // Other host activities get no title change.
        if (currentActivity is MainActivity) {
            currentActivity.setActionBar(getString(R.string.politica_de_privacidade))
        }

        setupWebView()

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() = with(binding) {
        // A null or empty URL removes this fragment from the back stack without loading anything.
        if (url.isNullOrEmpty()) {
            parentFragmentManager.popBackStack()
            return@with
        }

        webview.settings.javaScriptEnabled = true

        // The page logs "closeWindow" to the console when it wants to be closed
        webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage) : Boolean {
                // Returns the default handler's result, so console handling is otherwise
                // unchanged.
                val result = super.onConsoleMessage(consoleMessage)
                // Only an exact "closeWindow" message matches. A null message makes the comparison
                // false.
                if(consoleMessage.message()?.equals("closeWindow") == true)
                    parentFragmentManager.popBackStack()
                return result
            }
        }

        webview.webViewClient = object: WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the page's side bar and header and forces plain black text
                binding.webview.evaluateJavascript(
                    "javascript:(function()" +
                            " { " +
                            "jQuery.noConflict();" +
                            "jQuery(document).ready(function($) {" +
                            "$(\".div-lateral\").hide();  " +
                            "$(\"#conteinerTopoPmcPadrao\").hide(); " +
                            "$(\"body\").css(\"background-image\", \"none\");" +
                            "$(\".row\").find(\"*\").css(\"color\", \"#000000\");  " +
                            "}); " +
                            "document.head.appendChild(script);" +
                            "})()", null)
            }
        }

        // The URL was already checked above, so this loads it whenever setup gets this far.
        url?.let { webview.loadUrl(it) }
    }

}
