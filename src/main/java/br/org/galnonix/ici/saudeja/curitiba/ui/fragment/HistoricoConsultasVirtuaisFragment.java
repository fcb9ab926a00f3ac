/*
 * Shows the history of virtual consultations for the logged-in user or a chosen dependent in a
 * RecyclerView. The current selection is held in usuario and its code in codUsuario. setLayoutView
 * and each dependent click queue a VideoConsultaTask with id 25 for that code. postExecuteTask
 * handles id 25 by showing or hiding the empty-state text and filling the list, and tapping an
 * item opens a documents fragment with that consultation's files. onSaveInstanceState writes the
 * selection as JSON under "usuario" or "dependente", and getFragmentArgs reads it back.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class HistoricoConsultasVirtuaisFragment extends BaseFragment implements ConsultasVirtuaisAdapter.OnConsultaClickListener, ListaDependentes.ListaDependentesListener {

    /**
     * Value returned by getFragmentTag to identify this fragment.
     */
    private final static String TAG = "INNER_STACKHISTORICO_CONSULTAS";

    private ConsultasVirtuaisAdapter adapter;
    private List<ExameRealizadoVo> exameRealizadoVos;
    private RestAPI service;

    private TextView txtNenhumRegistro;
    private ListaDependentes dependentesView;
    /**
     * Holds either a UsuarioVo or a DependenteVo, so it is typed Object and the code branches on
     * instanceof before casting.
     */
    private Object usuario;

    private AtendimentoVirtualVo downloadSelecionado;

    private RecyclerView rvHistoricoConsultasVirtuais;
    /**
     * Code of the current selection. It is set only in setLayoutView and in
     * onClickDependente, and visualizarExameSelecionado reads it.
     */
    private long codUsuario;

    /**
     * Sets no arguments, so voltar is read only if a caller supplies an arguments Bundle.
     */
    public static HistoricoConsultasVirtuaisFragment newInstance() {
        HistoricoConsultasVirtuaisFragment fragment = new HistoricoConsultasVirtuaisFragment();
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void setFragmentArgs() {}

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {

            voltar = args.getBoolean("voltar");
        }

        if(savedInstanceState != null) {

            Gson gson = new Gson();

            // Gson returns null for a null string, so when only "dependente" was saved this yields
            // null and the dependent key is tried next.
            usuario = gson.fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);

            if (usuario == null) {
                usuario = gson.fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
            }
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
        txtNenhumRegistro = view.findViewById(R.id.txt_nenhum_registro);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {}

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {}

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.historico_consultas));

        dependentesView.setOnDependeteClickListener(this);

        // With nothing restored, the logged-in user becomes the selection. codUsuario then
        // follows the selection, restored or not.
        if(usuario == null) {

            usuario = Constants.usuario;

            codUsuario = ((UsuarioVo)usuario).cdUsuario;
        }

        // Anything that is not a UsuarioVo is cast to DependenteVo, so only these two types may be
        // stored in usuario. Example: a restored dependent gives cdUsuarioDependente, and the
        // logged-in user gives cdUsuario.
        codUsuario = usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;

        dependentesView.setActivity(activity);
        // The selector is reset and refilled from Constants.usuario each time the layout is set,
        // and then the current selection is marked.
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);

        // The first load queries the code of the selection, which may be a restored dependent.
        getTaskService().addTask(new VideoConsultaTask(this, 25, codUsuario));
    }

    @Override
    public void onClickDependente(Object usuario) {

        // codUsuario is updated before the task is queued, so a later visualizarExameSelecionado
        // uses the newly picked person.
        codUsuario = usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo)usuario).cdUsuarioDependente;
        this.usuario = usuario;

        // Each click queues a fresh request, and its result arrives in postExecuteTask under case
        // 25.
        getTaskService().addTask(new VideoConsultaTask(this, 25, codUsuario));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_historico_consultas_virtuais, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the key matching the runtime type is written. With no selection, both keys are
        // stored as null, and setLayoutView then falls back to the logged-in user.
        if(usuario != null) {

            if(usuario instanceof UsuarioVo) {

                outState.putString("usuario", new Gson().toJson(usuario));

            } else if(usuario instanceof DependenteVo) {

                outState.putString("dependente", new Gson().toJson(usuario));
            }

        } else {

            outState.putString("usuario", null);
            outState.putString("dependente", null);
        }
    }

    @Override
    public void onSelectConsulta(VideoConsultaVo consultaVo) {

        // Hands the consultation's arquivos list to the documents screen, which replaces this one.
        DocumentosConsultasVirtuaisFragment fragment = DocumentosConsultasVirtuaisFragment.newInstance(consultaVo.arquivos);
        activity.replaceFragment(fragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {

        // The cast assumes every result delivered here is a TaskResult.
        TaskResult taskResult = (TaskResult)result;

        switch(taskId) {

            case 25:

                if(taskResult.exceptionResult == null) {

                    // Clearing the adapter makes setRecyclerView build a new one for this list
                    // instead of keeping the adapter bound to the previous person's results.
                    adapter = null;
                    RetornoVideoConsultasDocumentos retorno = (RetornoVideoConsultasDocumentos) taskResult.result;

                    if (retorno.retorno != null && retorno.retorno.atendimentos != null) {

                        // Example: 0 atendimentos makes the empty-state text VISIBLE and binds an
                        // empty list; 3 atendimentos hide it with GONE.
                        txtNenhumRegistro.setVisibility(retorno.retorno.atendimentos.size() > 0 ? View.GONE : View.VISIBLE);

                        setRecyclerView(retorno.retorno.atendimentos);

                    } else {

                        // When retorno or its atendimentos is null, the activity's message check
                        // handles the result and the list is left as it was.
                        activity.verificaMensagemRetorno(taskResult);
                    }

                } else {

                    activity.verificaMensagemRetorno(taskResult);
                }

                // This case passes null to the base handler, while the default branch passes the
                // result through.
                super.postExecuteTask(null, taskId);

            break;

            default:

                super.postExecuteTask(result, taskId);
                activity.verificaMensagemRetorno(taskResult);
        }
    }

    @Override
    public void preExecuteTask(int taskId, boolean cancelable, String message) {
        // The caller's cancelable flag and message are replaced, so every task shows as cancelable
        // with the same processing text.
        super.preExecuteTask(taskId, true, "Processando informações...");
    }

    public void setRecyclerView(List<VideoConsultaVo> list) {
        // An existing adapter is kept and the new list is ignored. postExecuteTask nulls the
        // adapter first, so its results get a fresh one.
        if (adapter == null) {
            adapter = new ConsultasVirtuaisAdapter(list, this, null);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvHistoricoConsultasVirtuais.setLayoutManager(layoutManager);
        rvHistoricoConsultasVirtuais.setAdapter(adapter);
    }

    public void visualizarExameSelecionado(String protocoloExame) {
        // Opens the receipt for the given protocol under type "EXAME_CORONAVIRUS", using the code
        // of the current selection.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(protocoloExame, "EXAME_CORONAVIRUS", codUsuario);
        activity.replaceFragment(fragment);
    }
}
