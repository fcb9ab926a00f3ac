/*
 * Shows the vaccination units available to one person, either the logged-in user or one of their
 * dependents, chosen by codUsuario. newInstance stores that code and voltar in the arguments.
 * setLayoutView fills the dependents header, marks the person whose code matches as selected, then
 * queues routine 38. When routine 38 returns a non-empty list, postExecuteTask builds a new
 * adapter from it. Tapping a unit opens AtendimentoFragment with the person's and the unit's
 * contract codes. The info menu item opens ComprovanteFragment.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.UnidadesAgendamentoVacinacaoAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.RespostaVacinaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.EnvioBuscarAgendamentosVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.InformacaoContratoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaInformacaoContratoVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class LocalAgendamentoVacinaFragment extends BaseFragment implements UnidadesAgendamentoVacinacaoAdapter.OnClickUnidadeSaude {

    private static int CONFIRMAR = 1;
    private static int REMARCAR = 2;
    private static int RECUSAR = 3;

    final private static String TAG = "INNER_STACKLOCAL_AGENDAMENTO";
    private ListaDependentes dependentesView;
    private RespostaVacinaVo vacinaVo;
    private UnidadesAgendamentoVacinacaoAdapter adapter;
    private AlertDialog alert;
    private View viewDependentes;
    /**
     * This is the code of the person whose units are listed. It is saved in and restored from the
     * arguments bundle, so it survives recreation.
     */
    private long codUsuario;
    /**
     * Holds Constants.usuario typed as Object, so each use casts it to UsuarioVo.
     */
    private Object usuario;
    private int idStatusVacina;
    private CardView cvInfo;
    private boolean recarregarTela = false;
    private RecyclerView rvConsultas;
    private String msgDialogDriveThru;


    public LocalAgendamentoVacinaFragment() {
    }

    public static LocalAgendamentoVacinaFragment newInstance(long codUsuario) {
        LocalAgendamentoVacinaFragment fragment = new LocalAgendamentoVacinaFragment();
        fragment.voltar = true;
        fragment.codUsuario = codUsuario;
        fragment.setFragmentArgs();

        // This call runs only when the fragment is built through newInstance. A fragment the
        // system recreates from its arguments skips it.
        AppUtil.setPath(null, 2, true);

        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    public void buscarLocaisVacinacao() {
        // Routine 38 is the case handled in postExecuteTask.
        getTaskService().addTask(new MonitoramentoCovidTask(LocalAgendamentoVacinaFragment.this, 38, codUsuario));
    }

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if (args != null) {
            voltar = args.getBoolean("voltar");
            codUsuario = args.getLong("codUsuario");
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {


        // setLayoutView and setRecyclerView use these views without null checks, so they must be
        // bound first.
        dependentesView = (ListaDependentes) view.findViewById(R.id.view_dependentes);
        rvConsultas = (RecyclerView) view.findViewById(R.id.rv_locais_vacinacao);
        cvInfo = (CardView) view.findViewById(R.id.card_info);


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void setViewEvent(View view, Bundle savedInstaceState) {

    }

    public void mostraComprovante() {
        // Passes a fixed URL and key together with the current person's code.
        ComprovanteFragment fragment = ComprovanteFragment.newInstance(Constants.urlInfoVacina, "INFO_VACINA_COVID", codUsuario);
        activity.replaceFragment(fragment);
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the two photo ids open the image capture dialog. Every other click goes to the base
        // class.
        if (id == R.id.imgEditarFoto || id == R.id.layoutFoto) {
            getDialogImageCapture().show();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickUnidade(InformacaoContratoVo informacaoContratoVo) {
        // The request carries the selected person and the tapped unit's contract. It is handed to
        // AtendimentoFragment together with the value 9.
        EnvioBuscarAgendamentosVo envioBuscarAgendamentosVo = new EnvioBuscarAgendamentosVo();
        envioBuscarAgendamentosVo.cdUsuario = codUsuario;
        envioBuscarAgendamentosVo.cdContrato = informacaoContratoVo.cdContrato;
        AtendimentoFragment fragment = AtendimentoFragment.newInstance(9, envioBuscarAgendamentosVo);
        activity.replaceFragment(fragment);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_local_agendamento_vacina, container, false);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.info) {
            mostraComprovante();
            // Returns false instead of true, so the selection is not reported as consumed.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void postExecuteTask(Object result, int rotina) {
        TaskResult resultRequest = (TaskResult) result;
        switch (rotina) {
            case 38:
                if (resultRequest.exceptionResult == null) {
                    RetornoListaInformacaoContratoVo listaInformacaoContratoVo = (RetornoListaInformacaoContratoVo) resultRequest.result;
                    TextView noresults = (TextView) activity.findViewById(R.id.txt_nenhum_registro);
                    // An empty or null list leaves the RecyclerView as it was, with no new
                    // adapter.
                    if (listaInformacaoContratoVo.retorno != null && listaInformacaoContratoVo.retorno.size() > 0) {
                        setRecyclerView(listaInformacaoContratoVo.retorno);
                    }
                } else {
                    // On failure the message check runs here. For unknown routines it runs after
                    // the base call below.
                    activity.verificaMensagemRetorno(resultRequest);

                }

                // The base class gets null for routine 38 on both the success and the failure
                // path.
                super.postExecuteTask(null, rotina);
                break;
            default:
                super.postExecuteTask(result, rotina);
                activity.verificaMensagemRetorno(resultRequest);
        }
    }

    @Override
    public void preExecuteTask(int rotina, boolean progresso, String mensagemProgresso) {
        // The passed flag and text are ignored, so a progress indicator with this fixed text
        // always shows.
        super.preExecuteTask(rotina, true, "Processando informações...");
    }

    @Override
    protected void setFragmentArgs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("voltar", voltar);
        bundle.putLong("codUsuario", codUsuario);
        this.setArguments(bundle);
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstaceState) {
        setTitle(getString(R.string.title_locais_vacinacao));
        usuario = Constants.usuario;
        dependentesView.setActivity(this.activity);
        dependentesView.reset();
        // The logged-in user is always added to the header, whichever person is being viewed.
        dependentesView.addUsuario((UsuarioVo) usuario);
        // If codUsuario equals the user's own code, the user is selected. Otherwise every
        // dependent with that code is selected in turn, so with duplicates the last one wins. For
        // example, if the user is 100 and codUsuario is 205, the dependent with
        // cdUsuarioDependente 205 is selected. If nobody matches, this code selects nobody.
        if (((UsuarioVo) usuario).cdUsuario == codUsuario) {
            dependentesView.setSelected(usuario);
        } else {
            for (DependenteVo dependenteVo : ((UsuarioVo) usuario).dependentes) {
                if (dependenteVo.cdUsuarioDependente == codUsuario) {
                    dependentesView.setSelected(dependenteVo);
                }
            }
        }

        // The units are fetched after the header is set up, each time the view is laid out.
        buscarLocaisVacinacao();
    }

    public void setRecyclerView(List<InformacaoContratoVo> planos) {
        // Each result replaces the adapter with a new one built from the returned list, instead of
        // updating the old one.
        adapter = new UnidadesAgendamentoVacinacaoAdapter(LocalAgendamentoVacinaFragment.this, planos);
        rvConsultas.setHasFixedSize(true);
        rvConsultas.setLayoutManager(new LinearLayoutManager(activity));
        rvConsultas.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
