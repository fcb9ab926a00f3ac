/*
 * Loads the coronavirus frequently asked questions from the REST service and shows them in a list.
 * onViewCreated obtains the service, getLayoutField starts the request, and the asynchronous
 * callback stores the answer in mList and builds the list. A progress dialog covers the request
 * and is dismissed on every outcome, success or failure.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class DuvidasCoronaVirusFragment extends BaseFragment {
	private final static String TAG = "INNER_STACKDUVIDAS_FREQUENTES";

	private DuvidasFrequentesAdapter adapter;
	private RestAPI service;

	private RecyclerView rvPerguntas;

	/**
	 * Questions from the latest successful response; null until one arrives.
	 */
	private List<DuvidasFrequentesVo> mList;

	public static br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DuvidasCoronaVirusFragment newInstance() {
		br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DuvidasCoronaVirusFragment fragment = new br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DuvidasCoronaVirusFragment();
		fragment.setFragmentArgs();
		return fragment;
	}

	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View view) {
		rvPerguntas = view.findViewById(R.id.rv_duvidas_corona_virus);

		getListaPerguntas();
	}

	/**
	 * Relies on service having been assigned in onViewCreated. The response is checked in order. A
	 * body with a non-null retorno fills the list, and an HTTP 401 shows the disconnected-user
	 * dialog. Anything else, such as a 500 with no body, shows a request error toast.
	 */
	public void getListaPerguntas() {
		activity.showDialog(true, getString(R.string.msg_buscando_info));

		Call<RetornoDuvidasFrequentesVo> call = service.getDuvidasCoronaVirus();
		call.enqueue(new Callback<RetornoDuvidasFrequentesVo>() {
			@Override
			public void onResponse(Call<RetornoDuvidasFrequentesVo> call, Response<RetornoDuvidasFrequentesVo> response) {
				activity.dismissDialog();
				if (response.body() != null && response.body().retorno != null) {
					mList = response.body().retorno;
					setRecyclerView();
				} else if (response.raw() != null && response.raw().code() == 401) {
					activity.showDialogUsuarioDesconectado();
				} else
					Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFailure(Call<RetornoDuvidasFrequentesVo> call, Throwable t) {
				// A failure of the call, such as a timeout or missing connection, shows a request
				// error message.
				activity.dismissDialog();
				Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	protected void loadData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_duvidas_corona_virus, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		service = ApiUtils.getSOService();
	}

	@Override
	protected void setFragmentArgs() {

	}

	@Override
	protected void setLayoutView(View view, @Nullable Bundle savedInstanceState) {
		// Only the title is set here; the list is filled later by the request callback.
		setTitle(getString(R.string.corona_virus));
	}

	public void setRecyclerView() {
		// The adapter is built on each call with the list most recently loaded into mList.
		adapter = new DuvidasFrequentesAdapter(mList);

		// disables nested scrolling on the list
		ViewCompat.setNestedScrollingEnabled(rvPerguntas, false);
		// Tells the RecyclerView that changes to its items do not alter its own size, so it can
		// skip measuring itself again on each update.
		rvPerguntas.setHasFixedSize(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		rvPerguntas.setLayoutManager(layoutManager);
		rvPerguntas.setAdapter(adapter);
	}

	@Override
	protected void setViewEvent(View view, @Nullable Bundle savedInstanceState) {

	}
}
