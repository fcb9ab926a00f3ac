/*
 * Shows a web page in a WebView for a video call, loading the URL given to newInstance. The URL
 * and voltar go into the arguments bundle and are read back by getFragmentArgs. getLayoutField
 * must bind the WebView and progress bar before setLayoutView runs. setLayoutView installs a page
 * client and then calls iniciarVideoConsulta, which configures the WebView and loads the page.
 * Camera and microphone are granted only to pages with the same scheme, host and effective port as
 * that URL. When the page logs "closeWindow" to the console, this fragment is popped and the
 * history fragment is shown.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.webview;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.historico.HistoricoConsultasVirtuaisFragment;

public class VideoConsultaWebviewFragment extends BaseFragment {
    private static final String TAG = "INNER_STACKVIDEOCONSULTA_WEBVIEW";
    /**
     * Made visible on each load-progress update and hidden when progress reaches 100.
     */
    ProgressBar pb;
    /**
     * Page to load, and also the reference origin for media permission checks; null means every
     * permission request is denied.
     */
    private String url;
    private WebView wvVideoconsulta;

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * voltar and url go into the arguments bundle; tipo is held in a field.
     */
    public static VideoConsultaWebviewFragment newInstance(int i, String str) {
        VideoConsultaWebviewFragment videoConsultaWebviewFragment = new VideoConsultaWebviewFragment();
        videoConsultaWebviewFragment.tipo = i;
        videoConsultaWebviewFragment.voltar = true;
        videoConsultaWebviewFragment.url = str;
        // Must follow the field assignments, because it copies the current voltar and url values
        // into the arguments bundle.
        videoConsultaWebviewFragment.setFragmentArgs();
        return videoConsultaWebviewFragment;
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void getFragmentArgs(Bundle bundle) {
        // Reads getArguments, not the bundle parameter; with no arguments the fields keep their
        // existing values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.voltar = arguments.getBoolean("voltar");
            this.url = arguments.getString("url");
        }
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    public String getFragmentTag() {
        return TAG;
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void getLayoutField(View view) {
        this.wvVideoconsulta = (WebView) view.findViewById(R.id.wv_videoconsulta);
        this.pb = (ProgressBar) view.findViewById(R.id.pb);
    }

    @SuppressLint({"JavascriptInterface"})
    public void iniciarVideoConsulta() {
        // Clears stored cookies so each call starts without earlier session cookies; with a null
        // callback, completion of this asynchronous removal is not awaited.
        CookieManager.getInstance().removeAllCookies(null);
        // Lets call audio and video start without a user tap.
        this.wvVideoconsulta.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Together with the next line, stops file-URL pages from reading other files or other
        // origins.
        this.wvVideoconsulta.getSettings().setAllowFileAccessFromFileURLs(false);
        this.wvVideoconsulta.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // JavaScript is needed for the page and for the function injected in onPageFinished.
        this.wvVideoconsulta.getSettings().setJavaScriptEnabled(true);
        this.wvVideoconsulta.getSettings().setDomStorageEnabled(true);
        // Page scripts reach the LoadListener under the global name "function".
        this.wvVideoconsulta.addJavascriptInterface(new LoadListener(this), "function");
        this.wvVideoconsulta.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The default handling result is kept and returned unchanged; the close check only
                // adds navigation.
                boolean onConsoleMessage = super.onConsoleMessage(consoleMessage);
                String message = consoleMessage.message();
                // Exact, case-sensitive match with the text logged by the injected
                // onClickFecharFinalizarConsulta.
                if (message != null && message.equals("closeWindow")) {
                    // Removes this fragment first, then replaces main_frame with a new history
                    // fragment, adding the change to the back stack as "INNER_STACK".
                    VideoConsultaWebviewFragment.this.activity.popFragment();
                    HistoricoConsultasVirtuaisFragment newInstance = HistoricoConsultasVirtuaisFragment.newInstance();
                    androidx.fragment.app.FragmentTransaction beginTransaction = VideoConsultaWebviewFragment.this.activity.getSupportFragmentManager().beginTransaction();
                    String fragmentTag = newInstance.getFragmentTag();
                    beginTransaction.replace(R.id.main_frame, newInstance, fragmentTag).addToBackStack("INNER_STACK").commit();
                }
                return onConsoleMessage;
            }

            @Override // android.webkit.WebChromeClient
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // A null origin, or any origin that differs from url, is denied; a matching origin
                // gets both audio and video capture.
                if (VideoConsultaWebviewFragment.this.isOrigemVideoConsulta(permissionRequest.getOrigin())) {
                    permissionRequest.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE", "android.webkit.resource.VIDEO_CAPTURE"});
                } else {
                    permissionRequest.deny();
                }
            }

            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // 0 and 8 are View.VISIBLE and View.GONE.
                VideoConsultaWebviewFragment.this.pb.setVisibility(0);
                VideoConsultaWebviewFragment.this.pb.setProgress(i * 100);
                if (i == 100) {
                    VideoConsultaWebviewFragment.this.pb.setVisibility(8);
                }
            }
        });
        this.wvVideoconsulta.loadUrl(this.url);
    }

    private boolean isOrigemVideoConsulta(Uri origin) {
        if (origin == null || this.url == null) {
            return false;
        }
        Uri base = Uri.parse(this.url);
        String scheme = origin.getScheme();
        String host = origin.getHost();
        // An origin without a scheme or host never matches, and a url without a scheme fails
        // equalsIgnoreCase(null).
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(base.getScheme())
                && host.equalsIgnoreCase(base.getHost())
                && portaEfetiva(origin) == portaEfetiva(base);
    }

    /**
     * Uses the explicit port when present; otherwise 443 for https, 80 for http, and -1 for any
     * other scheme, so two such URIs without ports count as equal here.
     */
    private static int portaEfetiva(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)) {
            return 443;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return 80;
        }
        return -1;
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void loadData(Bundle bundle) {
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base call runs for its side effects and its return value is ignored; the layout is
        // inflated without attaching, because the container attaches it.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return layoutInflater.inflate(R.layout.fragment_videoconsulta_webview, viewGroup, false);
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", this.voltar);
        bundle.putString("url", this.url);
        setArguments(bundle);
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void setLayoutView(View view, Bundle bundle) {
        setTitle(getString(R.string.videoconsulta));
        // Set before iniciarVideoConsulta loads the page, so the first load also triggers
        // onPageFinished.
        this.wvVideoconsulta.setWebViewClient(new WebViewClient() {
            // Injects a page function that signals closing through the console
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView webView, String str) {
                // Runs after every finished page load, so each new page gets the function again.
                webView.loadUrl("javascript: function onClickFecharFinalizarConsulta() { console.log('closeWindow') }");
            }
        });
        // Must run after getLayoutField has bound wvVideoconsulta and pb, or both references are
        // null.
        iniciarVideoConsulta();
    }

    @Override // br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment
    protected void setViewEvent(View view, Bundle bundle) {
    }
}
