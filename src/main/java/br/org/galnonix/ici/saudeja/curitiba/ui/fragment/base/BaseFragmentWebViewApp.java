/*
 * Shows one web page inside the fragment, with an optional title bar. The URL and title travel
 * through the argument bundle: a caller sets linkUrl and titulo, BaseFragmentApp's setArguments()
 * calls setFragmentArguments, which writes them under URL_WEBVIEW and TITULO_WEBVIEW, and
 * onCreateView reads them back before inflating fragment_webview. getLayoutField then finds the
 * bar and the WebView, setLayoutView enables JavaScript and DOM storage and loads the URL, and the
 * back action walks the page history before leaving the fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public class BaseFragmentWebViewApp extends BaseFragmentApp implements DialogInterface.OnClickListener {

    public static final String TAG = "WEBVIEW";

    /**
     * Argument keys shared by setArgumentsWebView, which writes them, and onCreateView, which
     * reads them.
     */
    public static String URL_WEBVIEW = "linkUrl";
    public static String TITULO_WEBVIEW = "titulo";

    protected WebView webView;

    protected String linkUrl;
    protected String titulo;

    protected boolean showLoading;
    /**
     * When false, setTopBar hides the bar instead of filling it.
     */
    protected boolean enableTopBar = true;
    protected boolean useNavigation = false;
    private View topBar;

    public BaseFragmentWebViewApp() {

    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void getLayoutField(View v) {

        setTopBar(v);

        // webView must be found here because setLayoutView configures it right after.
        webView = (WebView) v.findViewById(R.id.webView);


    }

    @Override
    protected void setLayoutView(View v, Bundle savedInstanceState) {

        // Runs from both onActivityCreated levels, so the settings and loadUrl are applied twice.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(getConfiguracoesWebView());
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(linkUrl);

    }

    @Override
    protected void setViewEvent(View v, Bundle savedInstanceState) {

    }

    private void setTopBar(View view) {
        topBar = view.findViewById(R.id.topBar);
        // The bar shows the argument title, and its back button calls the activity's onBackPressed
        // rather than this fragment's.
        if (enableTopBar) {
            topBar.setVisibility(View.VISIBLE);

            if (topBar != null) {
                ((TextView) topBar.findViewById(R.id.toolbar_title)).setText(titulo);
                topBar.findViewById(R.id.navigate_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                });
            }

        } else {
            topBar.setVisibility(View.GONE);
        }
    }

    protected WebViewClient getConfiguracoesWebView() {

        // Both overloads load every link in this same WebView and return true, so navigation stays
        // inside the fragment; the WebResourceRequest form serves API 24 and up, and the String
        // form serves older versions.
        return new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


            }
        };
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Goes back through the page history first; only when there is none does BaseFragment's
        // back logic run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // getArguments() must be non-null, so setArguments() has to run before the fragment is
        // shown; missing keys give a null URL and title.
        linkUrl = getArguments().getString(URL_WEBVIEW);
        titulo = getArguments().getString(TITULO_WEBVIEW);

        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onDestroy() {
        // Load a blank page before releasing the WebView
        webView.loadUrl("about:blank");
        webView.destroy();
        // webView is null from here on, so no later callback may use it.
        webView = null;
        super.onDestroy();
    }

    public Bundle setArgumentsWebView(Bundle args) {
        // Writes linkUrl, titulo and showLoading; it is called from setFragmentArguments with the
        // bundle BaseFragmentApp builds.
        args.putString(URL_WEBVIEW, linkUrl);
        args.putString(TITULO_WEBVIEW, titulo);
        args.putBoolean("showLoading", showLoading);
        return args;
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setFragmentArguments(Bundle outState) {
        setArgumentsWebView(outState);
    }

}
