package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Classe que será usada como ponte entre o JavaScript e o código nativo do aplicativo
 */
public class JavaScriptBridge {
    /**
     * The WebView this bridge is attached to, supplied by the creator.
     */
    private WebView webView;

    public JavaScriptBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Método chamado pelo JavaScript.
     */
    @JavascriptInterface
    public void elementChanged(String s) {

    }
}
