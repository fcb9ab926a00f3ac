/*
 * Fragment that shows a web page in a JavaScript-enabled WebView and turns the page's downloads
 * into a PDF viewer chooser plus a system download. The URL travels through the fragment
 * arguments, so it can be restored when the fragment is recreated. After each page load a
 * closeWindow function is injected into the page. When that function logs its marker to the
 * console, the chrome client pops this fragment. An empty URL, or the back button, also pops the
 * fragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.certificadocovid;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

import java.net.URI;

public class CertificadoVacinaCovidWebViewFragment extends BaseFragment {

    private static final String TAG = "CertificadoVacinaWebViewFragment";
    private WebView webView;
    private String url;

    public static CertificadoVacinaCovidWebViewFragment newInstance(String stringArg) {
        CertificadoVacinaCovidWebViewFragment fragment = new CertificadoVacinaCovidWebViewFragment();
        // url must be set before setFragmentArgs, which copies it into the arguments bundle.
        fragment.url = stringArg;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "url" key must match the one written in setFragmentArgs; without arguments, url
            // keeps its current value.
            this.url = bundle.getString("url");
        }
    }

    @Override
    protected void getLayoutField(View view) {
        webView = (WebView) view.findViewById(R.id.wv_recurso_gratuito);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        this.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.webview_recurso_gratuito, container, false);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // A null or empty URL closes the screen at once, without loading anything.
        if (this.url != null && this.url.length() > 0) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            // the page signals "closeWindow" through the console to close this screen
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // The default result is still returned, so the message keeps its normal
                    // console handling.
                    boolean consoleMessageReturn = super.onConsoleMessage(consoleMessage);
                    String message = consoleMessage.message();
                    if(message != null) {
                        // Only an exact "closeWindow" message closes the screen.
                        if(message.equals("closeWindow")){
                            activity.popFragment();
                        }
                    }
                    return consoleMessageReturn;
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // This runs again after every finished load, so each new page gets the
                    // function. Page code that runs before the load finishes cannot call it yet.
                    webView.loadUrl("javascript: function closeWindow() { console.log('closeWindow') }");
                }
            });

            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                    // Every download the page starts goes to visualizarCertificado under the same
                    // title, so the saved file name does not depend on the page.
                    visualizarCertificado(url, "Certificado Digital");
                }
            });
            setTitle("Certificado Digital de Vacinação");
            webView.loadUrl(this.url);
        } else {
            activity.popFragment();
        }
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        activity.popFragment();
    }


    /**
     * The URL is opened in a PDF viewer chooser first, then queued for download. If parsing or
     * starting the chooser throws, the download is never queued.
     */
    public void visualizarCertificado(String url, String filename) {
        try {
            URI uri = new URI(url);

            // The encoded setters reuse the raw authority, path, query and fragment, so existing escapes are not
            // encoded a second time.
            Uri uri2 = new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getRawAuthority())
                    .encodedPath(uri.getRawPath())
                    .encodedQuery(uri.getRawQuery())
                    .encodedFragment(uri.getRawFragment())
                    .build();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri2, "application/pdf");
            // The read grant lets the chosen viewer app open the URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // filename becomes the chooser title.
            startActivity(Intent.createChooser(intent, filename));

            downloadCertificado(uri2, filename);
        } catch (Exception e) {
            // Failures here end the method with no message to the user.
            e.toString();
        }
    }

    /**
     * Saves into the public Downloads directory as filename plus ".pdf", so "Certificado Digital"
     * becomes "Certificado Digital.pdf".
     */
    public void downloadCertificado(Uri uri, String filename) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(filename);
            request.allowScanningByMediaScanner();
            // The notification stays visible after the download completes, so the user can open
            // the file from it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename + ".pdf");
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            request.setMimeType("application/pdf");
            request.allowScanningByMediaScanner();
            // The download may run over either Wi-Fi or mobile data.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            // Any failure while building or queueing the request is caught below and reported to the user.
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.toString();
            Toast.makeText(activity, "Não foi possível baixar o certificado.", Toast.LENGTH_LONG).show();
        }

    }
}
