/*
 * Runs a coronavirus self-assessment. It fetches a symptom questionnaire from the REST service,
 * lets the user answer it in a two-column grid, and posts the answers for the chosen person, then
 * shows the server's verdict in a dialog that leads to the next screen. The questionnaire request
 * starts in getLayoutField, right after the views and service are bound. Its reply fills the
 * shared sintomas list, which onSelectSintoma edits in place and enviarAvaliacaoCoronavirus sends
 * as is. The person is the logged-in user or a dependent picked in the ListaDependentes view;
 * usuario and codUsuario track that choice and are saved as JSON across re-creation.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.PaisesCoronavirusAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.SintomasCoronavirusAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.coronavirus.AvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.EnvioAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.PaisRespostaCoronavirusVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.RespostaCoronavirusVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.RetornoAvaliacaoCoronavirusVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoQuestionarioCoronavirus;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class TesteCoronavirusFragment extends BaseFragment implements SintomasCoronavirusAdapter.OnSintomaClickListener, PaisesCoronavirusAdapter.OnPaisClickListener, ListaDependentes.ListaDependentesListener {

	private static final String TAG = "INNER_STACK" + "TESTE_CORONAVIRUS";
	private boolean integracao = true;
	/**
	 * Questionnaire items from the last successful fetch, null until then; answers are written
	 * into these same objects, so this list is what gets submitted.
	 */
	private List<RespostaCoronavirusVo> sintomas;
	private SintomasCoronavirusAdapter adapter;
	private PaisesCoronavirusAdapter paisesCoronavirusAdapter;
	private ListaDependentes dependentesView;
	private AlertDialog alert;
	/**
	 * Country list of the item last answered with 1, kept so a later answer other than 1 can clear
	 * its selections.
	 */
	private List<PaisRespostaCoronavirusVo> paises;
	private RecyclerView rvSintomas;
	private RecyclerView rvPaises;
	private Button btnConfirmar;
	/**
	 * Code of the selected person: cdUsuario for a UsuarioVo, cdUsuarioDependente for a
	 * DependenteVo.
	 */
	private long codUsuario;
	/**
	 * Held as Object because it may be a UsuarioVo or a DependenteVo; its runtime type decides
	 * which code is read and which saved-state key is written.
	 */
	private Object usuario;
	private List<PaisRespostaCoronavirusVo> paisesSelecionados;
	private RestAPI service;

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		dependentesView = view.findViewById(R.id.dependentes);
		btnConfirmar = view.findViewById(R.id.confirmar);
		rvSintomas = view.findViewById(R.id.rv_sintomas);
		rvPaises = view.findViewById(R.id.rv_paises);

		// The service and the views must be assigned before the request below, because its reply
		// uses both.
		service = ApiUtils.getSOService();
		paisesSelecionados = new ArrayList<>();

		getQuestionarioCoronavirus();
	}

	@Override
	protected void getFragmentArgs(Bundle bundle) {
		Bundle args = getArguments();
		if (args != null) {
			voltar = args.getBoolean("voltar");
		}
		if (bundle != null) {
			// Restored state holds the person under usuario or dependente, whichever
			// onSaveInstanceState wrote. If usuario is absent, Gson returns null for the null
			// string and the dependente key is tried. If both are absent, usuario stays null and
			// setLayoutView falls back to the logged-in user.
			String json = bundle.getString("usuario");
			usuario = new Gson().fromJson(json, UsuarioVo.class);
			if (usuario == null) {
				String dependente = bundle.getString("dependente");
				usuario = new Gson().fromJson(dependente, DependenteVo.class);
			}
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_teste_corona_virus, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void setFragmentArgs() {
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(getString(R.string.title_autoavaliacao));

		btnConfirmar.setOnClickListener(this);

		dependentesView.setOnDependeteClickListener(this);
		// With no restored selection, the logged-in user from Constants becomes the selection, and
		// codUsuario is taken from the selection.
		if (usuario == null) {
			usuario = Constants.usuario;
		}
		// Any object that is not a UsuarioVo is cast to DependenteVo.
		codUsuario = (usuario instanceof UsuarioVo) ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
		dependentesView.setActivity(activity);
		// The list is reset and given the logged-in user before setSelected marks the chosen
		// person.
		dependentesView.reset();
		dependentesView.addUsuario(Constants.usuario);
		dependentesView.setSelected(usuario);
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {

	}

	@Override
	public void onClick(View view) {
		// Only the confirm button is handled here; every other view goes to the superclass
		// handler.
		switch (view.getId()) {
			case R.id.confirmar:
				enviarAvaliacaoCoronavirus();
				break;
			default:
				super.onClick(view);
				break;
		}
	}

	@Override
	public void onClickDependente(Object usuario) {
		// Same type rule as in setLayoutView; the code and the object change together, so the next
		// submission and the saved state both use the new person.
		codUsuario = (usuario instanceof UsuarioVo) ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
		this.usuario = usuario;
	}

	private void getQuestionarioCoronavirus() {
		// Both callbacks close this progress dialog first, so it is closed whether the request
		// succeeds, fails or returns an error status.
		activity.showDialog(true, getString(R.string.msg_buscando_info));

		service.buscarQuestionarioCoronavirus().enqueue(new Callback<RetornoQuestionarioCoronavirus>() {
			@Override
			public void onResponse(Call<RetornoQuestionarioCoronavirus> call, Response<RetornoQuestionarioCoronavirus> response) {
				activity.dismissDialog();
				// Success needs both a body and a non-null retorno. A 401 shows the disconnected
				// dialog, any other reply shows the generic toast, and a network failure shows a
				// request error message.
				if (response.body() != null && response.body().retorno != null) {
					// The list is kept exactly as returned; later answers are stored in these same
					// objects.
					sintomas = response.body().retorno;
					setQuestionario();
				} else if (response.raw() != null && response.raw().code() == 401) {
					activity.showDialogUsuarioDesconectado();
				} else {
					Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onFailure(Call<RetornoQuestionarioCoronavirus> call, Throwable t) {
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static TesteCoronavirusFragment newInstance() {

		TesteCoronavirusFragment fragment = new TesteCoronavirusFragment();
		fragment.setFragmentArgs();

		return fragment;
	}

	private void setQuestionario() {
		// Built on each call so the adapter shows the current list.
		adapter = new SintomasCoronavirusAdapter(sintomas, this);
		rvSintomas.setHasFixedSize(true);
		// Two columns: the lookup below gives items of view type 1 or 2 one column each, so two of
		// them share a row, while any other type spans both columns as a full-width row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				int id = adapter.getItemViewType(position);
				return id == 1 || id == 2
					? 1
					: 2;
			}
		});
		rvSintomas.setLayoutManager(gridLayoutManager);
		rvSintomas.setAdapter(adapter);
	}

	@Override
	public void onSelectSintoma(int pos, int response) {
		// The answer is stored on the item itself, which is how it reaches the submission.
		sintomas.get(pos).setIdResposta(response);
		// Only items with a non-empty country list affect the country grid; for any other item the
		// answer is just stored.
		if (sintomas.get(pos).getListaPaisRespostaCoronavirus() != null && sintomas
			.get(pos)
			.getListaPaisRespostaCoronavirus()
			.size() > 0) {
			if (response == 1) {
				this.paises = sintomas
					.get(pos)
					.getListaPaisRespostaCoronavirus();

				// Created for the country list being shown.
				paisesCoronavirusAdapter = new PaisesCoronavirusAdapter(paises, this);

				rvSintomas.setHasFixedSize(true);
				GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
				rvPaises.setLayoutManager(gridLayoutManager);
				rvPaises.setAdapter(paisesCoronavirusAdapter);

				rvPaises.setVisibility(View.VISIBLE);
			} else {
				// Any answer other than 1 clears the selected flag on every country of the list
				// last shown and hides the grid. If no list has been shown yet, paises is null and
				// nothing is reset.
				if (paises != null) {
					for (int i = 0; i < paises.size(); i++) {
						paises
							.get(i)
							.setSelecionado(false);
					}
					paisesCoronavirusAdapter.notifyDataSetChanged();

					rvPaises.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onSelectPais(PaisRespostaCoronavirusVo paisRespostaCoronavirusVo) {

	}

	public void enviarAvaliacaoCoronavirus() {
		activity.showDialog(true, getString(R.string.msg_enviando_autoavaliacao));
		EnvioAvaliacaoCoronavirusVo avaliacaoCoronavirusVo = new EnvioAvaliacaoCoronavirusVo();
		AvaliacaoCoronavirusVo avaliacaoVo = new AvaliacaoCoronavirusVo();
		// codUsuario is a long narrowed to int here, which keeps only its low 32 bits.
		avaliacaoVo.setCdUsuario((int) codUsuario);

		// The questionnaire objects are sent with whatever idResposta values onSelectSintoma
		// stored in them.
		avaliacaoCoronavirusVo.setListaRespostaCoronavirus(sintomas);
		avaliacaoCoronavirusVo.setAvaliacaoCoronavirus(avaliacaoVo);
		service.enviarAvaliacaoCoronavirus(avaliacaoCoronavirusVo).enqueue(new Callback<RetornoAvaliacaoCoronavirusVo>() {
			@Override
			public void onResponse(Call<RetornoAvaliacaoCoronavirusVo> call, Response<RetornoAvaliacaoCoronavirusVo> response) {
				activity.dismissDialog();
				// Same three-way handling as the questionnaire fetch: a body with retorno opens
				// the result dialog, a 401 opens the disconnected dialog, and anything else shows
				// the generic toast.
				if (response.body() != null && response.body().retorno != null) {
					RetornoAvaliacaoCoronavirusVo.RetornoQuestionario retorno = response.body().retorno;
					showDialogMensagemResultado(retorno);
				} else if (response.raw() != null && response.raw().code() == 401) {
					activity.showDialogUsuarioDesconectado();
				} else {
					Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
				}

			}

			@Override
			public void onFailure(Call<RetornoAvaliacaoCoronavirusVo> call, Throwable t) {
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Each person type is saved as JSON under its own key, matching the lookup in
		// getFragmentArgs, and an object of any other type writes nothing. With no person, both
		// keys are written as null, so a restore yields null and the logged-in user is used.
		if (usuario != null) {
			if (usuario instanceof UsuarioVo) {
				outState.putString("usuario", new Gson().toJson(usuario));
			} else if (usuario instanceof DependenteVo) {
				outState.putString("dependente", new Gson().toJson(usuario));
			}
		} else {
			outState.putString("usuario", null);
			outState.putString("dependente", null);
		}
	}

	public void showDialogMensagemResultado(final RetornoAvaliacaoCoronavirusVo
																					.RetornoQuestionario retornoQuestionario) {

		LayoutInflater inflater = LayoutInflater.from(activity);
		@SuppressLint("InflateParams")
		View viewInflated = inflater.inflate(R.layout.dialog_resultado_avaliacao, null);

		// The dialog cannot be cancelled, so its button is the only way out, and that button
		// always moves on to another screen.
		alert = new AlertDialog.Builder(activity).create();

		alert.setView(viewInflated);
		alert.setCancelable(false);

		final TextView dirButton = viewInflated.findViewById(R.id.dirButton);
		TextView txtMensagem = viewInflated.findViewById(R.id.txt_info);

		txtMensagem.setText(retornoQuestionario.dsMensagem);

		dirButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alert.dismiss();
				// The alert and the activity's progress dialog are both closed before the fragment
				// is replaced.
				activity.dismissDialog();
				BaseFragment fragment;
				// A suspect case goes to ConsultaVirtualFragment with the returned URL when the
				// Constants flag is set, and otherwise to AtendimentoFragment with
				// cdAvaliacaoCoronavirus; a non-suspect case goes to DuvidasCoronaVirusFragment.
				if (retornoQuestionario.casoSuspeito) {
					if (Constants.exibirLinkDoctoralia) {
						fragment = ConsultaVirtualFragment.newInstance(19, retornoQuestionario.urlAcessoDoctoralia);
					} else {
						fragment = AtendimentoFragment.newInstance(19, retornoQuestionario.cdAvaliacaoCoronavirus);
					}
				} else {
					fragment = DuvidasCoronaVirusFragment.newInstance();
				}

				activity.replaceFragment(fragment);
			}

		});
		alert.show();
	}
}
