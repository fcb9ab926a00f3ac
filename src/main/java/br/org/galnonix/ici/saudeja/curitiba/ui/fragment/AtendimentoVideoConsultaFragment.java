/*
 * Lists the scheduled video consultations of the account holder or a dependent, and opens a chosen
 * one in a web view. setLayoutView fills the dependents selector and queues task 22 for the code
 * in usuarioA. postExecuteTask routes the replies to tasks 22, 24 and 27 back into the screen.
 * Picking a consultation queues task 24, and a true reply opens the call. The EM_CHAMADA flag in
 * the "_" shared preferences is set when a call opens and cleared in onDestroy. Each successful
 * history load reads it to decide whether to leave for the history screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ConsultaAgendadaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.VideoConsultaTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.PermissionUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.EnvioConsultaLiberada;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtendimentoLiberado;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoVideoConsultas;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoAtendimento;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.List;

public class AtendimentoVideoConsultaFragment extends PermissionUtil implements ListaDependentes.ListaDependentesListener, ConsultaAgendadaAdapter.ConsultaClickListener {
	private static final String TAG = "INNER_STACKATENDIMENTO_VIDEO_CONSULTA";

	/**
	 * Code of the person whose consultations are queried, either the holder or a selected
	 * dependent; tasks 22 and 27 are both built from it.
	 */
	private long usuarioA;
	/**
	 * Starts null; setLayoutView fills it from Constants.usuario on its first run only.
	 */
	private UsuarioVo usuario;
	private ListaDependentes dependentesView;
	private int tipoPrograma;
   	/**
   	 * Set by onSelectConsulta before task 24 is queued, so abrirVideoConsulta can read the call
   	 * URL when the reply arrives.
   	 */
   	private VideoConsultaVo consultaSelecionada;

    private ConsultaAgendadaAdapter adapter;
    private AlertDialog alert;
    
	private RecyclerView rvConsultas;
    private TextView txtData, txtHora, txtEspecialidade, txtNenhumRegistro, txtTextoInformativo;
    private CardView cardInformacao;

    /**
     * Sets voltar to true and stores it in the arguments through setFragmentArgs, so
     * getFragmentArgs can restore it.
     */
    public static AtendimentoVideoConsultaFragment newInstance() {
		AtendimentoVideoConsultaFragment fragment = new AtendimentoVideoConsultaFragment();
		fragment.voltar = true;
		fragment.setFragmentArgs();
		AppUtil.setPath(null, 2, true);
		return fragment;
	}

	@Override
	protected void getFragmentArgs(Bundle bundle) {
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
	    dependentesView = view.findViewById(R.id.dependentes);
	    cardInformacao = view.findViewById(R.id.cv_horario_atendimento);
	    txtTextoInformativo = view.findViewById(R.id.tv_info);
		rvConsultas = view.findViewById(R.id.rv_consultas_agendadas);
	    txtNenhumRegistro = view.findViewById(R.id.txt_nenhum_registro);
	}

	@Override
	public void onClick(View view) {
		// Both photo views open the image capture dialog; all other clicks go to the superclass.
		switch (view.getId()) {
			case R.id.imgEditarFoto:
			case R.id.layoutFoto: {
				getDialogImageCapture().show();
				break;
			}
			default: {
				super.onClick(view);
				break;
			}
		}
	}

	@Override
	public void onClickDependente(Object object) {
		// Choosing the holder's entry reloads with this.usuario's code, not the clicked object's.
		// Any object that is not a UsuarioVo is cast to DependenteVo, so another type throws
		// ClassCastException.
		if (object instanceof UsuarioVo) {
			usuarioA = this.usuario.cdUsuario;

		} else {
			DependenteVo dependenteVo = (DependenteVo) object;
			usuarioA = dependenteVo.cdUsuarioDependente;
		}
		buscarVideoConsultas();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		verificaPermissoes(true);
		return inflater.inflate(R.layout.fragment_atendimento_video_consulta, container, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Clears the in-call flag so that a later showTelaVideoConsulta does not redirect to the
		// history screen.
		getActivity().getSharedPreferences("_", Context.MODE_PRIVATE).edit().putBoolean("EM_CHAMADA", false).apply();
	}

	@Override
	public void onSelectConsulta(VideoConsultaVo video) {
		// Kept for abrirVideoConsulta, which runs only after task 24 answers true.
		consultaSelecionada = video;
		EnvioConsultaLiberada envio = new EnvioConsultaLiberada();
		envio.cdAtendimentoVideoChamada = video.cdAtendimentoVideoChamada;
		getTaskService().addTask(new VideoConsultaTask(this, 24, envio));
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {

	}

	public void abrirVideoConsulta() {
		// Raised before navigating, so when a task 22 result next reaches showTelaVideoConsulta,
		// it pops this screen and opens the history instead.
		getActivity().getSharedPreferences("_", Context.MODE_PRIVATE).edit().putBoolean("EM_CHAMADA", true).apply();
		VideoConsultaWebviewFragment fragment = VideoConsultaWebviewFragment.newInstance(tipo, consultaSelecionada.urlVideoChamada);
		activity.replaceFragment(fragment);
	}
	
	@Override
	public void postExecuteTask(Object result, int task) {
		// Handled cases break to the shared super call after the switch. The default case passes
		// the raw result to super itself and returns, skipping that final call.
		switch (task) {
			case 22:
			final TaskResult<RetornoHistoricoVideoConsultas> returnVideoConsultas = (TaskResult<RetornoHistoricoVideoConsultas>) result;
			// Success needs both no exception and a non-null payload; anything else goes to
			// verificaMensagemRetorno.
			if (returnVideoConsultas.exceptionResult == null && returnVideoConsultas.result.retorno != null) {
				final RetornoHistoricoVideoConsultas retorno = returnVideoConsultas.result;
				super.postExecuteTask(null, task);
				// With no consultations, the alert with the contact message and phone number comes
				// first, and the list is built only when its button is tapped. alert is a field so
				// the listener can dismiss it.
				if (!retorno.retorno.existeVideoConsultas) {
					alert = activity.showCustomAlertLigar("Atenção", retorno.retorno.mensagemContatoAtendimento, retorno.retorno.nrTelefone,
							new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									if (alert != null) {
										alert.dismiss();
									}
									showTelaVideoConsulta(retorno);
								}
							});
					alert.show();
				} else {
					showTelaVideoConsulta(retorno);
				}
			}
			else
				activity.verificaMensagemRetorno((TaskResult) returnVideoConsultas);
            break;
			case 24:
				TaskResult<RetornoAtendimentoLiberado> returnLiberado = (TaskResult<RetornoAtendimentoLiberado>) result;
				// The release reply is a boolean, so false without an exception is handled as a
				// failure by verificaMensagemRetorno.
				if (returnLiberado.exceptionResult == null && returnLiberado.result.retorno) {
					super.postExecuteTask(null, task);
					abrirVideoConsulta();
				}
				else
					activity.verificaMensagemRetorno((TaskResult) returnLiberado);
				break;
			case 27:
				TaskResult<RetornoInformacaoAtendimento> returnInfo = (TaskResult<RetornoInformacaoAtendimento>) result;
				// Only a non-null text replaces the informative label.
				if (returnInfo.exceptionResult == null && returnInfo.result.retorno != null) {
					txtTextoInformativo.setText(returnInfo.result.retorno);
				}
				else
					activity.verificaMensagemRetorno((TaskResult) returnInfo);
				break;
			default:
				super.postExecuteTask(result, task);
            	activity.verificaMensagemRetorno((TaskResult) result);
            	return;
		}
        
        super.postExecuteTask(null, task);
	}

	private void showTelaVideoConsulta(RetornoHistoricoVideoConsultas retorno) {
		// An empty list shows the no-record text and hides the info card; one or more items
		// reverse both.
		txtNenhumRegistro.setVisibility(retorno.retorno.videoConsultas.size() == 0 ? View.VISIBLE : View.GONE);
		cardInformacao.setVisibility(retorno.retorno.videoConsultas.size() > 0 ? View.VISIBLE : View.GONE);
		setRecyclerView(retorno.retorno.videoConsultas);
		SharedPreferences settings = activity.getSharedPreferences("_", Context.MODE_PRIVATE);
		boolean inChamada = settings.getBoolean("EM_CHAMADA", false);
		// The in-call flag picks the path. When set, this screen is popped and replaced by the
		// history. Otherwise task 27 loads the info text, so 27 follows 22 only in this branch.
		if (inChamada) {
			activity.popFragment();
			HistoricoConsultasVirtuaisFragment fragment = HistoricoConsultasVirtuaisFragment.newInstance();
			activity.replaceFragment(fragment);
		} else {
			buscarInfoAtendimento();
		}
	}

	@Override
	public void preExecuteTask(int task, boolean forceWait, String loadingMessage) {
        // Ignores the caller's forceWait and message, and always waits with a fixed processing
        // message.
        super.preExecuteTask(task, true, "Processando informações...");
	}

	@Override
	protected void setFragmentArgs() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("voltar", voltar);
		setArguments(bundle);
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		setTitle(getString(R.string.realizar_atendimento));

		this.dependentesView.setOnDependeteClickListener(this);
		
		// Only the first run defaults to the logged-in user. On later runs, usuarioA keeps the
		// code last chosen in onClickDependente, while the selector is reset to usuario.
		if (usuario == null) {
			usuario = Constants.usuario;
			usuarioA = usuario.cdUsuario;
		}
		
		dependentesView.setActivity(activity);
		
		dependentesView.reset();
		dependentesView.addUsuario(Constants.usuario);
		dependentesView.setSelected(usuario);

		buscarVideoConsultas();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
	}
	
	public void buscarVideoConsultas() {
		getTaskService().addTask(
				new VideoConsultaTask(this, 22, usuarioA));
	}

	public void buscarInfoAtendimento() {
		getTaskService().addTask(
				new VideoConsultaTask(this, 27, usuarioA));
	}

	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return super.getDefaultViewModelCreationExtras();
	}

	public void setRecyclerView(List<VideoConsultaVo> items) {
		// A new adapter is built for every result, with this fragment as its listener, so taps
		// reach onSelectConsulta.
		adapter = new ConsultaAgendadaAdapter(items, this);
		rvConsultas.setHasFixedSize(true);
		rvConsultas.setLayoutManager(new LinearLayoutManager(activity));
		rvConsultas.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
