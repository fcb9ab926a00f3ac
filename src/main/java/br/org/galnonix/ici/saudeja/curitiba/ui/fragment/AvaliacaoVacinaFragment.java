/*
 * Shows an evaluation page in a WebView under a given title. newInstance stores the page path and
 * title and copies them into the arguments bundle through setFragmentArgs, so getFragmentArgs can
 * restore them. setLayoutView then builds the full address from the server's host and port plus
 * that path, and loads it with JavaScript enabled.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.viewmodel.CreationExtras;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class AvaliacaoVacinaFragment extends BaseFragment {
	private static final String TAG = "INNER_STACKAVALIACAO_VACINA";

	private WebView webViewAvaliacao;

	private String urlAvaliacao;
	private String titulo;

	public AvaliacaoVacinaFragment() {}

	public static AvaliacaoVacinaFragment newInstance(String urlAvaliacao, String titulo) {
		AvaliacaoVacinaFragment fragment = new AvaliacaoVacinaFragment();
		fragment.urlAvaliacao = urlAvaliacao;
		fragment.titulo = titulo;

		fragment.setFragmentArgs();
		return fragment;
	}

	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {
		// Bundles from newInstance restore all three values; with no arguments, the fields keep
		// their current values.
		Bundle inBundle = getArguments();
		if(inBundle != null) {
			voltar = inBundle.getBoolean("voltar");
			urlAvaliacao = inBundle.getString("urlAvaliacao");
			titulo = inBundle.getString("titulo");
		}
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		webViewAvaliacao = view.findViewById(R.id.web_view_avaliacao);
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_avaliar_vacina, container, false);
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

	@Override
	protected void setFragmentArgs() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("voltar", voltar);
		bundle.putString("urlAvaliacao", urlAvaliacao);
		bundle.putString("titulo", titulo);
		setArguments(bundle);
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(titulo);
		
		// keeps only host and port of the service address
		String STRING_CONEXAO = "http://" + "servidor.example:8888/4.0/app-ws/rest/".split("(?<=:8888)")[0];
		
		// No separator is added here, so urlAvaliacao has to begin with its own slash.
		String url = STRING_CONEXAO + urlAvaliacao;
		
		// JavaScript is switched on before loadUrl, so it applies to the page from its first load.
		webViewAvaliacao.getSettings().setJavaScriptEnabled(true);
		
		webViewAvaliacao.loadUrl(url);
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return super.getDefaultViewModelCreationExtras();
	}
}
