/*
 * Shows the logged-in user's appointments of one kind, selected by tipo, and lets them pick
 * themselves or a dependent, open the new-appointment screen, view history, or confirm or cancel a
 * listed appointment. Each newInstance sets fields and copies them into the arguments bundle;
 * getFragmentArgs reads them back, along with the selected person stored as JSON. setLayoutView
 * builds the screen and loadData queues task 26. Its result fills the adapter, recomputes each
 * person's open-appointment flag and re-runs onClickDependente, which enables or disables the
 * new-appointment button. Confirming (task 28) and cancelling (task 22) both reload the list when
 * they succeed.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ListaAgendamentosAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.AgendamentoTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.vo.output.RespostaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.EnvioBuscarAgendamentosVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

public class AtendimentoFragment extends BaseFragment implements ListaAgendamentosAdapter.ListaAgendamentoAdapterListener, ListaDependentes.ListaDependentesListener {

	/**
	 * Returned by getFragmentTag.
	 */
	private static final String TAG = "INNER_STACKAGENDAMENTO";

	private RestAPI service;
	private ProgressDialog dialog;
	private ListaAgendamentosAdapter adapter;

	private long cdUsuario;
	/**
	 * Stays 0 unless the two-argument newInstance sets it, because getInt returns 0 for a missing
	 * key.
	 */
	private int cdAvaliacaoCoronavirus;
	/**
	 * Null unless the EnvioBuscarAgendamentosVo newInstance is used, but setLayoutView reads its
	 * cdUsuario when tipo is 9.
	 */
	private EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo;

	private ListaDependentes dependentesView;
	private Button novoAgendamento;

	private AlertDialog alert;
	/**
	 * Title and text of the message from the last successful load; while mensagem has a value, the
	 * new-appointment button shows it before navigating.
	 */
	private String titulomensagem;
	private String mensagem;

	/**
	 * Static, so every instance shares it. It holds the selected person as a UsuarioVo or
	 * DependenteVo, or null, and each newInstance resets it to null.
	 */
	public static Object usuario = null;

	//CONSTRUTORES -----------------------------------------------------------

	public static AtendimentoFragment newInstance(int tipo) {
		AtendimentoFragment fragment = new  AtendimentoFragment();
		// Fields are set before setFragmentArgs so the arguments bundle carries them.
		fragment.tipo = tipo;
		fragment.voltar = true;
		usuario = null;
		fragment.setFragmentArgs();
		return fragment;
	}

    public static AtendimentoFragment newInstance(int tipo, int cdAvaliacaoCoronavirus) {
        AtendimentoFragment fragment = new  AtendimentoFragment();
        fragment.tipo = tipo;
        fragment.voltar = true;
        usuario = null;
        fragment.cdAvaliacaoCoronavirus = cdAvaliacaoCoronavirus;
        fragment.setFragmentArgs();
        return fragment;
    }

    public static AtendimentoFragment newInstance(int tipo, EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo) {
        AtendimentoFragment fragment = new  AtendimentoFragment();
        fragment.tipo = tipo;
        fragment.voltar = true;
        usuario = null;
        fragment.envioBuscarAgendamentosVo = envioBuscarAgendamentosVo;
        fragment.setFragmentArgs();
        return fragment;
    }

	@Override
	protected void getFragmentArgs(Bundle args) {
		// Values are read from getArguments(), not from the args parameter, which only supplies
		// the selected person.
		Bundle savedState = getArguments();
		if (savedState != null) {
			this.tipo = savedState.getInt("tipo");
			this.voltar = savedState.getBoolean("voltar");
			this.cdAvaliacaoCoronavirus = savedState.getInt("cdAvaliacaoCoronavirus");
			// The key exists only when setFragmentArgs had a non-null VO, which it stored as JSON.
			if (savedState.containsKey("envioBuscarAgendamentosVo"))
				this.envioBuscarAgendamentosVo = new Gson().fromJson(savedState.getString("envioBuscarAgendamentosVo"), EnvioBuscarAgendamentosVo.class);
		}

		if (args != null) {
			// When the usuario key is missing or null, fromJson yields null and the dependente key
			// is tried. If both are missing, usuario stays null until setLayoutView defaults it.
			usuario = new Gson().fromJson(args.getString("usuario"), UsuarioVo.class);
			if (usuario == null)
				usuario = new Gson().fromJson(args.getString("dependente"), DependenteVo.class);
		}
	}

	/**
	 * tipo, voltar, cdAvaliacaoCoronavirus and envioBuscarAgendamentosVo go into the arguments
	 * bundle.
	 */
	@Override
	protected void setFragmentArgs() {
		Bundle savedState = new Bundle();

		savedState.putInt("tipo", this.tipo);
		savedState.putBoolean("voltar", this.voltar);
		savedState.putInt("cdAvaliacaoCoronavirus", this.cdAvaliacaoCoronavirus);
		if (this.envioBuscarAgendamentosVo != null)
			savedState.putString("envioBuscarAgendamentosVo", new Gson().toJson(this.envioBuscarAgendamentosVo));

		this.setArguments(savedState);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	//CICLO DE VIDA ----------------------------------------------------------

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_atendimento, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		service = ApiUtils.getSOService();
		dialog = new ProgressDialog(activity);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (usuario != null) {
			// The key is picked by runtime type so getFragmentArgs rebuilds the right class.
			if (usuario instanceof UsuarioVo)
				outState.putString("usuario", new Gson().toJson(usuario));
			else if (usuario instanceof DependenteVo)
				outState.putString("dependente", new Gson().toJson(usuario));
		} else {
			// When nothing is selected both keys are written as null, and getFragmentArgs then
			// leaves usuario null.
			outState.putString("usuario", null);
			outState.putString("dependente", null);
		}
	}


	//ELEMENTOS DA TELA ------------------------------------------------------

	@Override
	protected void getLayoutField(View view) {
		dependentesView = view.findViewById(R.id.dependentes);
		novoAgendamento = view.findViewById(R.id.btn_novo_agendamento);
	}

	@Override
	protected void setViewEvent(View view, Bundle savedInstanceState) {
		// For tipo 9 no dependent-click listener is set, so the selection comes only from
		// envioBuscarAgendamentosVo in setLayoutView.
		if(tipo != 9)
			dependentesView.setOnDependeteClickListener(this);

		// The history view is handled by onClick in this class.
		view.findViewById(R.id.historico).setOnClickListener(this);
	}

	@Override
	protected void setLayoutView(View view, Bundle savedInstanceState) {
		// With no logged-in user a dialog is shown and none of the screen is built.
		if (Constants.usuario == null) {
			activity.showDialogUsuarioDesconectado();
		} else {
			// tipo 0 and 1 get the clinical title, 9 gets drive-thru, and any other value gets
			// virtual consultation.
			if(tipo == 0 || tipo == 1)
				setTitle(R.string.primeiro_atendimento_clinico);
			else if(tipo == 9)
				setTitle(R.string.agendamento_drive_thru);
			else
				setTitle(getString(R.string.agendamento_consulta_virtual));

			// The adapter is kept when the view is recreated, so an existing instance is reused
			// rather than rebuilt.
			if (adapter == null)
			    adapter = new ListaAgendamentosAdapter(this, 1, tipo);

			RecyclerView agendamentos = view.findViewById(R.id.lst_agendamentos);
			agendamentos.setLayoutManager(new LinearLayoutManager(activity));
			agendamentos.setAdapter(adapter);

			// Falls back to the default profile image when no photo is found for the user code.
			Bitmap foto = AppUtil.getFoto(Constants.usuario.cdUsuario);
			if (foto != null)
				((ImageView)view.findViewById(R.id.foto)).setImageBitmap(foto);
			else
				((ImageView)view.findViewById(R.id.foto)).setImageResource(R.drawable.imagem_perfil);

			((TextView)view.findViewById(R.id.nmUsuario)).setText(Constants.usuario.nmUsuario);
			((TextView)view.findViewById(R.id.nmFantasia)).setText(Constants.usuario.nmFantasia);

			// With no selection restored, the logged-in user is selected.
			if(usuario == null)
				usuario = Constants.usuario;

			dependentesView.setActivity(activity);
			// The list is reset before the user is added, then the current selection is marked.
			dependentesView.reset();
			dependentesView.addUsuario(Constants.usuario);
			dependentesView.setSelected(usuario);

			if(tipo == 9) {
				// The person whose code matches envioBuscarAgendamentosVo.cdUsuario replaces the
				// selection. The loop does not stop at a match, so the last matching dependent
				// wins, and with no match the earlier selection stays.
				if(Constants.usuario.cdUsuario == envioBuscarAgendamentosVo.cdUsuario) {
					usuario = Constants.usuario;
					dependentesView.setSelected(Constants.usuario);
				} else {
					for (DependenteVo dependenteVo : Constants.usuario.dependentes) {
						if(dependenteVo.cdUsuarioDependente == envioBuscarAgendamentosVo.cdUsuario) {
							usuario = dependenteVo;
							dependentesView.setSelected(dependenteVo);
						}
					}
				}
			}
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
		// The list is cleared first, then task 26 queries appointments for the logged-in user's
		// code and this tipo.
		adapter.setAgendamentos(null);
		getTaskService().addTask(new AgendamentoTask(this, 26, Constants.usuario.cdUsuario, tipo));
	}

	//EVENTOS ----------------------------------------------------------------

	public AtendimentoFragment() {	}

	@Override
	public void onClick(View v) {
		BaseFragment fragment = null;

		// This listener is attached only while onClickDependente finds no open appointment for the
		// selected person.
		if (v.getId() == R.id.btn_novo_agendamento) {
			if(usuario == null)
				return;

            // A server message from the last load is shown first. The new appointment screen opens
            // only if the right button (positiveButton) is pressed.
            if(StringUtil.temValor(mensagem)) {
                alert = activity.showCustomDialog(tipo, true, titulomensagem, mensagem, null,
                        R.color.colorDestaqueAcoes, getString(R.string.ok), R.color.colorPrimary, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();

                                if (v.getId() == R.id.positiveButton) {
									BaseFragment fragment = null;

									// The dialog path dispatches on the person's type just as the
									// direct path below does.
									if(usuario instanceof UsuarioVo) {
										fragment = AtendimentoAgendamentoFragment.newInstance((UsuarioVo) usuario, tipo, cdAvaliacaoCoronavirus, envioBuscarAgendamentosVo);
									} else if(usuario instanceof DependenteVo) {
										fragment = AtendimentoAgendamentoFragment.newInstance((DependenteVo) usuario, tipo, cdAvaliacaoCoronavirus, envioBuscarAgendamentosVo);
									} else {
										return;
									}

									activity.replaceFragment(fragment);
                                }

                            }
                        });
                return;
            } else {
				if(usuario instanceof UsuarioVo) {
					fragment = AtendimentoAgendamentoFragment.newInstance((UsuarioVo) usuario, tipo, cdAvaliacaoCoronavirus, envioBuscarAgendamentosVo);
				} else if(usuario instanceof DependenteVo) {
					fragment = AtendimentoAgendamentoFragment.newInstance((DependenteVo) usuario, tipo, cdAvaliacaoCoronavirus, envioBuscarAgendamentosVo);
				} else {
					return;
				}
			}
		} else if (v.getId() == R.id.historico)
            fragment = HistoricoAtendimentoFragment.newInstance(tipo);
        else {
			// Any other view id goes to the base class and no fragment is replaced.
			super.onClick(v);
			return;
		}

		activity.replaceFragment(fragment);
	}

	@Override
	public void onClickDependente(Object object) {
		// The selection is stored even when null. nenhum is true only for a non-null person whose
		// agendamentoAberto is null or false. For example, a DependenteVo with agendamentoAberto
		// true, or a null object, disables the button and removes its listener.
		usuario = object;
		boolean nenhum = false;

		if (object != null) {
			if (object instanceof UsuarioVo)
				nenhum = ((UsuarioVo) object).agendamentoAberto == null || !((UsuarioVo)object).agendamentoAberto;
			else if (object instanceof DependenteVo)
				nenhum = ((DependenteVo) object).agendamentoAberto == null || !((DependenteVo)object).agendamentoAberto;
		}

		if (nenhum) {
			novoAgendamento.setEnabled(true);
			novoAgendamento.setOnClickListener(this);
		} else {
			novoAgendamento.setEnabled(false);
			novoAgendamento.setOnClickListener(null);
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onClickAcaoAgenda(final RespostaAgendamentoVo agenda, final Object usuario, final int acao) {
		// tipo 0 gives the clinical title, 1 the dental title, and any other value the drive-thru
		// title.
		final String titulo = getString((tipo == 0)?R.string.primeiro_atendimento_clinico:(tipo == 1)?R.string.primeiro_atendimento_odontologico:R.string.agendamento_drive_thru);

		// acao 2 asks for confirmation and any other value asks about cancelling. Only the
		// dirButton press acts: acao 2 confirms, acao 1 cancels, and other values do nothing.
		alert = activity.showCustomDialogAccent(tipo, true, titulo, "", (acao == 2)?"Você confirma esse agendamento?":"Você quer cancelar esse agendamento?",
				"Não", R.color.white, getString(R.string.sim), R.color.white, (tipo == 1)?"atendimento_odontologico":"atendimento_clinico", v -> {
					if(alert != null)
						alert.dismiss();

					if (v.getId() == R.id.dirButton) {
						if(acao == 2) {
							confirmaAgendamento(agenda);
						} else if(acao == 1) {
							cancelaAgendamento(agenda);
						}
					}
				});

		// The section is filled from the usuario parameter, which hides the static field of the
		// same name.
		final View view = alert.findViewById(R.id.dialog_agendamento_aberto);
		view.setVisibility(View.VISIBLE);
		if(usuario != null) {
			if (usuario instanceof UsuarioVo)
				((TextView)view.findViewById(R.id.nmUsuario_aberto)).setText(((UsuarioVo) usuario).nmUsuario);
			else if(usuario instanceof DependenteVo)
				((TextView)view.findViewById(R.id.nmUsuario_aberto)).setText(((DependenteVo) usuario).nmUsuarioDependente);
		} else {
			((TextView)view.findViewById(R.id.nmUsuario_aberto)).setText("");
		}
		((TextView)view.findViewById(R.id.nmFantasia_aberto)).setText(agenda.nmFantasia);
		((TextView)view.findViewById(R.id.dtAgendaData_aberto)).setText(agenda.dtExibicao);
		((TextView)view.findViewById(R.id.dtAgendaHora_aberto)).setText(agenda.hrExibicao);
	}

	//TAREFAS ----------------------------------------------------------------

	private void confirmaAgendamento(RespostaAgendamentoVo agenda) {
		// Task 28; postExecuteTask shows the server message and reloads when it succeeds.
		getTaskService().addTask(new AgendamentoTask(this, agenda, 28));
	}

	private void cancelaAgendamento(RespostaAgendamentoVo agenda) {
		// Task 22; its success is handled like task 28.
		getTaskService().addTask(new AgendamentoTask(this, agenda, 22));
	}

	private void setUsuariosAgendaAberto(boolean status) {
		// When status is true, each flag comes from the adapter's lookup by person code. When
		// status is false, !status makes every flag true, so the new-appointment button ends up
		// disabled for everyone.
		Constants.usuario.agendamentoAberto = !status || adapter.getAgendaAbertaUsuario(Constants.usuario.cdUsuario);
		if(Constants.usuario.dependentes != null) {
			for (int i = 0; i < Constants.usuario.dependentes.size(); i++) {
				DependenteVo dependenteVo = Constants.usuario.dependentes.get(i);
				dependenteVo.agendamentoAberto = !status || adapter.getAgendaAbertaUsuario(dependenteVo.cdUsuarioDependente);
			}
		}

		// onClickDependente runs after the flags change so the button matches the refreshed state
		// of the current selection.
		dependentesView.refresh();
		onClickDependente(usuario);
	}

	//RETORNOS ---------------------------------------------------------------

	@Override
	public void preExecuteTask(int task, boolean progress, String msg) {
		// Each handled task gets its own progress text; for any other task the method returns
		// without calling super.
		switch (task) {
			case 26:
				msg = "Buscando informações...";
				break;
			case 22:
				msg = "Cancelando agendamento...";
				break;
			case 28:
				msg = "Confirmando agendamento...";
				break;
			default:
				return;
		}

		// A progress indicator is always requested, whatever value of progress was passed in.
		super.preExecuteTask(task, true, msg);
	}

	@Override
	public void postExecuteTask(Object obj, int task) {
		TaskResult taskResult = (TaskResult) obj;

		switch (task) {
			case 26: {
				// Any exception while reading the result is handled like a failed task: every flag
				// is forced true and the error is logged and shown.
				if (taskResult.exceptionResult == null) {
					try {
						RetornoAgendamentoVo agendamentos = (RetornoAgendamentoVo)taskResult.result;
						adapter.setAgendamentos(agendamentos.retorno);
						setUsuariosAgendaAberto(true);

						// The message is stored only when present and its idCamada is SUCESSO.
						// Otherwise the previous titulomensagem and mensagem stay, because they
						// are never cleared.
						if(agendamentos.retornoMensagem != null && agendamentos.retornoMensagem.idCamada.getId() == CamadaType.SUCESSO.getId()) {
							titulomensagem = agendamentos.retornoMensagem.dsTitulo;
							mensagem = agendamentos.retornoMensagem.dsMensagem;
						}
					} catch (Exception e) {
						setUsuariosAgendaAberto(false);
						Log.e("BUSCAR_AGENDAMENTOS", String.valueOf(e.getMessage()));
						activity.verificaMensagemRetorno(taskResult);
					}
				} else {
					setUsuariosAgendaAberto(false);
					activity.verificaMensagemRetorno(taskResult);
				}
				break;
			}

			case 22: {
				if (taskResult.exceptionResult != null) {
					activity.verificaMensagemRetorno(taskResult);
				} else {
					// On success the server text is shown, and loadData queues task 26 again to
					// refresh the list.
					showLongToast(((Retorno)taskResult.result).retornoMensagem.dsMensagem);
					loadData(null);
				}
				break;
			}

			case 28: {
				if (taskResult.exceptionResult != null) {
					activity.verificaMensagemRetorno(taskResult);
				} else {
					showLongToast(((Retorno)taskResult.result).retornoMensagem.dsMensagem);
					loadData(null);
				}
				break;
			}

			default:
				return;
		}

		// The base class is called only for the three handled tasks, since the default case
		// returns first.
		super.postExecuteTask(null, task);
	}

}
