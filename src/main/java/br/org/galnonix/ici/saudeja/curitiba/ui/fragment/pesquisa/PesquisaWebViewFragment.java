/*
 * Shows a page from a URL in a WebView inside a BaseFragment and leaves by popping the fragment
 * off the activity. newInstance stores the URL in a field and in the arguments Bundle, and
 * getFragmentArgs reads it back from there. setLayoutView enables JavaScript, installs a chrome
 * client and a page client, then loads the URL. If the URL is null or empty, it pops the fragment
 * at once instead. After each page load a closeWindow() JavaScript function is injected; when the
 * page calls it, the chrome client pops the fragment. A back press also pops the fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.pesquisa;

import android.os.BaseBundle;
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

public class PesquisaWebViewFragment extends BaseFragment {
    private static final String TAG = "PesquisaWebViewFragment";
    private WebView webView;
    private String url;

    /**
     * The URL is set on the field first because setFragmentArgs copies the field into a new
     * arguments Bundle. Setting it afterwards would leave the saved "url" argument null.
     */
    public static PesquisaWebViewFragment newInstance(String url) {
        PesquisaWebViewFragment fragment = new PesquisaWebViewFragment();
        fragment.url = url;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_pesquisa_web_view, container, false);
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        // With no arguments the field keeps whatever value it already holds. For example, the
        // value set by newInstance stays in place.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.url = arguments.getString("url");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View rootView) {
        this.webView = (WebView) rootView.findViewById(R.id.webview);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        // Back always pops the whole fragment; the WebView's own page history is not consulted.
        this.activity.popFragment();
    }

    @Override
    protected void setFragmentArgs() {
        Bundle args = new Bundle();
        args.putString("url", this.url);
        setArguments(args);
    }

    @Override
    protected void setLayoutView(View rootView, Bundle savedInstanceState) {
        // A null or empty URL skips all WebView setup and falls through to the pop below.
        if (this.url != null && this.url.length() > 0) {
            this.webView.getSettings().setJavaScriptEnabled(true);
            // The page signals it wants to close by logging "closeWindow" to the console
            this.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    // The default handling still runs, and its result is returned unchanged, even
                    // when the message triggers a close.
                    boolean result = super.onConsoleMessage(cm);
                    String msg = cm.message();
                    if (msg != null && msg.equals("closeWindow")) {
                        PesquisaWebViewFragment.this.activity.popFragment();
                    }
                    return result;
                }
            });
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Injected after every finished load because a new page drops earlier script
                    // definitions. It gives the page a closeWindow() function that logs exactly
                    // the text the chrome client above matches on.
                    PesquisaWebViewFragment.this.webView.loadUrl("javascript: function closeWindow() { console.log('closeWindow') }");
                }
            });
            this.webView.loadUrl(this.url);
            return;
        }
        // Reached only when there is no URL to show, so the fragment removes itself straight away.
        this.activity.popFragment();
    }

    @Override
    protected void setViewEvent(View rootView, Bundle savedInstanceState) {
    }
}
