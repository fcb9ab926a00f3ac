/*
 * Pages through the user's contraction history from the REST service and appends each page to
 * mList, which a RecyclerView shows through an adapter that offers a load-more action. numPagina
 * is the last page requested. The first request uses page 1, and each load-more click increments
 * it before requesting. Any failed or body-less reply steps it back, so the next click asks for
 * the same page again. A 401 reply opens the disconnected-user dialog, and other errors show a
 * toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.HistoricoContracoesAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoContracaoVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricoContracoesFragment extends BaseFragment implements HistoricoContracoesAdapter.CarregarMaisDatasListener {

    // region Atributos

    private static final String TAG = "INNER_STACKHISTORICO_CONTRACOES";

    private RestAPI service;

    private RecyclerView rvContracoes;

    private HistoricoContracoesAdapter adapter;

    /**
     * Collects every page loaded so far. It is created in onViewCreated and handed to the adapter
     * once, so later pages only need addAll plus a notify.
     */
    List<InformacaoContracaoVo> mList;

    /**
     * Starts at 1 and is never decremented below 1.
     */
    private int numPagina = 1;
    // endregion

    // region Construtores
    /**
     * Método utilizado para retornar a instancia do fragmento
     */
    public static HistoricoContracoesFragment newInstance(int position) {
        HistoricoContracoesFragment fragment = new HistoricoContracoesFragment();
        fragment.tipo = position;
        fragment.setFragmentArgs();
        return fragment;
    }
    // endregion

    // region Ciclo de vida
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_historico_contracoes, container, false);

        return view;
    }
    // endregion

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        service = ApiUtils.getSOService();

        mList = new ArrayList<>();

        getListaContracoes();
    }

    // region Métodos padrões

    @Override
    protected void getFragmentArgs(Bundle args) {

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {
        rvContracoes = view.findViewById(R.id.rv_historico_contracoes);

        // Builds the adapter right away so that the list is attached. Later pages reuse the same
        // adapter.
        setRecyclerView();
    }

    @Override
    protected void setFragmentArgs() {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
        // Fills the user card inside this fragment's root view through PreNatalFragment.
        PreNatalFragment.setCardUsuario(getView());
    }

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData(Bundle args) {

    }

    // endregion

    // region Método de clique

    @Override
    public void onClickCarregarMais(View view) {
        // The counter is incremented before the request, so getListaContracoes sends the new page
        // number.
        numPagina++;
        getListaContracoes();
    }

    // endregion

    // region Servidor

    public void getListaContracoes() {
        activity.showDialog(true, getString(R.string.msg_carregando_historico_contracoes));

        // The request carries the user code and the current page number.
        HistoricoContracaoPaginaVo vo = new HistoricoContracaoPaginaVo(PreNatalFragment.getCodUsuario(), numPagina);

        Call<RetornoInformacaoContracaoVo> call = service.getHistoricoContracoes(vo);

        call.enqueue(new Callback<RetornoInformacaoContracaoVo>() {
            @Override
            public void onResponse(Call<RetornoInformacaoContracaoVo> call, Response<RetornoInformacaoContracaoVo> response) {
                activity.dismissDialog();

                if (response.body() != null && response.body().retorno != null) {
                    // Appends rather than replaces, so page 2 lands after the entries from page 1.
                    mList.addAll(response.body().retorno);
                    setRecyclerView();
                } else {
                    // Rolls the page back so a retry asks for it again. For example, after page 1
                    // succeeds, a click sets 2; if that reply fails, numPagina returns to 1, and
                    // the next click requests 2 again.
                    if (numPagina > 1) {
                        numPagina--;
                    }
                    if (response.raw() != null && response.raw().code() == 401) {
                        activity.showDialogUsuarioDesconectado();
                    } else {
                        Toast.makeText(activity, R.string.msg_erro_default, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RetornoInformacaoContracaoVo> call, Throwable t) {
                activity.dismissDialog();

                if (numPagina > 1) {
                    numPagina--;
                }

                Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
            }
        });
    }

    // endregion

    // region Métodos auxiliares

    public void setRecyclerView() {
        // The adapter is created only once, around the shared mList. Later calls just notify it of
        // the appended items.
        if (adapter == null) {
            adapter = new HistoricoContracoesAdapter(mList, activity, this);
        }

        rvContracoes.setLayoutManager(new LinearLayoutManager(activity));
        adapter.notifyDataSetChanged();
        rvContracoes.setAdapter(adapter);
        // Scrolls to the last item, which brings the newly appended page into view after a
        // load-more.
        rvContracoes.scrollToPosition(mList.size() - 1);
    }

    // endregion
}
