/*
 * Shows the coronavirus information page in a WebView under a fixed title. setLayoutView cuts the
 * service address down to its host and port, appends a fixed page path and loads the result with
 * JavaScript enabled. The only value read from the arguments is the voltar flag.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class BoletimInformativoFragment extends BaseFragment {

	private static final String TAG = "INNER_STACKBOLETIM_INFORMATIVO";

	private WebView webViewBoletim;

	private RestAPI service;

	private TextView txtDataBoletim, txtCasosConfirmados, txtCasosSuspeitos, txtCasosDescartados, txtCasosRecuperados, txtObitos;

	public static BoletimInformativoFragment newInstance() {
		BoletimInformativoFragment fragment = new BoletimInformativoFragment();

		fragment.setFragmentArgs();

		return fragment;
	}

	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {
		Bundle inBundle = getArguments();
		if(inBundle != null) {
			voltar = inBundle.getBoolean("voltar");
		}
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		service = ApiUtils.getSOService();

		webViewBoletim = view.findViewById(R.id.web_view_boletim);
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_boletim_informativo, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}

	/**
	 * Stores no arguments, so newInstance leaves the bundle unset and getFragmentArgs finds null
	 * and keeps voltar unchanged.
	 */
	@Override
	protected void setFragmentArgs() {
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(getString(R.string.title_boletim_informativo));

		// keeps only host and port of the service address
		String STRING_CONEXAO = "http://" + "servidor.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];

		// The page path starts with a slash, which joins it to the host and port with exactly one
		// separator.
		String url = STRING_CONEXAO + "/app-web/pages/informativo-coronavirus.xhtml";

		// JavaScript is switched on before loadUrl, so it applies to the page from its first load.
		webViewBoletim.getSettings().setJavaScriptEnabled(true);

		webViewBoletim.loadUrl(url);
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return super.getDefaultViewModelCreationExtras();
	}
}
