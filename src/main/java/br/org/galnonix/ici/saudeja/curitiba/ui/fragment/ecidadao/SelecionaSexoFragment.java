/*
 * Shows a message passed to newInstance under a fixed E-Cidadão data-update title, with female and
 * male buttons. setFragmentArgs writes the message and the voltar flag to the arguments Bundle,
 * and getFragmentArgs reads them back under the same keys. Both buttons send their clicks to
 * onClick, whose switch matches no id, so only the base class handles them. Task results with code
 * 30 clear the TIPO_ACESSO preference, and any other code goes to the base handler and then to the
 * activity's return-message check.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;

import com.google.gson.Gson;

public class SelecionaSexoFragment extends BaseFragment
{
	private static final String TAG = "INNER_STACKSELECIONA_SEXO"; //$NON-NLS-1$

	/**
	 * Shown in descricaoTela by setLayoutView and kept under the "dsMensagemTela" argument key.
	 */
	private String dsMensagemTela;

	private RestAPI service;

	private Button btnFeminino;

	private Button btnMasculino;

	private TextView descricaoTela;

    /**
     * voltar and the message go into the arguments, so a copy rebuilt from arguments shows the
     * same text.
     */
    public static SelecionaSexoFragment newInstance(String mensagemTela) {

        SelecionaSexoFragment frag = new SelecionaSexoFragment();
        frag.voltar = false;
        frag.dsMensagemTela = mensagemTela;
        frag.setFragmentArgs();
        return frag;
    }

	@Override
	protected void getFragmentArgs(Bundle b) {

		// When no arguments were set, voltar and dsMensagemTela keep whatever values the fields
		// already hold.
		Bundle args = getArguments();

		if (args != null) {
			voltar = args.getBoolean("voltar");
			dsMensagemTela = args.getString("dsMensagemTela");

			Gson gson = new Gson();
		}
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		btnFeminino = view.findViewById(R.id.btn_feminino);
		btnMasculino = view.findViewById(R.id.btn_masculino);

		descricaoTela = view.findViewById(R.id.ds_informacao);
	}

	@Override
	protected void loadData(Bundle b) {

	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch matches neither button id, so neither
		// choice does anything here.
		super.onClick(v);

		switch (v.getId()) {
		
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		service = ApiUtils.getSOService();

		return inflater.inflate(R.layout.fragment_seleciona_sexo, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void postExecuteTask(Object result, int resultCode) {

		// The cast happens before the switch, so a result that is neither a TaskResult nor null
		// throws ClassCastException even for code 30.
		TaskResult taskResult = (TaskResult) result;


		switch (resultCode) {

			case 30:
				// Code 30 only removes this preference, bypassing the base handling and the
				// return-message check.
				AppUtil.deletarPreferences("TIPO_ACESSO", activity);
				break;

			default:
				// Other codes run the base handling, then let the activity look for a message in
				// the TaskResult.
				super.postExecuteTask(result, resultCode);
				activity.verificaMensagemRetorno(taskResult);
				break;

		}
	}

	@Override
	protected void setFragmentArgs() {
		// The keys written here must equal those read in getFragmentArgs for the message to
		// survive a rebuild from arguments.
		Bundle args = new Bundle();

		args.putBoolean("voltar", voltar);
		args.putString("dsMensagemTela", dsMensagemTela);

		Gson gson = new Gson();

		setArguments(args);
	}

	@Override
	protected void setLayoutView(View view, Bundle b) {
		setTitle("Atualização dos dados E-Cidadão");

		// Needs descricaoTela, which getLayoutField finds, so getLayoutField must run first.
		descricaoTela.setText(dsMensagemTela);

	}

	@Override
	protected void setViewEvent(View view, Bundle b) {
		// Both buttons share this fragment as their listener, so onClick would tell them apart by
		// view id.
		btnMasculino.setOnClickListener(this);
		btnFeminino.setOnClickListener(this);
	}
}
