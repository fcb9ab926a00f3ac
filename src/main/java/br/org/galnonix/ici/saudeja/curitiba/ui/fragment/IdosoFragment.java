/*
 * Lists the elderly patients tied to the logged-in user and lets the user set or clear each
 * patient's bedridden status through numbered server tasks. setLayoutView attaches the adapter and
 * queues routine 17. postExecuteTask handles each result by its routine number. A successful
 * routine 17 fills the adapter and stores the server's confirmation title and text for
 * mostrarDialogInfo. Routines 18 and 19, queued by declararPacienteAcamado and
 * declararPacienteNaoAcamado, show the server's message, and its Ok button reloads the list.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.IdosoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.vo.output.DadosIdosoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaPacienteIdosoVo;
import br.org.galnonix.ici.saudeja.vo.usuario.IdosoVo;

import androidx.lifecycle.viewmodel.CreationExtras;

public class IdosoFragment extends BaseFragment implements IdosoAdapter.OnClickOptionsIdoso {
    /**
     * Returned by getFragmentTag.
     */
    final private static String TAG = "INNER_STACKPACIENTE_IDOSO";
    private LinearLayout addDependente;
    private AlertDialog alert;
    public AlertDialog customDialog;
    private TextView senha;
    private String cpfCartao, data;
    private Menu menu;
    private IdosoAdapter adapter;
    /**
     * Both dialog texts come from the last successful routine 17 result and stay null until one
     * arrives.
     */
    public String msgDialog;
    public String tituloDialog;

    public IdosoFragment() {
        // Required empty public constructor
    }

    /**
     * voltar is written into the arguments bundle so getFragmentArgs can read it back after the
     * fragment is recreated.
     */
    public static IdosoFragment newInstance() {
        IdosoFragment fragment = new IdosoFragment();
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        // With no arguments, voltar keeps its current value.
        Bundle args = this.getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }


    public void mostrarDialogInfo(IdosoVo idoso) {

        // customDialog is assigned before any click can happen, so the listener can dismiss it.
        // Any view id other than R.id.esqButton counts as confirmation and queues routine 18 for
        // this patient. Every click dismisses the dialog.
        customDialog = activity.showCustomDialog(-1, true, tituloDialog, msgDialog,
                "Cancelar", R.color.colorDestaqueAcoes, "Confirmar", R.color.colorPrimary, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() != R.id.esqButton) {
                            declararPacienteAcamado(idoso);
                        }
                        customDialog.dismiss();
                    }
                });


    }

    public void mostrarDialogSucesso(String titulo, String msg) {
        // The left label is null, so only Ok is offered. Dismissing it reloads the list so the
        // changed status shows.
        customDialog = activity.showCustomDialog(-1, true, titulo, msg, null, R.color.colorDestaqueAcoes, "Ok", R.color.colorPrimary, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                buscarPacientesIdosos();
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
        super.onClick(view);
    }

    @Override
    public void onClickAcamado(IdosoVo idosoVo) {
        // Setting the status needs confirmation first, while clearing it below queues routine 19
        // at once.
        mostrarDialogInfo(idosoVo);
    }

    @Override
    public void onClickRemoverAcamado(IdosoVo idosoVo) {
        declararPacienteNaoAcamado(idosoVo);
    }

    @Override
    public void onClickDriveThru() {

    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_idoso, container, false);
    }

    @Override
    public void postExecuteTask(Object result, int rotina) {

        // The routine numbers in this switch match the ones given to LoginTask in the three
        // request methods at the end.
        TaskResult resultRequest = (TaskResult) result;

        switch (rotina) {
            case 18:
            case 19:
                // On success the method returns early, so verificaMensagemRetorno at the bottom
                // runs only for failed requests and routines not listed here.
                if (resultRequest.exceptionResult == null) {
                    Retorno retorno = (Retorno) resultRequest.result;
                    RetornoMensagem retornoMensagem = retorno.retornoMensagem;
                    mostrarDialogSucesso(retornoMensagem.dsTitulo,retornoMensagem.dsMensagem);
                    super.postExecuteTask(null, rotina);
                    return;
                }
                super.postExecuteTask(null, rotina);
                break;

            case 17:
                if (resultRequest.exceptionResult == null) {
                    RetornoListaPacienteIdosoVo usuarioComGruposVo = (RetornoListaPacienteIdosoVo) resultRequest.result;
                    DadosIdosoVo dadosIdosoVo = usuarioComGruposVo.retorno;
                    msgDialog = dadosIdosoVo.mensagemDialogAcamado;
                    tituloDialog = dadosIdosoVo.tituloDialogAcamado;
                    // The adapter was created in setLayoutView before routine 17 was queued, so it
                    // exists here.
                    adapter.setAdapterData(dadosIdosoVo.listaPacientesIdosos);
                    super.postExecuteTask(null, rotina);
                    return;
                }
                super.postExecuteTask(null, rotina);
                break;

            default:
                super.postExecuteTask(result, rotina);
        }

        // Reached by routines 17, 18 and 19 only when exceptionResult is set, and by every other
        // routine.
        activity.verificaMensagemRetorno(resultRequest);
    }

    @Override
    public void preExecuteTask(int rotina, boolean progresso, String mensagemProgresso) {
        // The caller's progress flag and text are ignored, so every task shows a progress
        // indicator with this fixed message.
        super.preExecuteTask(rotina, true, "Processando...");
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        this.setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstaceState) {
        setTitle(R.string.paciente_idoso);


        // The adapter is created once per fragment instance and reused when the view is rebuilt.
        // Its data is replaced by the load queued below.
        if (adapter == null) {
            adapter = new IdosoAdapter(this);
        }

        RecyclerView dependentes_list = (RecyclerView) view.findViewById(R.id.dependentes_list);
        dependentes_list.setLayoutManager(new LinearLayoutManager(activity));
        dependentes_list.setAdapter(adapter);

        buscarPacientesIdosos();
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstaceState) {

    }

    public void buscarPacientesIdosos() {

        // Uses the logged-in user's code from Constants.usuario, which must be set before the view
        // is built.
        getTaskService().addTask(new LoginTask(IdosoFragment.this, 17,
                Constants.usuario.cdUsuario));
    }

    public void declararPacienteAcamado(IdosoVo idosoVo) {

        // The patient's own cdUsuario is sent, not the logged-in user's.
        getTaskService().addTask(new LoginTask(IdosoFragment.this, 18,
                idosoVo.cdUsuario));

    }

    public void declararPacienteNaoAcamado(IdosoVo idosoVo) {

        // Same request shape as routine 18, with routine 19.
        getTaskService().addTask(new LoginTask(IdosoFragment.this, 19,
                idosoVo.cdUsuario));

    }

}
