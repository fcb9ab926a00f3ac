/*
 * Shows a page from a URL in a WebView with JavaScript turned on. The fragment removes itself from
 * the back stack when it has no URL, when back is pressed, or when the page logs the console
 * message "closeWindow". After each page finishes loading, it runs a jQuery script that hides the
 * side and header blocks, removes the body background image and makes the text inside .row
 * elements black. The URL is passed through the fragment arguments under "url", so it is restored
 * after recreation.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public class PoliticaPrivacidadeWebViewFragment extends BaseFragment {

    private static final String TAG = "PoliticaPrivacidadeWebViewFragment";
    private String url;
    private WebView webView;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras instead of the base fragment's default ones.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        activity.popFragment();
    }

    /**
     * Stores the URL on the instance and copies it into the arguments right away, so
     * getFragmentArgs can restore it later.
     */
    public static PoliticaPrivacidadeWebViewFragment newInstance(final String url){
        final PoliticaPrivacidadeWebViewFragment frag = new PoliticaPrivacidadeWebViewFragment();
        frag.url = url;
        frag.setFragmentArgs();
        return frag;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        webView = (WebView)view.findViewById(R.id.webview);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_politica_privacidade_web_view, container, false);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle fragArgs = new Bundle();
        fragArgs.putString("url", url);
        setArguments(fragArgs);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // A null or empty URL closes the screen instead of loading a blank page.
        if (url == null || url.isEmpty()) {
            activity.popFragment();
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // The default handling still runs, and its return value is passed back
                    // unchanged.
                    boolean retorno = super.onConsoleMessage(consoleMessage);

                    String message = consoleMessage.message();
                    // Only an exact "closeWindow" message closes the screen; any other console
                    // output is ignored.
                    if(message != null && message.equals("closeWindow")){
                        activity.popFragment();
                    }
                    return retorno;
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // This runs after every page that finishes loading, including links followed
                    // inside the view, and it depends on jQuery being present on that page.
                    // noConflict gives $ back to the page, and jQuery passes itself in as $ inside
                    // the ready callback.
                    String script = (
                            "javascript:(function() {" +
                                    " jQuery.noConflict();" +
                                    "jQuery(document).ready(function($) {" +
                                    "$(\".div-lateral\").hide();  " +
                                    "$(\"#conteinerTopoPmcPadrao\").hide(); " +
                                    "$(\"body\").css(\"background-image\", \"none\");" +
                                    "$(\".row\").find(\"*\").css(\"color\", \"#000000\");  " +
                                    "}); " +
                                    "document.head.appendChild(script);})()");
                    // The null callback means the script's result is ignored.
                    webView.evaluateJavascript(script, null);

                }
            });

            setTitle("Política Privacidade");
            // Loading starts only after both clients are set, so the first page already gets the
            // console handler and the injected script.
            webView.loadUrl(url);

        }
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }

}
