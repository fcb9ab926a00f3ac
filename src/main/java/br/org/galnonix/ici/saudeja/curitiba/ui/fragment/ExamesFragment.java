/*
 * Lists exam results for the signed-in user or one of their dependents and opens a selected
 * result. The person is chosen in a ListaDependentes selector and held in usuario as a UsuarioVo
 * or DependenteVo. Their code is held in codUsuario, which every ExameTask is given. Task 55
 * fetches the list, and while the latest reply sets executarAtualizacao, a Handler repeats that
 * fetch every 10 seconds until onDestroyView cancels it. Task 56 fetches a result address for one
 * order number and then either shows a server message and refreshes the list, or opens the address
 * in ComprovanteFragment. The selected person is saved as JSON so it survives recreation.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.ExamesAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.tasks.ExameTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.coronavirus.AtendimentoVirtualVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoExamesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaResultadoExamesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUrlExames;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.gson.Gson;

import java.util.List;

public class ExamesFragment extends BaseFragment implements ExamesAdapter.OnDownloadClickListener, ListaDependentes.ListaDependentesListener {

    private static final String TAG = "INNER_STACKRESULTADOS_EXAMES";
    private ListaDependentes dependentesView;
    private AtendimentoVirtualVo downloadSelecionado;
    private long codUsuario;
    /**
     * Holds either a UsuarioVo for the account holder or a DependenteVo. Each branch that reads it
     * checks UsuarioVo first and otherwise treats it as DependenteVo.
     */
    private Object usuario;
    private RecyclerView rvHistoricoConsultasVirtuais;
    private ExamesAdapter adapter;
    private RestAPI service;
    private RetornoExamesVo exameRealizadoVos;
    private TextView txtNenhumRegistro;
    /**
     * The last list reply from task 55. The runnable reads its executarAtualizacao flag to decide
     * whether to post itself again.
     */
    private RetornoListaResultadoExamesVo retorno;
    boolean executarAtualizacao = false;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler();
    /**
     * Fetches the list, then reposts itself in 10 seconds if the stored reply asks for updates.
     * The fetch is asynchronous, so this check sees the previous reply, not the one just
     * requested.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            buscarListaExames();
            if(retorno != null && retorno.executarAtualizacao)
                handler.postDelayed(this, 10000);
        }
    };

    public ExamesFragment() {
    }

    public static ExamesFragment newInstance() {
        ExamesFragment fragment = new ExamesFragment();
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Uses codUsuario as it is at call time, so a refresh after a selection change loads the newly
     * chosen person.
     */
    public void buscarListaExames(){
        getTaskService().addTask(new ExameTask(this, 55, codUsuario));
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle!= null) voltar = bundle.getBoolean("voltar");

        // The usuario key is tried first. Gson returns null for a null string, so a missing key
        // falls through to the dependente key. If neither key is present, setLayoutView defaults
        // to Constants.usuario.
        if (savedInstanceState != null) {
            // dependente
            usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);
            if (usuario == null) {
                usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);
            }
        }
    }


    @Override
    protected void getLayoutField(View mView) {
        dependentesView = mView.findViewById(R.id.dependentes);
        rvHistoricoConsultasVirtuais = mView.findViewById(R.id.rv_historico_atendimentos_virtuais);
        service = ApiUtils.getSOService();
        txtNenhumRegistro = (TextView) mView.findViewById(R.id.txt_nenhum_registro);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void setLayoutView(View mView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_resultados_exames));
        dependentesView.setOnDependeteClickListener(this);
        // With nothing restored, the signed-in account holder is selected.
        if (usuario == null){
            this.usuario = Constants.usuario;
        }
        // The account holder is identified by cdUsuario and a dependent by cdUsuarioDependente,
        // and that code goes to every ExameTask.
        this.codUsuario = (usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente);
        dependentesView.setActivity(activity);
        // The selector is reset and rebuilt from Constants.usuario each time the layout is set,
        // and the restored person is then marked as selected.
        dependentesView.reset();
        dependentesView.addUsuario(Constants.usuario);
        dependentesView.setSelected(usuario);
        buscarListaExames();
    }

    @Override
    public void onClickDependente(Object dependente) {
        // Updating usuario as well as codUsuario keeps the choice in the saved state and the type
        // used for the next code lookup.
        this.codUsuario = (dependente instanceof UsuarioVo ? ((UsuarioVo) dependente).cdUsuario : ((DependenteVo) dependente).cdUsuarioDependente);
        this.usuario = dependente;
        buscarListaExames();
    }

    @Override
    protected void setViewEvent(View mView, Bundle savedInstanceState) {
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_historico_exames_covid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Pending refreshes are removed before the view is torn down, so no fetch is posted
        // against a destroyed view.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // dependente
        if (usuario != null) {
            // The key matches the runtime type, which is the order getFragmentArgs reads them back
            // in.
            if (usuario instanceof UsuarioVo) {
                outState.putString("usuario", new Gson().toJson(usuario));
            } else if (usuario instanceof DependenteVo) {
                outState.putString("dependente", new Gson().toJson(usuario));
            }
        } else {
            // Both keys are written as null when no person is selected, so restoring falls back to
            // Constants.usuario.
            outState.putString("usuario", null);
            outState.putString("dependente", null);
        }
    }

    public void setRecyclerView(List<RetornoExamesVo> listaPerguntas){
        // A new adapter is built for each list reply, including each periodic refresh, with this
        // fragment as the download listener.
        adapter = new ExamesAdapter(listaPerguntas, this);
        rvHistoricoConsultasVirtuais.setLayoutManager(new LinearLayoutManager(activity));
        rvHistoricoConsultasVirtuais.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectDownload(RetornoExamesVo historicoExame) {
        // Only the order number nrOs is passed on. The person code comes from the current
        // selection.
        buscarExameSelecionado(historicoExame.nrOs);
    }

    private void buscarExameSelecionado(String nrOs) {
        // Queues task 56 with the order number and the current person's code. preExecuteTask shows
        // "Buscando informações..." for it.
        getTaskService().addTask(new ExameTask(this, 56, nrOs, codUsuario));
    }

    @Override
    public void postExecuteTask(Object object, int taskId) {
        TaskResult result = (TaskResult)object;

        switch (taskId){
            case 55:
                // Any result that is not a RetornoListaResultadoExamesVo is treated as failure and
                // shows the exception's message.
                if(result.result != null && result.result instanceof RetornoListaResultadoExamesVo){
                    retorno = (RetornoListaResultadoExamesVo)result.result;
                    // The empty label is shown only for zero exams. For example, three exams hide
                    // it and zero shows it.
                    txtNenhumRegistro.setVisibility(retorno.exames.size() > 0 ? View.GONE : View.VISIBLE);
                    setRecyclerView(retorno.exames);
                    // The chain starts from any reply that sets the flag, including the first
                    // load, so polling begins without the runnable having run yet.
                    if(retorno.executarAtualizacao) {
                        // keep a single pending refresh
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 10000);
                    }
                }else{
                    showLongToast(((ServiceException) result.exceptionResult).mensagemException);
                }
                break;
            case 56:
                if(result.result != null){
                    RetornoUrlExames urlExame = (RetornoUrlExames)result.result;
                    // When the server sends a message instead of an address, that message is shown
                    // and the list is reloaded. Otherwise the address is opened.
                    if(urlExame.exibirMensagem) {
                        showLongToast(urlExame.dsMensagem);
                        buscarListaExames();
                    }else
                        visualizarExameSelecionado(urlExame.urlResultado);
                }else{
                    showLongToast(((ServiceException) result.exceptionResult).mensagemException);
                }
                break;
            default:
                return;
        }
        // Tasks 55 and 56 both reach this super call with the original result. Other ids return
        // above without it.
        super.postExecuteTask(object, taskId);
    }

    public void visualizarExameSelecionado(String urlExame) {
        // Opens the address with the "EXAME_GERAL" label and the current person code, replacing
        // this screen.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(urlExame, "EXAME_GERAL", codUsuario);
        activity.replaceFragment(fragment);

    }

    @Override
    public void preExecuteTask(int taskId, boolean showDialog, String message) {
        // Only task 56 calls super, always with a dialog. Task 55, including the periodic
        // refreshes, runs without a progress dialog.
        switch (taskId){
            case 56:
                super.preExecuteTask(taskId, true, "Buscando informações...");
                break;
        }
    }
}
