/*
 * Shows the signed-in user's dependents in a list and runs three server tasks through the shared
 * task service: unlinking a dependent, fetching a page address for adding one, and reloading the
 * dependents list. Each task is queued as a LoginTask with a numeric id. preExecuteTask picks the
 * progress message for that id, and postExecuteTask dispatches the TaskResult on the same id. The
 * list itself lives in Constants.usuario.dependentes, which is shared app state: this fragment
 * reads it when laying out and overwrites it when a reload returns. A successful unlink clears
 * that list and queues the reload, whose result refreshes the adapter.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.DependenteAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.LoginTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao.EcidadaoDependentesFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.common.RetornoMensagem;
import br.org.galnonix.ici.saudeja.domain.model.common.CamadaType;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoPesquisaUsuarioVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;

import java.util.ArrayList;

public class DependenteFragment extends BaseFragment {

    /**
     * Returned by getFragmentTag as this fragment's tag.
     */
    private static final String TAG = "INNER_STACKDEPENDENTE";
    private TextView senha;
    private LinearLayout addDependente;
    private Menu menu;
    private AlertDialog alert;
    private String cpfCartao;
    private String data;
    private Button btnDependente;
    /**
     * Kept across view recreation: setLayoutView builds it only when null, so the same adapter is
     * reattached to each new RecyclerView.
     */
    private DependenteAdapter adapter;

    public DependenteFragment() {
    }

    /**
     * voltar is set to true and written into the arguments, so getFragmentArgs can read it back
     * when the fragment is recreated from its arguments.
     */
    public static DependenteFragment newInstance() {
        DependenteFragment fragment = new DependenteFragment();
        fragment.voltar = true;
        fragment.setFragmentArgs();
        return fragment;
    }

    /**
     * Queues task 8 with the chosen dependent. preExecuteTask shows "Processando..." for it, and
     * on success postExecuteTask clears the shared list and queues a reload.
     */
    public void desvincularDependente(DependenteVo dependente){
       getTaskService().addTask(new LoginTask(this, 8, dependente));
    }


    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // With no arguments bundle, voltar keeps whatever value the instance already holds.
        if (bundle!= null) voltar = bundle.getBoolean("voltar");

    }

    @Override
    protected void getLayoutField(View mView) {
        btnDependente = (Button) mView.findViewById(R.id.btn_add_dependente);
    }

    @Override
    protected void setLayoutView(View mView, Bundle savedInstanceState) {
        setTitle(R.string.meus_dependentes);
        // Reusing an existing adapter keeps the data it was given by the last reload when only the
        // view is rebuilt.
        if(adapter == null) adapter = new DependenteAdapter(this);
        RecyclerView listDependentes = mView.findViewById(R.id.dependentes_list);
        listDependentes.setLayoutManager(new LinearLayoutManager(activity));
        listDependentes.setAdapter(adapter);
        // Shows whatever the shared list holds at layout time. After a successful unlink it is
        // null until task 5 returns and replaces it.
        adapter.setAdapterData(Constants.usuario.dependentes);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void setViewEvent(View mView, Bundle savedInstanceState) {
        btnDependente.setOnClickListener(this);
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        this.setArguments(bundle);
    }

    /**
     * super.onClick runs for every view, including the add button after its task is queued.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_dependente) {
            // Queues task 27 with the flag true. Its result carries the address opened in
            // EcidadaoDependentesFragment.
            getTaskService().addTask(new LoginTask(this, 27, true));

        }
        super.onClick(v);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_dependente, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume both clear the activity's modal, so one is removed whichever way the
        // fragment leaves or enters the foreground.
        activity.removeModal();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.removeModal();
    }

    /**
     * Cases that return early call super themselves, and cases that break reach the shared super
     * call at the end. Default returns without calling super, so results for other task ids are
     * ignored here.
     */
    @Override
    public void postExecuteTask(Object object, int taskId) {
        TaskResult result = (TaskResult) object;
        switch (taskId) {
            case 7:
                Retorno retorno = (Retorno) result.result;
                // Success means the message layer id equals CamadaType.SUCESSO's id. A null result
                // or message skips the reload but still reaches the message check below.
                if (retorno != null && retorno.retornoMensagem != null && retorno.retornoMensagem.idCamada.getId() == CamadaType.SUCESSO.getId()){
                    // The shared list is cleared before the reload is queued, so a layout built in
                    // between shows nothing rather than the dependent just removed.
                    Constants.usuario.dependentes = null;
                    getTaskService().addTask(new LoginTask(this, 5, Constants.usuario.cdUsuario));
                }
                // super runs before verificaMensagemRetorno, so the server message is shown for
                // both success and failure.
                super.postExecuteTask(null, taskId);
                activity.verificaMensagemRetorno(result);
                return;
            case 27:
                if (result.exceptionResult == null) {
                    try {
                        RetornoPesquisaUsuarioVo pesquisaUsuarioVo = (RetornoPesquisaUsuarioVo) result.result;
                        // With no address in the reply, a default error toast is shown and nothing
                        // is opened.
                        if (pesquisaUsuarioVo.url != null) {
                            // ?mobile=1 is appended to the address as received and stored back
                            // into the reply before the web fragment opens it in place of this
                            // screen.
                            pesquisaUsuarioVo.url = pesquisaUsuarioVo.url + "?mobile=1";
                            EcidadaoDependentesFragment fragment = EcidadaoDependentesFragment.newInstance(pesquisaUsuarioVo.url);
                            activity.replaceFragment(fragment);
                        } else {
                            Toast.makeText(activity, getString(R.string.msg_erro_default), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the reply, such as a failed cast, ends in a
                        // generic long toast instead of a crash.
                        showLongToast("Ocorreu um erro. Tente novamente mais tarde.");
                    }
                } else {
                    // A failed task 27 lets verificaMensagemRetorno report the error and returns,
                    // skipping the shared super call.
                    super.postExecuteTask(null, taskId);
                    activity.verificaMensagemRetorno(result);
                    return;
                }
                break;
            case 5:
                if (result.exceptionResult == null){
                    RetornoListaDependentesVo retorno1 = (RetornoListaDependentesVo) result.result;
                    // A null list from the server is stored as an empty ArrayList, so the shared
                    // state is not null after a reload. The adapter still receives the raw value.
                    if(retorno1.retorno == null)
                        Constants.usuario.dependentes = new ArrayList<DependenteVo>();
                    else{
                        Constants.usuario.dependentes = retorno1.retorno;
                    }
                    adapter.setAdapterData(retorno1.retorno);
                    super.postExecuteTask(null, taskId);
                }else{
                    super.postExecuteTask(null, taskId);
                    activity.verificaMensagemRetorno(result);
                }
                break;
            case 8:
                // The result is checked for null before it is cast to Retorno, so an empty result
                // simply skips the reload.
                RetornoMensagem retornoMensagem1 = result.result != null ? ((Retorno) result.result).retornoMensagem : null;
                if (retornoMensagem1 != null && retornoMensagem1.idCamada.getId() == CamadaType.SUCESSO.getId()){
                    Constants.usuario.dependentes = null;
                    getTaskService().addTask(new LoginTask(this, 5, Constants.usuario.cdUsuario));
                }
                super.postExecuteTask(null, taskId);
                activity.verificaMensagemRetorno(result);
                return;
            default:
                return;
        }
        super.postExecuteTask(null, taskId);
    }

    @Override
    public void preExecuteTask(int taskId, boolean showDialog, String message) {
        // Ids 8, 5 and 27 replace the caller's message and always ask for a dialog, ignoring
        // showDialog. Any other id returns without calling super, so no dialog appears.
        switch (taskId) {
            case 8:
                message = "Processando...";
                break;
            case 5:
                message = "Atualizando informações...";
                break;
            case 27:
                message = "Carregando...";
                break;
            default:
                return;
        }
        super.preExecuteTask(taskId, true, message);
    }
}
