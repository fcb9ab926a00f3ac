/*
 * Lists health units fetched from the REST service in a RecyclerView, with a progress dialog shown
 * while the request runs. onViewCreated creates the service and dialog and sets the unit type to
 * clinic. getLayoutField finds the list view and starts getLista, which needs service and dialog
 * already set. The asynchronous Retrofit callback stores the response's retorno in mList and binds
 * it through setRecyclerView. Otherwise it shows the disconnected-user dialog on HTTP 401 or an
 * error toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.UnidadesUrgenciaClinicaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaType;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LocaisVacinacaoFragment extends BaseFragment {

    private final static String TAG = "INNER_STACKEMERGENCIA_CLINICA";
    private RestAPI service;
    private ProgressDialog dialog;
    /**
     * Replaced in full by each successful response; setRecyclerView reads it.
     */
    private List<UnidadeUrgenciaVo> mList;
    private RecyclerView mRecyclerView;
    private UnidadesUrgenciaClinicaAdapter adapter;

    /**
     * Public and created at construction; onViewCreated sets its type to CLINICA.
     */
    public TipoUnidadeSaudeEmergenciaVo tipoUnidadeSaudeEmergenciaVo = new TipoUnidadeSaudeEmergenciaVo();

    public static LocaisVacinacaoFragment newInstance() {
        LocaisVacinacaoFragment fragment = new LocaisVacinacaoFragment();
        // Created here because onViewCreated writes its type. A fragment not built through
        // newInstance gets one from the field initializer.
        fragment.tipoUnidadeSaudeEmergenciaVo = new TipoUnidadeSaudeEmergenciaVo();
        fragment.setFragmentArgs();
        return fragment;
    }

    @Override
    protected void setFragmentArgs() {}

    @Override
    protected void getFragmentArgs(Bundle savedInstanceState) {}

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected void getLayoutField(View view) {

        mRecyclerView = view.findViewById(R.id.rv_upas);

        // The request starts as soon as the list view is found. getLista dereferences dialog and
        // service, so onViewCreated must already have set them.
        getLista();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {}

    @Override
    protected void setViewEvent(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setLayoutView(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_locais_vacinacao, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        service = ApiUtils.getSOService();

        dialog = new ProgressDialog(activity);
        dialog.setMessage(getString(R.string.msg_carregando));

        tipoUnidadeSaudeEmergenciaVo.tipoUnidadeSaudeEmergencia = TipoUnidadeSaudeEmergenciaType.CLINICA;
    }


    public void getLista() {

        // Shown before the call is queued and dismissed in both callbacks, so every outcome closes
        // it.
        dialog.show();

        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch views directly.
        service.buscarUnidadesDemandaEspontanea().enqueue(new Callback<RetornoUnidadeUrgenciaVo>() {
            @Override
            public void onResponse(@NotNull Call<RetornoUnidadeUrgenciaVo> call, @NotNull Response<RetornoUnidadeUrgenciaVo> response) {

                // A body with a null retorno counts as a failed response. Example: HTTP 200 with
                // retorno null is not 401, so the unit-search error toast is shown.
                if(response.body() != null && response.body().retorno != null) {

                    mList = response.body().retorno;
                    LocaisVacinacaoFragment.this.setRecyclerView();

                } else if(response.raw() != null && response.raw().code() == 401) {

                    activity.showDialogUsuarioDesconectado();

                } else {

                    Toast.makeText(activity, R.string.msg_erro_busca_unidades, Toast.LENGTH_LONG).show();
                }

                // Runs after whichever branch was taken, so the dialog closes on success, on 401
                // and on error.
                dialog.dismiss();
            }

            @Override
            public void onFailure(@NotNull Call<RetornoUnidadeUrgenciaVo> call, @NotNull Throwable t) {

                dialog.dismiss();

                // On failure, such as a timeout or missing connection, a logged-in user sees a
                // request error message; with no user, a connection-error toast is shown.
                if(Constants.usuario != null) {

                    Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(activity, R.string.msg_err_conexao, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The adapter is rebuilt from the current mList on every call and attached to the list.
     */
    public void setRecyclerView() {

        adapter = new UnidadesUrgenciaClinicaAdapter(activity, mList, tipo);

        // Tells RecyclerView that its own size does not change with the adapter contents, so item
        // changes need no full relayout.
        mRecyclerView.setHasFixedSize(true);
        // A new LinearLayoutManager on each call lays the units out in a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
    }
}
