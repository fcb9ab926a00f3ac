/*
 * Shows a web page in the base class's WebView and keeps every navigation inside it. onCreate
 * opens a loading modal. The custom WebViewClient is installed in setLayoutView after the base
 * setup. It closes the modal when a page finishes at full progress or fails, and before each page
 * starts it attaches the _aut cookie to linkUrl when a token exists. The back key pops this
 * fragment after the base handling.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragmentWebViewApp;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;

public class WebViewFragment extends BaseFragmentWebViewApp {

    @Override
    protected WebViewClient getConfiguracoesWebView() {

        // Both overloads load the URL into the same WebView and return true, so links never open
        // an external browser. The request-based overload serves API 24 and up, and the string one
        // serves older systems.
        return new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire before the page is fully loaded, for example during
                // redirects, so the modal closes only at progress 100.
                if (showLoading && view.getProgress() == 100) {
                    activity.removeModal();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The cookie is set for linkUrl, not for the page being started, and only when a
                // token is held.
                if (Constants._aut != null) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    String cookieString = "_aut=" + Constants._aut;
                    cookieManager.setCookie(linkUrl, cookieString);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Also closes the modal on a failed load, so the modal does not stay open.
                if (showLoading) {
                    activity.removeModal();
                }

            }

        };
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        activity.popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The modal shown here is closed by the WebViewClient callbacks.
        activity.showProgessModal("Carregando...");

        this.enableTopBar = false;
        this.useNavigation = true;
        this.showLoading = true;

        Window window = requireActivity().getWindow();
        // setStatusBarColor only takes effect when this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // The base setup runs first. Then its client is replaced with getConfiguracoesWebView and
        // DOM storage is enabled for pages that use localStorage.
        super.setLayoutView(view, savedInstanceState);
        this.webView.setWebViewClient(getConfiguracoesWebView());
        this.webView.getSettings().setDomStorageEnabled(true);
    }
}
