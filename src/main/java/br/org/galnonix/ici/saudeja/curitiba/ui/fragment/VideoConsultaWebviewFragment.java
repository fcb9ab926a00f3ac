/*
 * Hosts a video consultation page in a WebView, loaded from the URL given to newInstance, which is
 * kept with voltar in the arguments Bundle. Before loading, cookies are cleared and JavaScript,
 * DOM storage and media playback without a user gesture are enabled. After each page finishes, a
 * JavaScript function is injected that logs closeWindow to the console. The chrome client watches
 * console messages for that exact text and then moves to the consultation history screen. Camera
 * and microphone requests from the page are granted only when their origin matches the scheme,
 * host and port of the page shown, with default ports filled in by porta.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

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

public class VideoConsultaWebviewFragment extends BaseFragment {

	private static final String TAG = "INNER_STACK" + "VIDEOCONSULTA_WEBVIEW";
	private WebView wvVideoconsulta;
	private String url;
	ProgressBar pb;

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		wvVideoconsulta = view.findViewById(R.id.wv_videoconsulta);
		pb = view.findViewById(R.id.progress_bar);
	}

	@Override
	protected void getFragmentArgs(Bundle bundle) {
		Bundle args = getArguments();
		if (args != null) {
			voltar = args.getBoolean("voltar");
			url = args.getString("url");
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_videoconsulta_webview, container, false);
	}

	@Override
	protected void setFragmentArgs() {
		Bundle args = new Bundle();
		args.putBoolean("voltar", voltar);
		args.putString("url", url);

		setArguments(args);
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(getString(R.string.video_consulta));

		wvVideoconsulta.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				// Any call to this function from the page logs closeWindow, which onConsoleMessage
				// below turns into navigation.
				String id = "javascript: function onClickFecharFinalizarConsulta()" +
						" { console.log('closeWindow') }";
				view.loadUrl(id);
			}
		});

		iniciarVideoConsulta();
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
	}

	public static VideoConsultaWebviewFragment newInstance(int tipo, String url) {
		VideoConsultaWebviewFragment fragment = new VideoConsultaWebviewFragment();
		fragment.tipo = tipo;
		fragment.voltar = true;
		fragment.url = url;
		fragment.setFragmentArgs();

		return fragment;
	}

	@SuppressLint("JavascriptInterface")
	public void iniciarVideoConsulta(){

		// Passing null means no callback is told when the removal completes.
		CookieManager.getInstance().removeAllCookies(null);
		wvVideoconsulta.getSettings().setMediaPlaybackRequiresUserGesture(false);
		wvVideoconsulta.getSettings().setAllowFileAccessFromFileURLs(false);
		wvVideoconsulta.getSettings().setAllowUniversalAccessFromFileURLs(false);
		wvVideoconsulta.getSettings().setJavaScriptEnabled(true);
		wvVideoconsulta.getSettings().setDomStorageEnabled(true);
		wvVideoconsulta.addJavascriptInterface(new LoadListener(this), "function");
		wvVideoconsulta.setWebChromeClient(new WebChromeClient() {
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				final boolean boConsoleMessage = super.onConsoleMessage(consoleMessage);
				String message = consoleMessage.message();

				if (message != null && message.equals("closeWindow")) {
					// Evento que é disparado ao clicar em finalizar consulta
					activity.popFragment();
					// The current fragment is popped before the history fragment replaces what
					// remains.
					HistoricoConsultasVirtuaisFragment fragment = HistoricoConsultasVirtuaisFragment.newInstance();
					activity.replaceFragment(fragment);
				}
				return boConsoleMessage;
			}
			@Override
			public void onPermissionRequest(final PermissionRequest request) {
				// Before the first page reports a URL, getUrl is null and the url passed to
				// newInstance is compared instead.
				String paginaAtual = wvVideoconsulta.getUrl() != null ? wvVideoconsulta.getUrl() : url;
				if (mesmaOrigem(request.getOrigin(), paginaAtual)) {
					request.grant(new String[]{ PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest
							.RESOURCE_VIDEO_CAPTURE });
				} else {
					request.deny();
				}
			}
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				// show loading indicator
				pb.setVisibility(View.VISIBLE);
				pb.setProgress(progress * 100);
				// The bar is made visible on every update and hidden again only when progress
				// reaches 100.
				if (progress == 100) {
					// hide loading indicator
					pb.setVisibility(View.GONE);
				}

			}
		});
		wvVideoconsulta.loadUrl(url);
	}

	private static boolean mesmaOrigem(Uri origem, String endereco) {
		if (origem == null || endereco == null) {
			return false;
		}
		Uri destino = Uri.parse(endereco);
		return origem.getScheme() != null && origem.getScheme().equalsIgnoreCase(destino.getScheme())
				&& origem.getHost() != null && origem.getHost().equalsIgnoreCase(destino.getHost())
				&& porta(origem) == porta(destino);
	}

	private static int porta(Uri uri) {
		if (uri.getPort() != -1) {
			return uri.getPort();
		}
		if ("https".equalsIgnoreCase(uri.getScheme())) {
			return 443;
		}
		if ("http".equalsIgnoreCase(uri.getScheme())) {
			return 80;
		}
		// Any other scheme without an explicit port gives -1, so two such URIs still compare equal
		// on port.
		return -1;
	}
}
