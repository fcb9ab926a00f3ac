/*
 * Shows the user's pregnancy history as a flat scrolling list. Once the view exists, onViewCreated
 * gets the REST service and calls getHistoricoGestacoes. That method shows a progress dialog and
 * sends the user code held by PreNatalFragment through an asynchronous Retrofit call. A reply with
 * a non-null retorno goes to setRecyclerView, which turns each history into a title row followed
 * by its item rows and installs a fresh adapter. Otherwise a 401 opens the disconnected-user
 * dialog and any other outcome shows an error toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.HistoricoGestacoesAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.model.HistoricoGestacaoItem;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoDeGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ItemHistoricoDeGestacaoVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricoGestacoesFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKHISTORICO_GESTACOES";

    private RecyclerView rvHistorico;
    private RestAPI service;

    /**
     * Stores backStackId in the inherited tipo field. setFragmentArgs is empty in this class, so
     * no arguments Bundle is attached.
     */
    public static HistoricoGestacoesFragment newInstance(int backStackId) {
        HistoricoGestacoesFragment fragment = new HistoricoGestacoesFragment();
        fragment.tipo = backStackId;
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void getFragmentArgs(Bundle argumentos) {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call's return value is discarded; the view handed back is this fragment's own
        // inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_historico_gestacoes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // service must be assigned before getHistoricoGestacoes runs, because the request is built
        // from it.
        service = ApiUtils.getSOService();
        getHistoricoGestacoes();
    }

    @Override
    protected void setFragmentArgs() {
    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // rvHistorico is kept for setRecyclerView. The user card at the top is filled by
        // PreNatalFragment's static helper.
        rvHistorico = view.findViewById(R.id.rv_historico_gestacoes);
        PreNatalFragment.setCardUsuario(view);
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {
    }

    public void getHistoricoGestacoes()
    {
        // Both callbacks dismiss this dialog first, so it stays up until the request succeeds or
        // fails.
        activity.showDialog(true, getString(R.string.msg_buscando_info));

        // The request body carries only the user code, read from PreNatalFragment's static state.
        UsuarioVo usuario = new UsuarioVo(PreNatalFragment.getCodUsuario());

        Call<RetornoHistoricoGestacaoVo> retornoServidor = service.getHistoricoGestacao(usuario);

        retornoServidor.enqueue(new Callback<RetornoHistoricoGestacaoVo>() {
            @Override
            public void onResponse(Call<RetornoHistoricoGestacaoVo> call, Response<RetornoHistoricoGestacaoVo> response) {
                activity.dismissDialog();

                // A missing body and a body with a null retorno are handled alike: a 401 from
                // response.raw().code() means the session ended, and anything else gets the generic
                // error toast.
                if (response.body() != null && response.body().retorno != null) {
                    setRecyclerView(response.body().retorno);
                } else {
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        showLongToast(activity.getString(R.string.msg_erro_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoHistoricoGestacaoVo> call, Throwable t) {
                activity.dismissDialog();
                // Any transport failure, such as a timeout or missing connection, is reported to
                // the user as a request error.
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each HistoricoGestacaoItem gets either titulo or itemHistorico, never both, which lets the
     * adapter tell headers from entries. For example, two histories, the first with 3 items and
     * the second with none, give 5 rows: title, item, item, item, title. An empty outer list gives
     * an adapter with no rows, and a null listaItemHistoricoGestacao throws NullPointerException
     * in the inner loop.
     */
    public void setRecyclerView(List<HistoricoDeGestacaoVo> listaHistoricoVo){

        List<HistoricoGestacaoItem> listaHistorico = new ArrayList<>();

        for(HistoricoDeGestacaoVo hist: listaHistoricoVo)
        {
            HistoricoGestacaoItem historicoGestacaoItem = new HistoricoGestacaoItem();
            historicoGestacaoItem.titulo = hist.dsTituloHistorico;
            listaHistorico.add(historicoGestacaoItem);

            for(ItemHistoricoDeGestacaoVo itemHistoricoDeGestacaoVo : hist.listaItemHistoricoGestacao)
            {
                historicoGestacaoItem = new HistoricoGestacaoItem();
                historicoGestacaoItem.itemHistorico = itemHistoricoDeGestacaoVo;
                listaHistorico.add(historicoGestacaoItem);
            }
        }

        HistoricoGestacoesAdapter adapter = new HistoricoGestacoesAdapter(listaHistorico);
        // Turns off the RecyclerView's own nested scrolling, so it does not take part in nested
        // scroll dispatch with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rvHistorico, false);

        // Every call installs a new layout manager and a new adapter, replacing whatever the list
        // showed before.
        rvHistorico.setLayoutManager(new LinearLayoutManager(activity));
        adapter.notifyDataSetChanged();
        rvHistorico.setAdapter(adapter);
    }
}
