/*
 * Loads a web page in a WebView inside a fragment, using a URL given when the fragment is created.
 * newInstance stores tipo and link on the instance and in the fragment arguments through
 * setFragmentArgs, and getFragmentArgs reads them back. getLayoutField binds the WebView, and
 * setLayoutView then configures it and loads link, so the field must be bound before setLayoutView
 * runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class ConsultaVirtualFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKCONSULTA_VIRTUAL";

    private WebView webViewConsulta;
    private String link;

    public static ConsultaVirtualFragment newInstance(int tipo, String link) {
        ConsultaVirtualFragment fragment = new ConsultaVirtualFragment();
        fragment.tipo = tipo;
        // The link is loaded as-is in setLayoutView; setFragmentArgs also puts it in the arguments,
        // so it is there again when the fragment is recreated.
        fragment.link = link;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle savedState) {
        Bundle args = getArguments();
        if (args != null) {
            tipo = args.getInt("tipo");
            link = args.getString("link");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View v) {
        webViewConsulta = v.findViewById(R.id.webview_dotoralia);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_webview_doctoralia,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void setFragmentArgs() {
        // The keys "tipo" and "link" must match the ones read in getFragmentArgs.
        Bundle args = new Bundle();
        args.putInt("tipo", tipo);
        args.putString("link", link);
        setArguments(args);
    }


    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.consulta_virtual));
        // JavaScript is enabled for the page. Overview mode with a wide viewport fits the page to
        // the screen width, and the built-in zoom controls let the user zoom in.
        webViewConsulta.getSettings().setJavaScriptEnabled(true);
        webViewConsulta.getSettings().setLoadWithOverviewMode(true);
        webViewConsulta.getSettings().setUseWideViewPort(true);
        webViewConsulta.getSettings().setBuiltInZoomControls(true);
        webViewConsulta.getSettings().setPluginState(WebSettings.PluginState.ON);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webViewConsulta.setWebViewClient(new WebViewClient());
        // The URL stored by newInstance or restored from the arguments is loaded as it is.
        webViewConsulta.loadUrl(link);

    }

    @Override
    protected void setViewEvent(View view, Bundle savedState) {

    }
}
