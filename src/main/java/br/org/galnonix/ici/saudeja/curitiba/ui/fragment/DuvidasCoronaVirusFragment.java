package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.z0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.adapters.DuvidasFrequentesAdapter;
import br.org.galnonix.ici.saudeja.curitiba.api.ApiUtils;
import br.org.galnonix.ici.saudeja.curitiba.api.RestAPI;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.DuvidasFrequentesVo;

import g6.b_2;
import g6.d_2;
import g6.f0_2;

import java.util.List;

/**
 * Loads the coronavirus frequently asked questions each time the layout fields are bound and shows
 * them in a list.
 */
public class DuvidasCoronaVirusFragment extends BaseFragment {
	private final static String TAG = "INNER_STACKDUVIDAS_FREQUENTES";

	private DuvidasFrequentesAdapter adapter;
	private RestAPI service;

	private RecyclerView rvPerguntas;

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

		// The request starts from here, so service, which is set in onViewCreated, must already be
		// assigned when getLayoutField runs.
		getListaPerguntas();
	}

	public void getListaPerguntas() {
		// The dialog is dismissed in both callbacks, so every path out of the request closes it.
		activity.showDialog(true, getString(R.string.msg_buscando_info));

		b_2<RetornoDuvidasFrequentesVo> call = service.getDuvidasCoronaVirus();
		call.m(new d_2<RetornoDuvidasFrequentesVo>() {
			@Override
			public void onResponse(b_2<RetornoDuvidasFrequentesVo> call, f0_2<RetornoDuvidasFrequentesVo> response) {
				activity.dismissDialog();
				if (response.a() != null && response.a().retorno != null) {
					mList = response.a().retorno;
					setRecyclerView();
				} else if (response.g() != null && response.g().h() == 401) {
					activity.showDialogUsuarioDesconectado();
				} else
					Toast.makeText(activity, R.string.msg_erro_solicitacao, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onFailure(b_2<RetornoDuvidasFrequentesVo> call, Throwable t) {
				// Any failure of the call, not only a lost session, shows the disconnected-user
				// dialog.
				activity.dismissDialog();
				activity.showDialogUsuarioDesconectado();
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
		setTitle(getString(R.string.corona_virus));
	}

	public void setRecyclerView() {
		// The adapter is built only on the first call and keeps the list it was given then. A
		// later response replaces mList but not the adapter's list.
		if (adapter == null) {
			adapter = new DuvidasFrequentesAdapter(mList);
		}

		// disables nested scrolling on the list
		z0_2.H0(rvPerguntas, false);
		// Declares that adapter changes do not alter the RecyclerView's own size.
		rvPerguntas.setHasFixedSize(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		rvPerguntas.setLayoutManager(layoutManager);
		rvPerguntas.setAdapter(adapter);
	}

	@Override
	protected void setViewEvent(View view, @Nullable Bundle savedInstanceState) {

	}
}
