/*
 * Bridge object for a WebView's JavaScript. Both of its methods are annotated so page script can
 * call them, and both return without doing anything.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.webkit.JavascriptInterface;

import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

@SuppressWarnings("unused")
class LoadListener {

    private final BaseFragment fragment;

    public LoadListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void processHTML() {}

    @JavascriptInterface
    public void removeBody(String html) {}
}
