/*
 * Shows the closed appointment history of the logged-in user or of a chosen dependent, for one of
 * three kinds picked by tipo: 0 is clinical, 1 is dental and any other value is coronavirus. The
 * person is shared through the static AtendimentoFragment.usuario. setLayoutView defaults it to
 * Constants.usuario, and onClickDependente replaces it before reloading. loadData builds a
 * BuscaAgendamentoVo from that person's code and calls the matching Retrofit request, whose
 * callback dismisses the progress dialog and hands the reply to setListaConsultas to fill the
 * adapter. The dialog is built in onViewCreated and the adapter in setLayoutView, so both must
 * exist before loadData runs.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ListaAgendamentosAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.input.BuscaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricoAtendimentoFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener {

    private static final String TAG = "INNER_STACKHISTORICO_AGENDAMENTO";
    private ListaDependentes dependentesView;
    private ListaAgendamentosAdapter adapter;
    private TextView nomeUsuario;

    private RestAPI service;
    private ProgressDialog dialog;

    /**
     * Stores tipo and voltar=true in the arguments bundle as well as in the fields, so
     * getFragmentArgs can restore them when the system recreates the fragment. Example:
     * newInstance(1) gives a dental history with back navigation enabled.
     */
    public static HistoricoAtendimentoFragment newInstance(int tipo) {
        HistoricoAtendimentoFragment fragment = new HistoricoAtendimentoFragment();
        fragment.tipo = tipo;
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Takes the name from whichever type the shared selection holds; with null or any other type
     * the label keeps its previous text.
     */
    private void setNomeUsuario() {
        if (AtendimentoFragment.usuario != null) {
            if (AtendimentoFragment.usuario instanceof UsuarioVo) {
                nomeUsuario.setText(((UsuarioVo) AtendimentoFragment.usuario).nmUsuario);
            } else if (AtendimentoFragment.usuario instanceof DependenteVo) {
                nomeUsuario.setText(((DependenteVo) AtendimentoFragment.usuario).nmUsuarioDependente);
            }
        }
    }

    /**
     * Shows the progress dialog before enqueueing, so dialog must already have been built in
     * onViewCreated. The reply arrives asynchronously and is only handled while the fragment is
     * attached.
     */
    public void getAgendamentosClinicosFechados(final BuscaAgendamentoVo busca) {
        dialog.show();
        Call<RetornoAgendamentoVo> result = service.consultaAgendamentosClinicosFechados(busca);
        result.enqueue(new Callback<RetornoAgendamentoVo>() {
            @Override
            public void onResponse(Call<RetornoAgendamentoVo> call, Response<RetornoAgendamentoVo> response) {
                // A reply that arrives after the user has left the screen is dropped: the dialog
                // and the activity it would use are gone.
                if (!isAdded()) return;
                dialog.dismiss();
                // A body whose retorno is null is handled like a missing body: unless the status
                // is 401, the generic error toast is shown.
                if (response.body() != null && response.body().retorno != null) {
                    RetornoAgendamentoVo resultado = response.body();
                    setListaConsultas(resultado);
                } else if (response.raw() != null && response.raw().code() == 401) {
                    HistoricoAtendimentoFragment.this.activity.showDialogUsuarioDesconectado();
                } else {
                    Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<RetornoAgendamentoVo> call, Throwable t) {
                if (!isAdded()) return;
                dialog.dismiss();
                // Every transport failure, such as a timeout or missing connection, shows a request
                // error message.
                Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as getAgendamentosClinicosFechados, against the coronavirus closed-appointments
     * endpoint; loadData uses it when tipo is neither 0 nor 1.
     */
    public void getAgendamentosCoronavirusFechados(final BuscaAgendamentoVo busca) {
        dialog.show();
        Call<RetornoAgendamentoVo> result = service.consultaAgendamentosCoronavirusFechados(busca);
        result.enqueue(new Callback<RetornoAgendamentoVo>() {
            @Override
            public void onResponse(Call<RetornoAgendamentoVo> call, Response<RetornoAgendamentoVo> response) {
                if (!isAdded()) return;
                dialog.dismiss();
                if (response.body() != null && response.body().retorno != null) {
                    RetornoAgendamentoVo resultado = response.body();
                    setListaConsultas(resultado);
                } else if (response.raw() != null && response.raw().code() == 401) {
                    HistoricoAtendimentoFragment.this.activity.showDialogUsuarioDesconectado();
                } else {
                    Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<RetornoAgendamentoVo> call, Throwable t) {
                if (!isAdded()) return;
                dialog.dismiss();
                Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as the clinical request, against the dental endpoint; loadData uses it when tipo
     * is 1.
     */
    public void getAgendamentosOdontologicosFechados(final BuscaAgendamentoVo busca) {
        dialog.show();
        Call<RetornoAgendamentoVo> result = service.consultaAgendamentosOdontologicosFechados(busca);
        result.enqueue(new Callback<RetornoAgendamentoVo>() {
            @Override
            public void onResponse(Call<RetornoAgendamentoVo> call, Response<RetornoAgendamentoVo> response) {
                if (!isAdded()) return;
                dialog.dismiss();
                if (response.body() != null && response.body().retorno != null) {
                    RetornoAgendamentoVo resultado = response.body();
                    setListaConsultas(resultado);
                } else if (response.raw() != null && response.raw().code() == 401) {
                    HistoricoAtendimentoFragment.this.activity.showDialogUsuarioDesconectado();
                } else {
                    Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<RetornoAgendamentoVo> call, Throwable t) {
                if (!isAdded()) return;
                dialog.dismiss();
                Toast.makeText(HistoricoAtendimentoFragment.this.activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void getFragmentArgs(Bundle arguments) {
        // The parameter is overwritten, so values always come from the bundle written by
        // setFragmentArgs. With no bundle the fields keep their values, while absent keys read as
        // 0 and false, which gives the clinical history without back navigation.
        arguments = getArguments();
        if (arguments != null) {
            this.tipo = arguments.getInt("tipo");
            this.voltar = arguments.getBoolean("voltar");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        dependentesView = view.findViewById(R.id.dependentes);
        nomeUsuario = view.findViewById(R.id.nmUsuario);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Clearing the list first keeps the previous person's appointments from showing while the
        // new request is pending. The adapter must already have been created by setLayoutView.
        adapter.setAgendamentos(null);
        BuscaAgendamentoVo busca;

        // With no shared selection nothing is requested. The code sent is cdUsuario for the
        // account holder and cdUsuarioDependente for a dependent.
        if (AtendimentoFragment.usuario != null) {
            if (AtendimentoFragment.usuario instanceof UsuarioVo) {

                // tipo 0 means clinical, 1 means dental and anything else means coronavirus; the
                // dependent branch below makes the same choice.
                if(tipo == 0) {
                    busca = new BuscaAgendamentoVo(((UsuarioVo) AtendimentoFragment.usuario).cdUsuario);
                    getAgendamentosClinicosFechados(busca);
                }
                else if(tipo == 1) {
                    busca = new BuscaAgendamentoVo(((UsuarioVo) AtendimentoFragment.usuario).cdUsuario);
                    getAgendamentosOdontologicosFechados(busca);
                }
                else {
                    busca = new BuscaAgendamentoVo(((UsuarioVo) AtendimentoFragment.usuario).cdUsuario);
                    getAgendamentosCoronavirusFechados(busca);
                }

            } else if (AtendimentoFragment.usuario instanceof DependenteVo) {

                if(tipo == 0) {
                    busca = new BuscaAgendamentoVo(((DependenteVo) AtendimentoFragment.usuario).cdUsuarioDependente);
                    getAgendamentosClinicosFechados(busca);
                }
                else if(tipo == 1) {
                    busca = new BuscaAgendamentoVo(((DependenteVo) AtendimentoFragment.usuario).cdUsuarioDependente);
                    getAgendamentosOdontologicosFechados(busca);
                }
                else {
                    busca = new BuscaAgendamentoVo(((DependenteVo) AtendimentoFragment.usuario).cdUsuarioDependente);
                    getAgendamentosCoronavirusFechados(busca);
                }
            }
        }
    }

    @Override
    public void onClickDependente(Object dep) {
        // Writing the static field makes the choice outlive this fragment instance, so
        // setLayoutView selects the same person the next time the view is built.
        AtendimentoFragment.usuario = dep;
        setNomeUsuario();
        loadData(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_atendimento_historico, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        service = ApiUtils.getSOService();
        // The dialog needs the activity context, so it is built here. The request methods call
        // show on it, so they must not run before this.
        this.dialog = new ProgressDialog(activity);
        dialog.setMessage(getString(R.string.msg_buscando_info));
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {
        TaskResult resultVo = (TaskResult) result;
        if (taskId == 27) {
            if (resultVo.exceptionResult == null) {
                try {
                    RetornoAgendamentoVo resultado = (RetornoAgendamentoVo) resultVo.result;
                    adapter.setAgendamentos(resultado.retorno);
                    if (adapter.getItemCount() == 0) {
                        showLongToast("Não existe histórico de agendamentos.");
                    }
                } catch (Exception e) {
                    Log.e("BUSCAR_AGENDAMENTOS", String.valueOf(e.getMessage()));
                    activity.verificaMensagemRetorno(resultVo);
                }
            } else {
                activity.verificaMensagemRetorno(resultVo);
            }
            super.postExecuteTask(null, taskId);
        }
    }

    @Override
    public void preExecuteTask(int taskId, boolean showDlg, String msg) {
        // For task 27 the base dialog is forced on with a fixed message, ignoring showDlg and msg;
        // other ids get no base handling.
        if (taskId == 27) {
            super.preExecuteTask(taskId, true, "Buscando informações...");
        }
    }

    @Override
    protected void setFragmentArgs() {
        // The keys must match those read in getFragmentArgs.
        Bundle arguments = new Bundle();
        arguments.putInt("tipo", tipo);
        arguments.putBoolean("voltar", this.voltar);
        setArguments(arguments);
    }

    @Override
    protected void setLayoutView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // tipo 0 and 1 share one title resource; any other value gets the virtual consultations
        // title.
        if (this.tipo == 0 || this.tipo == 1) {
            setTitle(R.string.primeiro_atendimento_clinico);
        } else {
            setTitle("Histórico de consultas virtuais");
        }
        // The adapter is created once per fragment instance and reused when the view is rebuilt,
        // so its list stays until loadData clears it.
        if (adapter == null) {
            adapter = new ListaAgendamentosAdapter(null, 2, this.tipo);
        }

        RecyclerView rc = view.findViewById(R.id.lst_agendamentos);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rc.setLayoutManager(mLayoutManager);

        rc.setAdapter(adapter);

        // The selector is rebuilt each time with the logged-in user. The shared selection falls
        // back to that user when empty, and is then marked selected and its name shown.
        this.dependentesView.setActivity(activity);
        this.dependentesView.reset();
        this.dependentesView.addUsuario(Constants.usuario);
        if (AtendimentoFragment.usuario == null) {
            AtendimentoFragment.usuario = Constants.usuario;
        }
        this.dependentesView.setSelected(AtendimentoFragment.usuario);
        setNomeUsuario();
    }

    /**
     * An empty retorno list leaves the list blank and shows a no-history toast. Any exception
     * while filling the list is logged, and the server's dsMensagem is shown instead.
     */
    public void setListaConsultas(RetornoAgendamentoVo results) {
        try {
            adapter.setAgendamentos(results.retorno);
            if (adapter.getItemCount() == 0) {
                showLongToast("Não existe histórico de agendamentos.");
            }
        } catch (Exception e) {
            Log.e("BUSCAR_AGENDAMENTOS", String.valueOf(e.getMessage()));
            Toast.makeText(HistoricoAtendimentoFragment.this.activity, results.retornoMensagem.dsMensagem, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void setViewEvent(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Routes selector taps to onClickDependente.
        this.dependentesView.setOnDependeteClickListener(this);
    }

}
