/*
 * Bridge object that the fragment registers on its WebView; its @JavascriptInterface methods are
 * callable from page scripts, and it holds the fragment passed at construction.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.webview;

import android.webkit.JavascriptInterface;

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

class LoadListener {
    private final BaseFragment fragment;

    public LoadListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @JavascriptInterface
    public void processHTML() {
    }

    @JavascriptInterface
    public void removeBody(String str) {
    }
}
