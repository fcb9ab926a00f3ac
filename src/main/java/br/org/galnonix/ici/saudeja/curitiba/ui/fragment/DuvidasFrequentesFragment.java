/*
 * Loads the frequently asked questions from the REST service with Retrofit and shows them in a
 * RecyclerView. getLayoutField starts the request once the list view is found, showing a progress
 * dialog that both callbacks dismiss. A body with a non-null retorno list is stored in mList and
 * turned into a new adapter. An HTTP 401 without that list shows the disconnected-user dialog. Any
 * other empty response, and any transport failure, shows a request error toast. The service client
 * is taken from ApiUtils in onViewCreated.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.DuvidasFrequentesAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.DuvidasFrequentesVo;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuvidasFrequentesFragment extends BaseFragment {

    private static final String TAG = "INNER_STACKDUVIDAS_FREQUENTES";
    private RecyclerView rvPerguntas;
    private DuvidasFrequentesAdapter adapter;
    private List<DuvidasFrequentesVo> mList;
    private RestAPI service;

    public DuvidasFrequentesFragment() {
    }

    /**
     * registros is kept only in the inherited tipo field, because setFragmentArgs is empty here
     * and writes nothing to the arguments.
     */
    public static DuvidasFrequentesFragment newInstance(int registros) {
        DuvidasFrequentesFragment fragment = new DuvidasFrequentesFragment();
        fragment.tipo = registros;
        fragment.setFragmentArgs();
        return fragment;
    }


    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {
    }

    @Override
    protected void getLayoutField(View mView) {
        rvPerguntas = (RecyclerView) mView.findViewById(R.id.rv_duvidas_frequentes);
        // Loading starts as soon as the list view is bound, and the request goes through the
        // service field.
        getListaPerguntas();
    }

    public void getListaPerguntas() {
        // The dialog is shown before enqueueing, and both onResponse and onFailure dismiss it, so
        // each request closes its own dialog.
        activity.showDialog(true, getString(R.string.msg_buscando_info));
        Call<RetornoDuvidasFrequentesVo> retornoDuvidas = service.getDuvidasFrequentes();
        retornoDuvidas.enqueue(new Callback<RetornoDuvidasFrequentesVo>() {
            @Override
            public void onResponse(Call<RetornoDuvidasFrequentesVo> call, Response<RetornoDuvidasFrequentesVo> response) {
                activity.dismissDialog();
                // Both the body and its retorno list must be present. A successful HTTP status
                // with an empty list still falls to the error branch.
                if (response.body() != null && response.body().retorno != null) {
                    mList = response.body().retorno;
                    setRecyclerView();
                } else {

                    // Only a 401 shows the disconnected-user dialog. For example, a 500 or a 404
                    // takes the toast branch.
                    if (response.raw() != null && response.raw().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoDuvidasFrequentesVo> call, Throwable t) {
                activity.dismissDialog();
                // A transport failure, such as a timeout or missing connection, shows a request
                // error message.
                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void setLayoutView(View mView, Bundle savedInstanceState) {
        // Fills the user card through PreNatalFragment's static helper, passing this fragment's
        // root view.
        PreNatalFragment.setCardUsuario(getView());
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
        return inflater.inflate(R.layout.fragment_duvidas_frequentes, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Retrofit client is assigned here and used by getListaPerguntas.
        service = ApiUtils.getSOService();
    }

    public void setRecyclerView() {
        // The adapter is built on each call with the list most recently loaded into mList.
        adapter = new DuvidasFrequentesAdapter(mList);
        // Turns off nested scrolling for the list, so it does not take part in nested scrolling
        // with an enclosing scrolling container.
        ViewCompat.setNestedScrollingEnabled(rvPerguntas, false);
        // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
        // skip a full relayout on item updates.
        rvPerguntas.setHasFixedSize(true);
        rvPerguntas.setLayoutManager(new LinearLayoutManager(activity));
        rvPerguntas.setAdapter(adapter);
    }

}
