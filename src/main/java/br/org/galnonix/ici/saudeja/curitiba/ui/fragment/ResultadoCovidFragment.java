/*
 * Shows the COVID result layout under a title taken from a string resource, with one button wired
 * to the fragment's own click handler. newInstance fills tipo, voltar and usuarioLogado, then
 * stores only voltar in the arguments Bundle. getFragmentArgs reads voltar back from that Bundle,
 * so voltar survives re-creation while tipo and usuarioLogado live only in fields. The toolbar
 * home item finishes the whole host activity instead of going back within it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;

public class ResultadoCovidFragment extends BaseFragment {

	private static final String TAG = "INNER_STACK" + "RESULTADO_COVID";
	private boolean usuarioLogado = false;
	private Button btnAcessar;

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		btnAcessar = view.findViewById(R.id.acessar);
	}

	@Override
	protected void getFragmentArgs(Bundle bundle) {
		Bundle args = getArguments();
		if (args != null) {
			// A missing key yields false, the Bundle default.
			voltar = args.getBoolean("voltar");
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_resultado_covid, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				// Returning true marks the home item as handled, so the superclass handler is
				// skipped for it; every other item falls through to super.
				activity.finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}


	@Override
	protected void setFragmentArgs() {
		Bundle args = new Bundle();
		args.putBoolean("voltar", voltar);

		setArguments(args);
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(getString(R.string.resultado_covid));
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
		btnAcessar.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		switch (view.getId()) {

		}
	}

	public static ResultadoCovidFragment newInstance(int tipo, boolean usuarioLogado) {
		ResultadoCovidFragment fragment = new ResultadoCovidFragment();
		fragment.tipo = tipo;
		// voltar is always true for this factory, and setFragmentArgs must run after these
		// assignments so the Bundle captures the value.
		fragment.voltar = true;
		fragment.usuarioLogado = usuarioLogado;
		fragment.setFragmentArgs();

		return fragment;
	}
}
