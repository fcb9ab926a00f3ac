/*
 * Shows a user's pre-natal agenda in one RecyclerView with two tabs: scheduled events and a paged
 * history. Each tab fetches its data through RestAPI with Retrofit's enqueue, using the user code
 * from PreNatalFragment, and shows a progress dialog until the callback runs. Results go into
 * mList or mListHistorico, and a new adapter for that list is set on the shared rvEventos, so the
 * list shows whichever request answered last. A load-more click asks for the next history page and
 * appends it. A callback with a consultation type opens a matching attendance screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.AgendaPreNatalAdapter;
import br.org.galnonix.ici.saudeja.curitiba.adapters.HistoricoAgendaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.consultasexames.ConsultaAtendimentoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.ext.FragmentExtKt;
import br.org.galnonix.ici.saudeja.vo.output.RetornoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.AgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.BuscaHistoricoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing both adapter listener interfaces lets the fragment pass itself to either adapter as
 * the receiver of item clicks.
 */
public class AgendaPreNatalFragment extends BaseFragment implements AgendaPreNatalAdapter.AgendaPreNatalListener, HistoricoAgendaAdapter.HistoricoPreNatalListener {

    /**
     * Returned by getFragmentTag and passed as the tag when ConsultaAtendimentoFragment replaces
     * this fragment.
     */
    private static final String TAG = "INNER_STACKAGENDA_PRE_NATAL";

    private Button btnProgramados;
    private Button btnHistorico;
    private RecyclerView rvEventos;

    private AgendaPreNatalAdapter adapter;
    /**
     * Both lists are created in onViewCreated. mList is replaced on each scheduled fetch, while
     * mListHistorico grows page by page and is reset only when the history tab is tapped.
     */
    private List<AgendaPreNatalVo> mList;
    private List<AgendaPreNatalVo> mListHistorico;

    /**
     * Page number of the history request, starting at 1. onClick resets it to 1 and
     * onClickCarregarMais raises it by one.
     */
    private int pagina = 1;

    private RestAPI service;

    /**
     * setFragmentArgs is empty in this class, so tipo is set only on the new instance and not
     * stored in the arguments.
     */
    public static AgendaPreNatalFragment newInstance(int tipo) {
        AgendaPreNatalFragment fragment = new AgendaPreNatalFragment();
        fragment.tipo = tipo;
        fragment.setFragmentArgs();

        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle bundle) { }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Requests page pagina of the history for the current user and, on success, appends it to
     * whatever earlier pages mListHistorico already holds.
     */
    public void getHistoricoAtendimentos() {
        activity.showDialog(true,getString(R.string.msg_buscando_info));
        service.getHistoricoAgendaPreNatal(new BuscaHistoricoAgendaPreNatalVo(PreNatalFragment.getCodUsuario(), this.pagina)).enqueue(new Callback<RetornoAgendaPreNatalVo>() {
            @Override
            public void onResponse(Call<RetornoAgendaPreNatalVo> call, Response<RetornoAgendaPreNatalVo> response) {
                activity.dismissDialog();
                if (response.body() != null && response.body().retorno != null) {
                    // An empty page hides the view laid out one past the last loaded item; with 10
                    // items loaded, that is the view at position 10. If no view is laid out there,
                    // the else branch appends the empty page and rebuilds the adapter.
                    if (response.body().retorno.size() == 0 && rvEventos.getLayoutManager().findViewByPosition(mListHistorico.size()) != null) {
                        rvEventos.getLayoutManager().findViewByPosition(mListHistorico.size()).setVisibility(View.GONE);
                    } else {
                        // Appending keeps the earlier pages, and a new adapter is built over the
                        // whole list each time.
                        mListHistorico.addAll(response.body().retorno);
                        setRecyclerViewHistorico();
                    }
                } else {
                    // Without retorno, a 401 shows the disconnected-user dialog and anything else
                    // shows the generic error toast.
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoAgendaPreNatalVo> call, Throwable t) {
                activity.dismissDialog();
                // Every failure of the call, such as a timeout or missing connection, shows a
                // request error message.
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void getLayoutField(View v) { }

    /**
     * Loads the scheduled events in a single request without paging.
     */
    public void getListaAtendimentosProgramados() {
        activity.showDialog(true,getString(R.string.msg_buscando_info));
        service.getAgendaProgramadaPreNatal(new UsuarioVo(PreNatalFragment.getCodUsuario())).enqueue(new Callback<RetornoAgendaPreNatalVo>() {
            @Override
            public void onResponse(Call<RetornoAgendaPreNatalVo> call, Response<RetornoAgendaPreNatalVo> response) {
                activity.dismissDialog();
                if (response.body() != null && response.body().retorno != null) {
                    // The list from the response replaces mList, and setRecyclerView builds the
                    // adapter over it.
                    mList = response.body().retorno;
                    setRecyclerView();
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoAgendaPreNatalVo> call, Throwable t) {
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) { }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_programados:
                // The ternaries give the tapped tab the selected background and the other tab the
                // plain one; here that is the scheduled tab.
                btnProgramados.setBackgroundResource(v.getId() == R.id.btn_programados ? R.drawable.background_item_tab_selected : R.drawable.background_item_tab);
                btnHistorico.setBackgroundResource(v.getId() == R.id.btn_historico ? R.drawable.background_item_tab_selected : R.drawable.background_item_tab);
                // Each tap on the tab fetches the scheduled list again from the server.
                getListaAtendimentosProgramados();
                break;
            case R.id.btn_historico:
                // Same ternaries as above, which here select the history tab.
                btnProgramados.setBackgroundResource(v.getId() == R.id.btn_programados ? R.drawable.background_item_tab_selected : R.drawable.background_item_tab);
                btnHistorico.setBackgroundResource(v.getId() == R.id.btn_historico ? R.drawable.background_item_tab_selected : R.drawable.background_item_tab);
                // Opening the tab starts the history again from page 1, so earlier pages are not
                // shown twice.
                pagina = 1;
                mListHistorico = new ArrayList<>();
                getHistoricoAtendimentos();
                break;
        }
    }

    @Override
    public void onClickCarregarMais(View view) {
        // pagina is raised before the request is made, so 2 becomes 3 and page 3 is requested. It
        // stays raised even if that request fails.
        ++pagina;
        getHistoricoAtendimentos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_agenda_pre_natal,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run on every resume, so the title is set again when the user returns from an attendance
        // screen.
        setTitle(getString(R.string.pre_natal));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The service and both lists are created here, and the fetch and adapter methods use them.
        service = ApiUtils.getSOService();
        mList = new ArrayList<>();
        mListHistorico = new ArrayList<>();
    }

    @Override
    public void replaceFragmentTipoConsulta(String tipo) {
        AtendimentoFragment fragment;
        // Types are matched ignoring case: "odontologico" opens AtendimentoFragment with 1,
        // "Enfermagem" opens it with 0, and null or any other value opens
        // ConsultaAtendimentoFragment.
        if (tipo != null && tipo.equalsIgnoreCase("ODONTOLOGICO")) {
            fragment = AtendimentoFragment.newInstance(1);
            activity.replaceFragment(fragment);
        } else if (tipo != null && tipo.equalsIgnoreCase("ENFERMAGEM")) {
            fragment = AtendimentoFragment.newInstance(0);
            activity.replaceFragment(fragment);
        } else {
            FragmentExtKt.replaceFragment(this, ConsultaAtendimentoFragment.newInstance(), getFragmentTag());
        }
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedState) {
        btnProgramados = view.findViewById(R.id.btn_programados);
        btnHistorico = view.findViewById(R.id.btn_historico);
        rvEventos = view.findViewById(R.id.rv_eventos);

        // Fills the user card inside this fragment's view.
        PreNatalFragment.setCardUsuario(getView());

        // Calling onClick with the scheduled-tab button sets the starting tab backgrounds and
        // starts the scheduled fetch.
        onClick(btnProgramados);
        getListaAtendimentosProgramados();
    }

    public void setRecyclerView() {
        // A new adapter and layout manager are created on every call, so the list is rebuilt over
        // the current mList and not updated in place.
        adapter = new AgendaPreNatalAdapter(mList, activity, this);
        rvEventos.setHasFixedSize(true);
        rvEventos.setLayoutManager(new LinearLayoutManager(activity));
        adapter.notifyDataSetChanged();
        rvEventos.setAdapter(adapter);
    }

    public void setRecyclerViewHistorico(){
        // This history adapter is a local variable; the adapter field holds only the scheduled
        // one.
        HistoricoAgendaAdapter adapter = new HistoricoAgendaAdapter(mListHistorico, activity, this);
        rvEventos.setHasFixedSize(true);
        rvEventos.setLayoutManager(new LinearLayoutManager(activity));
        adapter.notifyDataSetChanged();
        rvEventos.setAdapter(adapter);
    }

    @Override
    protected void setViewEvent(View view, Bundle savedState) {
        // Both tab buttons go to onClick, which runs super.onClick first and then dispatches on
        // the view id.
        btnProgramados.setOnClickListener(this);
        btnHistorico.setOnClickListener(this);
    }
}
