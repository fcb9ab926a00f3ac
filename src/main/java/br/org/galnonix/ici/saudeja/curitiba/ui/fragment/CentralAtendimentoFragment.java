/*
 * Shows the virtual consultation history of the logged-in user or of a chosen dependent, and opens
 * a consultation's documents when it is tapped. setLayoutView settles which person is shown, fills
 * the ListaDependentes selector and queues a VideoConsultaTask under id 25. Picking another person
 * in the selector repeats that request with the new code. postExecuteTask handles id 25 by filling
 * the list or showing the no-records text, and tapping an item hands its files to
 * DocumentosConsultasVirtuaisFragment. The chosen person survives recreation as JSON in the saved
 * state, under a key that records whether it is a user or a dependent.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultasVirtuaisAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.VideoConsultaTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.coronavirus.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoConsultasDocumentos;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CentralAtendimentoFragment extends BaseFragment implements ConsultasVirtuaisAdapter.OnConsultaClickListener,
		ListaDependentes.ListaDependentesListener {
	private final static String TAG = "INNER_STACKCENTRAL_ATENDIMENTO";
	private ListaDependentes dependentesView;
	private RestAPI service;
	private List<ExameRealizadoVo> exameRealizadoVos;
	/**
	 * The person whose history is shown, either a UsuarioVo or a DependenteVo. It stays null until
	 * it is restored from saved state or set in setLayoutView or onClickDependente.
	 */
	private Object usuario;
	private ConsultasVirtuaisAdapter adapter;
	private TextView txtNenhumRegistro;

	private RecyclerView rvHistoricoConsultasVirtuais;
	private AtendimentoVirtualVo downloadSelecionado;

	/**
	 * Code sent with the history request: cdUsuario for a UsuarioVo and cdUsuarioDependente for a
	 * DependenteVo. It must match usuario, so every place that changes one also changes the other.
	 */
	private long codUsuario;

	private void buscarHistorico() {
		// The id 25 passed here is the one postExecuteTask switches on to route the finished
		// result back to this screen.
		getTaskService().addTask(new VideoConsultaTask(this, 25, codUsuario));
	}

	public static br.org.galnonix.ici.saudeja.curitiba.ui.fragment.CentralAtendimentoFragment newInstance() {
		br.org.galnonix.ici.saudeja.curitiba.ui.fragment.CentralAtendimentoFragment fragment = new br.org.galnonix.ici.saudeja.curitiba.ui.fragment.CentralAtendimentoFragment();
		fragment.setFragmentArgs();
		return fragment;
	}

	/**
	 * Restores the person written by onSaveInstanceState. The UsuarioVo key is tried first, and
	 * Gson gives null when that key holds no JSON. In that case the DependenteVo key is read
	 * instead, so a saved dependent comes back with its own type.
	 */
	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			voltar = bundle.getBoolean("voltar");
		}
		if (savedInstanceState != null) {
			usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);
			if (usuario == null)
				usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
		}
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		dependentesView = view.findViewById(R.id.dependentes);
		rvHistoricoConsultasVirtuais = view.findViewById(R.id.rv_historico_atendimentos_virtuais);

		service = ApiUtils.getSOService();

		exameRealizadoVos = new ArrayList<>();

		this.txtNenhumRegistro = view.findViewById(R.id.txt_nenhum_registro);
	}

	@Override
	protected void loadData(@Nullable Bundle savedInstanceState) {

	}

	/**
	 * Called by the selector when a person is picked. dep must be a UsuarioVo or a DependenteVo,
	 * because anything that is not a UsuarioVo is cast to DependenteVo. For example, picking a
	 * dependent sets codUsuario to its cdUsuarioDependente before the history is fetched again.
	 */
	@Override
	public void onClickDependente(Object dep) {
		this.codUsuario = dep instanceof UsuarioVo ? ((UsuarioVo) dep).cdUsuario : ((DependenteVo) dep).cdUsuarioDependente;
		usuario = dep;
		buscarHistorico();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_central_atendimento, container, false);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key written matches the person's type, which is what lets getFragmentArgs tell the
		// two apart on restore. With no person, both keys are stored as null.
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

	/**
	 * Opens the documents screen for the tapped consultation, passing its arquivos list directly
	 * to the new fragment.
	 */
	@Override
	public void onSelectConsulta(VideoConsultaVo atendimentoVirtualVo) {
		DocumentosConsultasVirtuaisFragment fragment = DocumentosConsultasVirtuaisFragment.newInstance(atendimentoVirtualVo.arquivos);
		activity.replaceFragment(fragment);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Task 25 ends in one of three outcomes. A non-empty list is shown, and an empty list shows
	 * the no-records text instead. An exception or a missing retorno or atendimentos goes to
	 * verificaMensagemRetorno for the message. Other task ids pass their result to the base class
	 * and then to the same message check.
	 */
	@Override
	public void postExecuteTask(Object result, int taskId) {
		TaskResult taskResult = (TaskResult) result;
		switch (taskId) {
			case 25:
				if (taskResult.exceptionResult == null) {
					RetornoVideoConsultasDocumentos retorno = (RetornoVideoConsultasDocumentos) taskResult.result;
					if (retorno.retorno != null) {
						if (retorno.retorno.atendimentos != null) {
							// The list and the empty text are toggled in opposite directions, so
							// exactly one of them is visible after each successful load.
							if (retorno.retorno.atendimentos.size() > 0) {
								rvHistoricoConsultasVirtuais.setVisibility(View.VISIBLE);
								txtNenhumRegistro.setVisibility(View.GONE);
								setRecyclerView(retorno.retorno.atendimentos);
							} else {
								txtNenhumRegistro.setVisibility(View.VISIBLE);
								rvHistoricoConsultasVirtuais.setVisibility(View.GONE);
							}
						} else {
							activity.verificaMensagemRetorno(taskResult);
						}
					} else {
						activity.verificaMensagemRetorno(taskResult);
					}
				} else {
					activity.verificaMensagemRetorno(taskResult);
				}
				// Once the outcome of task 25 has been handled here, its completion is reported to
				// the base class with a null result.
				super.postExecuteTask(null, taskId);
				break;
			default:
				super.postExecuteTask(result, taskId);
				activity.verificaMensagemRetorno(taskResult);
				break;
		}
	}

	/**
	 * isShowProgress and messagem are ignored, so every task shows progress with the same fixed
	 * message.
	 */
	@Override
	public void preExecuteTask(int taskId, boolean isShowProgress, String messagem) {
		super.preExecuteTask(taskId, true, "Processando informações...");
	}

	@Override
	protected void setFragmentArgs() {

	}

	@Override
	protected void setLayoutView(View view, @Nullable Bundle savedInstanceState) {
		setTitle(getString(R.string.central_atendimento));
		dependentesView.setOnDependeteClickListener(this);
		// With no restored person, the logged-in user in Constants.usuario is shown. A restored
		// person keeps its own code, chosen by type as in onClickDependente.
		if (usuario == null) {
			usuario = Constants.usuario;
			codUsuario = Constants.usuario.cdUsuario;
		} else {
			codUsuario = usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
		}
		dependentesView.setActivity(activity);
		// The selector is rebuilt from scratch on each layout setup, starting from the logged-in
		// user. It is then marked with the current person before the history is requested.
		dependentesView.reset();
		dependentesView.addUsuario(Constants.usuario);
		dependentesView.setSelected(usuario);
		buscarHistorico();
	}

	public void setRecyclerView(List<VideoConsultaVo> videoConsultaVos) {
		// a new adapter for each result, so switching between dependents shows the current history
		adapter = new ConsultasVirtuaisAdapter(videoConsultaVos, null, this);

		// Only the view's layout manager and adapter are replaced here; the list contents come
		// from the task result.
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

		rvHistoricoConsultasVirtuais.setLayoutManager(layoutManager);
		rvHistoricoConsultasVirtuais.setAdapter(adapter);
	}

	@Override
	protected void setViewEvent(View view, @Nullable Bundle savedInstanceState) {

	}

	/**
	 * Opens the receipt screen for an exam code under the EXAME_CORONAVIRUS type, scoped to the
	 * person currently selected.
	 */
	public void visualizarExameSelecionado(String codigoComprovante) {
		ComprovanteFragment fragment = ComprovanteFragment.newInstance(codigoComprovante, "EXAME_CORONAVIRUS", codUsuario);
		activity.replaceFragment(fragment);
	}
}
