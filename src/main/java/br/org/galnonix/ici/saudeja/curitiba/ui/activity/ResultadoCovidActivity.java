/*
 * Shows the COVID result fragment and passes on the logged-in flag read from the launching intent.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ResultadoCovidFragment;

public class ResultadoCovidActivity extends BaseActivity {

	/**
	 * Skips the superclass handling and simply closes the activity.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isLogin = true;

		Intent it = getIntent();

		// The launching intent must carry extras, or getExtras() returns null and this line
		// throws; a missing key reads as false.
		boolean usuarioLogado = it.getExtras().getBoolean("usuarioLogado");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_emergencia);
		setActionBar();

		ResultadoCovidFragment fragment = ResultadoCovidFragment.newInstance(9, usuarioLogado);

		startFragment(fragment);
	}
}
