/*
 * Lists the documents of one virtual consultation and, when a document is tapped, requests its
 * content and opens it in ComprovanteFragment. The document list arrives through newInstance and
 * is kept across recreation as JSON, together with codUsuario and the person. Tapping a document
 * queues a VideoConsultaTask under id 26. postExecuteTask takes the returned string and opens it
 * under the ATENDIMENTO_VIRTUAL type. If the call failed or returned nothing, the result goes to
 * verificaMensagemRetorno instead.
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
import br.org.galnonix.ici.saudeja.curitiba.adapters.DocumentosConsultasVirtuaisAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.VideoConsultaTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.coronavirus.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.DocumentoVideoconsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoAtendimento;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DocumentosConsultasVirtuaisFragment extends BaseFragment implements DocumentosConsultasVirtuaisAdapter.OnDownloadClickListener {
	private final static String TAG = "INNER_STACKDOCUMENTOS_CONSULTAS_VIRTUAIS";
	private RestAPI service;
	private List<ExameRealizadoVo> exameRealizadoVos;
	private Object usuario;
	private DocumentosConsultasVirtuaisAdapter adapter;
	private TextView txtNenhumRegistro;

	private RecyclerView rvHistoricoConsultasVirtuais;
	private AtendimentoVirtualVo downloadSelecionado;

	/**
	 * Code passed to ComprovanteFragment with each opened document. It is taken from the saved
	 * state, or from the logged-in user in setLayoutView.
	 */
	private long codUsuario;

	/**
	 * Documents shown by the list. newInstance sets them on first creation and getFragmentArgs
	 * sets them on recreation.
	 */
	private List<DocumentoVideoconsultaVo> documentoVideoconsultaVos;

	/**
	 * The list goes straight into the field, not into the arguments bundle. It is kept in the
	 * saved state and restored when the instance is recreated.
	 */
	public static br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DocumentosConsultasVirtuaisFragment newInstance(List<DocumentoVideoconsultaVo> videoConsultaVo) {
		br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DocumentosConsultasVirtuaisFragment fragment = new br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DocumentosConsultasVirtuaisFragment();
		fragment.documentoVideoconsultaVos = videoConsultaVo;
		fragment.setFragmentArgs();
		return fragment;
	}

	/**
	 * Rebuilds the list, the code and the person from the values written in onSaveInstanceState.
	 * The list is parsed with a TypeToken so that Gson yields DocumentoVideoconsultaVo elements
	 * rather than untyped maps. The person is tried as UsuarioVo first, and as DependenteVo when
	 * that key gives null.
	 */
	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			voltar = bundle.getBoolean("voltar");
		}
		if (savedInstanceState != null) {
			codUsuario = savedInstanceState.getLong("codUsuario");
			documentoVideoconsultaVos = new Gson().fromJson(savedInstanceState.getString("documentos"),
					new TypeToken<List<DocumentoVideoconsultaVo>>() {}.getType());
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
		rvHistoricoConsultasVirtuais = view.findViewById(R.id.rv_historico_atendimentos_virtuais);

		service = ApiUtils.getSOService();

		exameRealizadoVos = new ArrayList<>();

		this.txtNenhumRegistro = view.findViewById(R.id.txt_nenhum_registro);
	}

	@Override
	protected void loadData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_documentos_consultas_virtuais, container, false);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("codUsuario", codUsuario);
		// The document list has to be stored here because it never enters the arguments bundle;
		// without this line, a recreated screen would have no documents to show.
		outState.putString("documentos", new Gson().toJson(documentoVideoconsultaVos));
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
	 * Queues the download request for the tapped document under id 26, the id that postExecuteTask
	 * matches.
	 */
	@Override
	public void onSelectDownload(DocumentoVideoconsultaVo documentoVideoconsultaVo) {
		getTaskService().addTask(new VideoConsultaTask(this, 26, documentoVideoconsultaVo));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void postExecuteTask(Object result, int taskId) {
		TaskResult taskResult = (TaskResult) result;
		switch (taskId) {
			case 26:
				// A successful call whose retorno string is present opens the receipt screen. An
				// exception or a null string goes to verificaMensagemRetorno. After that, task 26
				// reports to the base class with a null result, while other ids pass their result
				// on.
				if (taskResult.exceptionResult == null) {
					String documento = ((RetornoInformacaoAtendimento) taskResult.result).retorno;
					if (documento != null) {
						ComprovanteFragment fragment = ComprovanteFragment.newInstance(documento, "ATENDIMENTO_VIRTUAL", codUsuario);
						activity.replaceFragment(fragment);
					} else {
						activity.verificaMensagemRetorno(taskResult);
					}
				} else {
					activity.verificaMensagemRetorno(taskResult);
				}
				super.postExecuteTask(null, taskId);
				break;
			default:
				super.postExecuteTask(result, taskId);
				activity.verificaMensagemRetorno(taskResult);
				break;
		}
	}

	/**
	 * The progress dialog is always shown with a fixed message, whatever the caller asked for.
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
		setTitle("Documentos");
		// codUsuario is set here from the logged-in user when no person was restored; otherwise
		// it comes from the saved state.
		if (usuario == null) {
			usuario = Constants.usuario;
			codUsuario = Constants.usuario.cdUsuario;
		}
		setRecyclerView();
	}

	/**
	 * The adapter is created once and then reused, so a recreated view gets the same adapter and
	 * the list it was built with.
	 */
	public void setRecyclerView() {
		if (adapter == null) {
			adapter = new DocumentosConsultasVirtuaisAdapter(documentoVideoconsultaVos, this);
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

		rvHistoricoConsultasVirtuais.setLayoutManager(layoutManager);
		rvHistoricoConsultasVirtuais.setAdapter(adapter);
	}

	@Override
	protected void setViewEvent(View view, @Nullable Bundle savedInstanceState) {

	}

	/**
	 * Opens an exam receipt under the EXAME_CORONAVIRUS type for the current codUsuario.
	 */
	public void visualizarExameSelecionado(String codigoComprovante) {
		ComprovanteFragment fragment = ComprovanteFragment.newInstance(codigoComprovante, "EXAME_CORONAVIRUS", codUsuario);
		activity.replaceFragment(fragment);
	}
}
