/*
 * Shows the user's pregnancy tracking data from the REST service and lets the user create or edit
 * a pregnancy through a dialog, end the active one or open the history screen. onViewCreated sets
 * the service and loads the data; a successful save or end request reloads through
 * getListaImagens, which clears the screen with resetarCampos before preencherCampos fills it.
 * Which panels and buttons show depends on the static flags Constants.existeGestacaoAtiva and
 * Constants.gestanteAcompanhada, and the save and end requests set the first one. Every request is
 * asynchronous, opening the activity's progress modal and closing it in both callbacks.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.AcompanhamentoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.DataMask;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.AcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.vo.prenatal.AcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestacaoVo;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.SexoType;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcompanhamentoGestacaoFragment extends BaseFragment
{

	private static final String TAG = "INNER_STACKACOMPANHAR_GESTACAO";

	private EditText addDataUltima;
	private EditText addNomeBebe;
	private LinearLayout layoutAddGestacao;
	private LinearLayout layoutDadosGestacao;
	private Button addNovaGestacao;
	private RestAPI service;
	private EditText dataUltima;
	private TextView dataProvavel;
	private TextView txtSexo;
	private TextView tvNomeBebe;
	private TextView historicoGestacoes;
	private TextView alterarDados;
	private TextView novaGestacao;
	private RecyclerView recyclerViewImagens;

	private AlertDialog alert;
	private Spinner spinnerSexo;

	public static AcompanhamentoGestacaoFragment newInstance(int tipo)
	{
		AcompanhamentoGestacaoFragment fragment = new AcompanhamentoGestacaoFragment();
		fragment.tipo = tipo;
		// setFragmentArgs is empty in this class, so only the tipo field is set here.
		fragment.setFragmentArgs();
		return fragment;
	}

	/**
	 * Fetches the whole tracking record for the current user, including the image list, and
	 * redraws the screen from it.
	 */
	public void getListaImagens()
	{
		activity.showDialog(true, activity.getString(R.string.msg_buscando_info));

		UsuarioVo usuarioVo = new UsuarioVo(PreNatalFragment.getCodUsuario());

		Call<RetornoAcompanhamentoGestacaoVo> call = service.getDadosAcompanhamentoGestacao(usuarioVo);
		call.enqueue(new Callback<RetornoAcompanhamentoGestacaoVo>()
		{
			@Override
			public void onFailure(Call<RetornoAcompanhamentoGestacaoVo> call, Throwable t)
			{
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResponse(Call<RetornoAcompanhamentoGestacaoVo> call, Response<RetornoAcompanhamentoGestacaoVo> response)
			{
				// The modal closes before the outcome is checked, so it is closed in every branch:
				// data, a 401 handled by the activity as a lost session, or an error toast.
				activity.dismissDialog();

				AcompanhamentoGestacaoVo acompanhamentoGestacaoVo;

				// Only a body with a non-null retorno counts as data; fields are cleared first
				// because preencherCampos overwrites only the values that are non-null.
				if (response.body() != null && response.body().retorno != null)
				{
					resetarCampos();
					acompanhamentoGestacaoVo = response.body().retorno;
					preencherCampos(acompanhamentoGestacaoVo);
				}
				else if (response.raw() != null && response.raw().code() == 401)
					activity.showDialogUsuarioDesconectado();
				else
					Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void getFragmentArgs(Bundle args)
	{

	}

	@Override
	public String getFragmentTag()
	{
		return TAG;
	}

	@Override
	protected void getLayoutField(View view)
	{
		recyclerViewImagens = view.findViewById(R.id.rv_acompanhamento);
		dataUltima = view.findViewById(R.id.tv_data_ultima);
		dataProvavel = view.findViewById(R.id.tv_data_provavel);
		txtSexo = view.findViewById(R.id.tv_sexo);
		tvNomeBebe = view.findViewById(R.id.tv_nome_bebe);
		novaGestacao = view.findViewById(R.id.btn_nova_gestacao);
		historicoGestacoes = view.findViewById(R.id.historico_gestacoes);
		layoutDadosGestacao = view.findViewById(R.id.layoutDadosGestacao);
		layoutAddGestacao = view.findViewById(R.id.layoutAddGestacao);
		addNovaGestacao = view.findViewById(R.id.addNovaGestacao);
		alterarDados = view.findViewById(R.id.alterar_dados);
	}

	@Override
	protected void loadData(Bundle savedInstanceState)
	{

	}

	/**
	 * Ends the active pregnancy on the server; reached from the btn_nova_gestacao click.
	 */
	public void finalizarRegistro()
	{
		activity.showDialog(true, getString(R.string.msg_finalizando_registro));

		UsuarioVo usuarioVo = new UsuarioVo(PreNatalFragment.getCodUsuario());

		Call<Retorno> call = service.inativarGestacao(usuarioVo);
		call.enqueue(new Callback<Retorno>()
		{
			@Override
			public void onFailure(Call<Retorno> call, Throwable t)
			{
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResponse(Call<Retorno> call, Response<Retorno> response)
			{
				activity.dismissDialog();

				if (response.body() != null)
				{
					showLongToast(response.body().retornoMensagem.dsMensagem);
					resetarCampos();
					getListaImagens();
					// Set right after the reload is enqueued; Retrofit delivers that reload's
					// response later on the main thread, so preencherCampos already sees no active
					// pregnancy and shows the add panel.
					Constants.existeGestacaoAtiva = false;
				}
				else if (response.raw() != null && response.raw().code() == 401)
					activity.showDialogUsuarioDesconectado();
				else
					Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Builds a new AlertDialog on each call. With isNovaGestacao true the user types the last
	 * period date; otherwise that field is hidden and the save reuses the dates currently shown on
	 * screen.
	 */
	public void mostrarDialogNovaGestacao(final boolean isNovaGestacao)
	{
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_nova_gestacao, null);
		alert = new AlertDialog.Builder(activity).create();
		alert.setView(view);
		alert.setCancelable(true);

		spinnerSexo = view.findViewById(R.id.spinnerSexo);
		addDataUltima = view.findViewById(R.id.edtDataUltimaMe);
		addNomeBebe = view.findViewById(R.id.edtNomeBebe);

		Button btnSalvar = view.findViewById(R.id.salvar);

		addDataUltima.setVisibility(isNovaGestacao ? View.VISIBLE : View.GONE);

		// These are the same labels getSexoType compares against, so the chosen text maps back to
		// a SexoType.
		List<String> listaSexo = new ArrayList<>(Arrays.asList(getString(R.string.sexo_feminino),
				getString(R.string.sexo_masculino), getString(R.string.sexo_indefinido)));

		ArrayAdapter spinnerAdapter = new ArrayAdapter(activity, R.layout.spinner_layout, listaSexo);

		spinnerSexo.setAdapter(spinnerAdapter);

		addDataUltima.addTextChangedListener(new DataMask(addDataUltima));

		btnSalvar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The dialog closes before the request starts, so the save runs under the
				// activity's progress modal instead.
				alert.dismiss();

				SexoType sexo;
				String dataUltimaMenstruacao;
				String nomeBebe;
				// Stays null for a new pregnancy, so only an edit sends a due date.
				String dataProvavelParto = null;

				if (isNovaGestacao)
				{
					sexo = getSexoType(spinnerSexo.getSelectedItem().toString());
					dataUltimaMenstruacao = addDataUltima.getText().toString();
					nomeBebe = addNomeBebe.getText().toString();
				}
				else
				{
					sexo = getSexoType(spinnerSexo.getSelectedItem().toString());
					dataUltimaMenstruacao = dataUltima.getText().toString();
					nomeBebe = addNomeBebe.getText().toString();
					dataProvavelParto = dataProvavel.getText().toString();
				}
				salvarAlteracoes(sexo, dataUltimaMenstruacao, nomeBebe, dataProvavelParto);
			}
		});

		alert.show();
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);

		// Stays false unless addNovaGestacao was clicked, so alterar_dados opens the dialog in
		// edit mode.
		boolean isNovaGestacao = false;

		switch (view.getId())
		{
		case R.id.btn_nova_gestacao:
			// This button's listener is attached only by preencherCampos and removed by
			// resetarCampos.
			finalizarRegistro();
			break;
		case R.id.historico_gestacoes:
			HistoricoGestacoesFragment fragment = HistoricoGestacoesFragment.newInstance(8);
			activity.replaceFragment(fragment);
			break;
		case R.id.addNovaGestacao:
			isNovaGestacao = true;
			// fall through: ambos abrem o mesmo dialog
		case R.id.alterar_dados:
			mostrarDialogNovaGestacao(isNovaGestacao);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_acompanhamento_gestacao, container, false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);

		switch (item.getItemId())
		{
		case R.id.menu_salvar:
			// Saves the values shown on screen; sex is mapped from txtSexo, so an empty label
			// after a reset becomes INDEFINIDO.
			salvarAlteracoes(getSexoType(txtSexo.getText().toString()), dataUltima.getText().toString(),
					tvNomeBebe.getText().toString(), dataProvavel.getText().toString());
		}

		// true is returned for every item, including ones this switch does not handle.
		return true;
	}

	/**
	 * Compares case-insensitively with the localized labels, so any letter case of the masculine
	 * label gives MASCULINO; any other text, such as the empty label left by resetarCampos, gives
	 * INDEFINIDO.
	 */
	private SexoType getSexoType(String sexo)
	{
		if (sexo.equalsIgnoreCase(getString(R.string.sexo_feminino)))
			return SexoType.FEMININO;
		else if (sexo.equalsIgnoreCase(getString(R.string.sexo_masculino)))
			return SexoType.MASCULINO;
		else
			return SexoType.INDEFINIDO;
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState)
	{
		PreNatalFragment.setCardUsuario(getView());

		// The due date is display-only here; an edit sends it back unchanged.
		dataProvavel.setClickable(false);
		dataProvavel.setFocusable(false);

		historicoGestacoes.setOnClickListener(this);

		addNovaGestacao.setOnClickListener(this);

		alterarDados.setOnClickListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The service must be set before getListaImagens runs, as every request method uses it.
		service = ApiUtils.getSOService();

		getListaImagens();
	}

	public void preencherCampos(AcompanhamentoGestacaoVo acompanhamentoGestacaoVo)
	{
		// With an active pregnancy the data panel and edit link show and the add panel hides;
		// without one it is the reverse.
		layoutDadosGestacao.setVisibility(Constants.existeGestacaoAtiva ? View.VISIBLE : View.GONE);
		alterarDados.setVisibility(Constants.existeGestacaoAtiva ? View.VISIBLE : View.GONE);
		layoutAddGestacao.setVisibility(Constants.existeGestacaoAtiva ? View.GONE : View.VISIBLE);

		// A returned date locks the field so it cannot be edited in place; resetarCampos unlocks
		// it.
		if (acompanhamentoGestacaoVo.dtUltimamenstruacao != null){
			dataUltima.setText(acompanhamentoGestacaoVo.dtUltimamenstruacao);
			dataUltima.setClickable(false);
			dataUltima.setFocusable(false);
		}


		if (acompanhamentoGestacaoVo.dtProvavelParto != null)
			dataProvavel.setText(acompanhamentoGestacaoVo.dtProvavelParto);

		if (acompanhamentoGestacaoVo.sexo != null)
			txtSexo.setText(acompanhamentoGestacaoVo.sexo);

		if (acompanhamentoGestacaoVo.nmBebe != null)
			tvNomeBebe.setText(acompanhamentoGestacaoVo.nmBebe);

		// The end-pregnancy button shows only when the server allows it, a due date exists and the
		// add panel is hidden; only this branch attaches its click listener.
		if (acompanhamentoGestacaoVo.habilitarBtnNovaGestacao && acompanhamentoGestacaoVo.dtProvavelParto != null)
		{
			novaGestacao.setVisibility(layoutAddGestacao.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			novaGestacao.setOnClickListener(this);
		}

		// For users not flagged as accompanied the due-date condition is not required; this block
		// changes only visibility.
		if (!Constants.gestanteAcompanhada)
		{
			if (acompanhamentoGestacaoVo.habilitarBtnNovaGestacao)
				novaGestacao.setVisibility(layoutAddGestacao.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}

		// Starts from a placeholder and takes the last image whose URL equals the selected URL, as
		// the loop has no break. Example: matches at indices 1 and 3 pick index 3, and the list
		// scrolls to position 3.
		ImagemGestacaoVo imagemGestacaoVoSelecionada = new ImagemGestacaoVo();
		for (ImagemGestacaoVo imagemGestacaoVo : acompanhamentoGestacaoVo.listaImagemGestacao)
			if (acompanhamentoGestacaoVo.getUrlImagemSelecionada().equals(imagemGestacaoVo.getUrlImagem()))
				imagemGestacaoVoSelecionada = imagemGestacaoVo;

		AcompanhamentoAdapter adapter = new AcompanhamentoAdapter(acompanhamentoGestacaoVo.listaImagemGestacao, activity);
		recyclerViewImagens.setHasFixedSize(true);
		// Images scroll horizontally in one row.
		recyclerViewImagens.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
		recyclerViewImagens.setAdapter(adapter);

		int selectedPosition = acompanhamentoGestacaoVo.listaImagemGestacao.indexOf(imagemGestacaoVoSelecionada);
		recyclerViewImagens.getLayoutManager().scrollToPosition(selectedPosition);
	}

	public void resetarCampos()
	{
		// Undoes the lock preencherCampos applies when a date is returned.
		dataUltima.setClickable(true);
		dataUltima.setFocusable(true);
		dataUltima.setFocusableInTouchMode(true);
		dataUltima.setEnabled(true);
		// txtSexo is cleared here too, so no old text remains when new data has no sex.
		txtSexo.setText("");
		dataUltima.setText("");
		dataProvavel.setText("");
		tvNomeBebe.setText("");
		// Removing the listener leaves btn_nova_gestacao inert until preencherCampos attaches it
		// again.
		novaGestacao.setOnClickListener(null);
	}

	public void salvarAlteracoes(SexoType sexo,
								 String dataUltimaMenstruacao,
								 String nmBebe,
								 String dataProvavelParto)
	{
		activity.showDialog(true, getString(R.string.msg_salvando));

		// The user code comes from PreNatalFragment, as in the fetch and end requests.
		AcompanhamentoGestacao acompanhamentoGestacao = new AcompanhamentoGestacao(
				PreNatalFragment.getCodUsuario(),
				dataUltimaMenstruacao,
				dataProvavelParto,
				sexo,
				nmBebe);

		Call<Retorno> call = service.salvarAcompanhamentoGestacao(acompanhamentoGestacao);
		call.enqueue(new Callback<Retorno>()
		{
			@Override
			public void onFailure(Call<Retorno> call, Throwable t)
			{
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onResponse(Call<Retorno> call, Response<Retorno> response)
			{
				activity.dismissDialog();

				if (response.body() != null)
				{
					getListaImagens();
					showLongToast(response.body().retornoMensagem.dsMensagem);
					// Set after the reload is enqueued but before its response arrives, so the
					// redraw shows the data panel and edit link.
					Constants.existeGestacaoAtiva = true;
				}
				else if (response.raw() != null && response.raw().code() == 401)
					activity.showDialogUsuarioDesconectado();
				else
					Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void setFragmentArgs()
	{

	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState)
	{
	}
}
