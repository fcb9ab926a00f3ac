/*
 * Lists the COVID exam results of the logged-in user or of a chosen dependent, and opens the
 * document of one exam. Requests run as CovidTask jobs through the base task service: id 28
 * fetches the list for codUsuario, and id 29 fetches a URL for an exam's nrOs. postExecuteTask
 * sends each reply to the list or to ComprovanteFragment. The selected person lives in the usuario
 * field, with codUsuario derived from it. It is saved as JSON under a type-specific key and read
 * back in getFragmentArgs, and setLayoutView then selects it and loads the list.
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
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.curitiba.adapters.AtendimentoCoronaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.CovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.coronavirus.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.vo.coronavirus.ExameRealizadoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoExamesRealizados;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlCoronavirus;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HistoricoExamesCovidFragment extends BaseFragment implements AtendimentoCoronaAdapter.OnDownloadClickListener,
        ListaDependentes.ListaDependentesListener {

    private static final String TAG = "INNER_STACKRESULTADOS_EXAMES";
    private ListaDependentes dependentesView;
    private RecyclerView rvHistoricoConsultasVirtuais;

    private RestAPI service;
    private AtendimentoVirtualVo downloadSelecionado;
    private AtendimentoCoronaAdapter adapter;
    private List<ExameRealizadoVo> exameRealizadoVos;
    /**
     * Code sent with task 28 and to ComprovanteFragment: cdUsuario for the account holder,
     * cdUsuarioDependente for a dependent.
     */
    private long codUsuario;
    /**
     * Holds either a UsuarioVo or a DependenteVo; it stays null until restored from saved state or
     * defaulted in setLayoutView.
     */
    private Object usuario;
    private TextView txtNenhumRegistro;


    /**
     * setFragmentArgs writes nothing here, so the fragment carries no arguments and voltar keeps
     * its default.
     */
    public static HistoricoExamesCovidFragment newInstance() {
        HistoricoExamesCovidFragment fragment = new HistoricoExamesCovidFragment();
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.voltar = arguments.getBoolean("voltar");
        }

        if (savedInstanceState != null) {

            // Each save writes only one of the two keys, so UsuarioVo is tried first. When
            // "usuario" is absent or null, Gson returns null and the dependent key is parsed
            // instead.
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
        this.service = ApiUtils.getSOService();
        exameRealizadoVos = new ArrayList<>();

        txtNenhumRegistro = view.findViewById(R.id.txt_nenhum_registro);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onClickDependente(Object usuario) {
        // Any selection that is not a UsuarioVo is cast to DependenteVo.
        if (usuario instanceof UsuarioVo)
            codUsuario = ((UsuarioVo) usuario).cdUsuario;
        else
            codUsuario = ((DependenteVo) usuario).cdUsuarioDependente;

        this.usuario = usuario;
        buscarListaExames();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_historico_exames_covid, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key records the type, so restoring can pick the right class; with no selection both
        // keys are stored as null.
        if (usuario != null) {
            if (usuario instanceof UsuarioVo)
                outState.putString("usuario", new Gson().toJson(usuario));
            else if (usuario instanceof DependenteVo)
                outState.putString("dependente", new Gson().toJson(usuario));
        } else {
            outState.putString("usuario", null);
            outState.putString("dependente", null);
        }
    }

    @Override
    public void onSelectDownload(ExameRealizadoVo download) {
        // nrOs identifies the exam whose document URL task 29 fetches.
        buscarExameSelecionado(download.nrOs);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void postExecuteTask(Object result, int taskId) {
        // Only ids 28 and 29 reach the base handler afterwards, and other ids return at once. A
        // failed task's exceptionResult is cast to ServiceException to show its message.
        switch (taskId) {
            case 29:
                TaskResult taskResult = (TaskResult) result;
                if(taskResult.exceptionResult == null) {
                    RetornoUrlCoronavirus resultado = (RetornoUrlCoronavirus) taskResult.result;
                    visualizarExameSelecionado(resultado.retorno);
                }else
                    showLongToast(((ServiceException) taskResult.exceptionResult).mensagemException);
                break;
            case 28:
                TaskResult result1 = (TaskResult) result;

                if(result1.exceptionResult == null) {
                    RetornoExamesRealizados resultado = (RetornoExamesRealizados) result1.result;
                    // The no-records text shows only for an empty list: size 0 gives VISIBLE and
                    // size 3 gives GONE.
                    txtNenhumRegistro.setVisibility(resultado.retorno.size() > 0? View.GONE: View.VISIBLE);
                    exameRealizadoVos = resultado.retorno;
                    setRecyclerView(exameRealizadoVos);
                }else
                    showLongToast(((ServiceException) result1.exceptionResult).mensagemException);
                break;
            default:
                return;
        }
        super.postExecuteTask(result, taskId);
    }

    @Override
    public void preExecuteTask(int taskId, boolean showDlg, String msg) {
        // Every task shows the processing dialog, whatever showDlg and msg were passed.
        super.preExecuteTask(taskId, true, getString(R.string.dialog_processando));
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_resultados_exames));
        dependentesView.setOnDependeteClickListener(this);

        // With nothing restored, the logged-in user is used and cast to UsuarioVo.
        if(usuario == null) {
            usuario = Constants.usuario;
            codUsuario = ((UsuarioVo) usuario).cdUsuario;
        } else if (usuario instanceof UsuarioVo)
            codUsuario = ((UsuarioVo) usuario).cdUsuario;
        else
            codUsuario = ((DependenteVo) usuario).cdUsuarioDependente;

        dependentesView.setActivity(activity);
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);

        // The list is requested each time the view is laid out, including after recreation.
        buscarListaExames();
    }

    public void setRecyclerView(List<ExameRealizadoVo> exameRealizadoVos) {

        // A new adapter and layout manager are built for each result, replacing the previous list
        // as a whole.
        adapter = new AtendimentoCoronaAdapter(exameRealizadoVos, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rvHistoricoConsultasVirtuais.setLayoutManager(mLayoutManager);

        rvHistoricoConsultasVirtuais.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setViewEvent(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    private void buscarExameSelecionado(String nrOs){
        getTaskService().addTask(new CovidTask(this, 29,
                nrOs));
    }

    public void buscarListaExames(){
        getTaskService().addTask(new CovidTask(this, 28,
                codUsuario));
    }

    public void visualizarExameSelecionado(String url){
        // The URL from task 29 is passed with the label EXAME_CORONAVIRUS and the current person's
        // code, and ComprovanteFragment then replaces this fragment.
        ComprovanteFragment comprovante = ComprovanteFragment.newInstance(url,
                "EXAME_CORONAVIRUS", codUsuario);
        activity.replaceFragment(comprovante);
    }
}
