/*
 * Shows a given URL in a WebView with JavaScript enabled, after removing all stored cookies.
 * newInstance keeps the link both in a field and in the fragment arguments, so onCreateView can
 * still find it when the field is empty after the fragment is recreated. The other lifecycle hooks
 * are empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragmentApp;

public class WebViewDependentes extends BaseFragmentApp {

    private WebView webView;

    private static final String ARG_LINK_URL = "linkUrl";

    private String linkUrl;

    /**
     * The link is kept in a field and in the fragment arguments.
     */
    public static WebViewDependentes newInstance(String link) {
        WebViewDependentes fragment = new WebViewDependentes();
        fragment.linkUrl = link;
        fragment.setArguments();
        // Adds the link to whatever bundle already exists, or to a new one, so earlier arguments
        // are kept.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putString(ARG_LINK_URL, link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    protected void getLayoutField(View layoutRaiz) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutRaiz = inflater.inflate(R.layout.activity_webview, container, false);

        webView = layoutRaiz.findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // Removes every cookie so the page does not reuse an earlier session, and flush writes
        // that change to storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // After the fragment is recreated the field is null, so the link is read back from the
        // arguments.
        if (linkUrl == null && getArguments() != null) {
            linkUrl = getArguments().getString(ARG_LINK_URL);
        }

        webView.loadUrl(linkUrl);

        return layoutRaiz;
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setFragmentArguments(Bundle args) {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) { }

    @Override
    protected void setViewEvent(View layoutRaiz, Bundle savedInstanceState) {

    }

    @Override
    public String getTAG() {
        return null;
    }

}
