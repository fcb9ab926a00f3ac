/*
 * Loads the frequently asked questions from the REST service and lists them in a RecyclerView.
 * When getLayoutField finds the list view it calls getListaPerguntas, which shows a loading dialog
 * and enqueues an asynchronous call. A body with a retorno list is stored in mList and handed to
 * setRecyclerView, which builds a new adapter. A 401 status shows the disconnected-user dialog,
 * and any other failure shows an error toast. getListaPerguntas needs service, which onViewCreated
 * sets from ApiUtils.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.PreNatalFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentes.adapter.DuvidasFrequentesAdapter;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.DuvidasFrequentesVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuvidasFrequentesFragment extends BaseFragment
{
    private RecyclerView rvPerguntas;
    /**
     * Returned by getFragmentTag.
     */
    private static final String TAG = "INNER_STACKDUVIDAS_FREQUENTES"; //$NON-NLS-1$

    private RestAPI service;

    private DuvidasFrequentesAdapter adapter;

    /**
     * Null until the first response whose body carries a retorno list.
     */
    private List<DuvidasFrequentesVo> mList;

    /**
     * tipo is set on the inherited field before setFragmentArgs, which writes no arguments in this
     * class.
     */
    public static DuvidasFrequentesFragment newInstance(int tipo) {
        DuvidasFrequentesFragment frag = new DuvidasFrequentesFragment();
        frag.tipo = tipo;
        frag.setFragmentArgs();
        return frag;
    }
    @Override
    protected void getFragmentArgs(Bundle b) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        rvPerguntas = view.findViewById(R.id.rv_duvidas_frequentes);
        // The view is looked up before the fetch starts, so rvPerguntas is set by the time the
        // callback reaches setRecyclerView.
        getListaPerguntas();
    }

    public void getListaPerguntas(){
        // Every path through both callbacks dismisses this dialog before showing a result or an
        // error.
        activity.showDialog(true,getString(R.string.msg_buscando_info));
        service.getDuvidasFrequentes().enqueue(new Callback<RetornoDuvidasFrequentesVo>() {
            @Override
            public void onResponse(Call<RetornoDuvidasFrequentesVo> call, Response<RetornoDuvidasFrequentesVo> response) {
                activity.dismissDialog();
                // Retrofit leaves body() null for non-2xx responses, and a 2xx body whose retorno
                // is null also falls to the else branch.
                if (response.body() != null && response.body().retorno != null) {
                    mList = response.body().retorno;
                    setRecyclerView();
                } else {
                    // Only status 401 is treated as a lost session; any other status, or a 2xx
                    // body without a list, gets the generic toast.
                    if(response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoDuvidasFrequentesVo> call, Throwable t) {
                // A failure to get a response, such as a timeout or missing connection, shows the
                // request error toast.
                activity.dismissDialog();
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void loadData(Bundle b) {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_duvidas_frequentes, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // getListaPerguntas calls into this service, so it must already be set when that method
        // runs.
        service = ApiUtils.getSOService();
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle b) {
        // Fills the user card inside this fragment's root view through a static helper on
        // PreNatalFragment.
        PreNatalFragment.setCardUsuario(getView());
    }

    public void setRecyclerView() {
        // The adapter is built on each call with the list most recently loaded into mList.
        adapter = new DuvidasFrequentesAdapter(mList);
        ViewCompat.setNestedScrollingEnabled(rvPerguntas, false);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout of itself.
        rvPerguntas.setHasFixedSize(true);
        rvPerguntas.setLayoutManager(new LinearLayoutManager(activity));
        rvPerguntas.setAdapter(adapter);
    }

    @Override
    protected void setViewEvent(View view, Bundle b) {

    }

}
