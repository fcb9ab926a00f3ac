/*
 * Shows a vaccination record screen for the signed-in user or a chosen dependent, with three tabs
 * that load upcoming, overdue and applied vaccines into one RecyclerView. Tab clicks and dependent
 * picks both go through setRecyclerView, which builds a fresh VacinaAdapter, picks a vertical or a
 * horizontal snapping layout, and queues a VacinaTask. The task's numeric id (28, 29 or 30) comes
 * back through postExecuteTask, which uses it to fill the adapter. The selected person lives in
 * the usuario field as either a UsuarioVo or a DependenteVo and is saved to instance state as
 * JSON. setLayoutView relies on the views bound in getLayoutField and ends by opening the first
 * tab.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.curitiba.adapters.VacinaAdapter;
import br.org.galnonix.ici.saudeja.curitiba.tasks.MonitoramentoCovidTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.VacinaTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.ui.custom.ListaDependentes;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.BaseFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.certificadocovid.CertificadoVacinaCovidWebViewFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCertificadoDigital;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaAplicadasVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVacinaVo;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

/**
 * Serves as the listener for the dependent picker and for expanding applied-vaccine cards, and
 * every button here routes through the single onClick handler.
 */
public class CarteiraVacinacaoFragment extends BaseFragment implements ListaDependentes.ListaDependentesListener, VacinaAdapter.VacinaAdapterListener {

	/**
	 * Returned by getFragmentTag.
	 */
	private static final String TAG = "INNER_STACKCARTEIRA_VACINA";
	/**
	 * Log tags, one per tab, used only when reading a task result throws.
	 */
	private static final String TAG_PROXIMAS_VACINAS = "BUSCAR_PROXIMAS_VACINAS";
	private static final String TAG_VACINAS_ATRASO = "BUSCAR_VACINAS_ATRASO";
	private static final String TAG_VACINAS_APLICADAS = "BUSCAR_VACINAS_APL";

	private ListaDependentes dependentesView;
	private RecyclerView recyclerView;
	private Button btnProximasVacinas, btnVacinasAtraso, btnVacinasAplicadas, btnMinhaCarteira, btnCarteiraNacional, btnCertificadoVacina;
	private LinearLayout layoutFabMinhaCarteira, layoutFabCarteiraNacional;
	private FloatingActionButton fabOpcoes, fabMinhaCarteira, fabCarteiraNacional;
	private TextView txtSemRegistros;

	/**
	 * Holds either a UsuarioVo or a DependenteVo; every code lookup casts to one of the two, so
	 * any other type would throw ClassCastException.
	 */
	private Object usuario;
	/**
	 * Code of the person whose data was last requested; setRecyclerView refreshes it, and the
	 * certificate task sends it.
	 */
	private long cdUsuarioSelecionado;
	private VacinaAdapter adapter;
	/**
	 * Created lazily on the first visit to the applied tab and reused after that.
	 */
	private SnapHelperOneByOne snapHelper;

	/**
	 * 1 = upcoming, 2 = overdue, 3 = applied, set from the clicked tab button.
	 */
	private int tipoVacina;

	@Override
	public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
		return super.getDefaultViewModelCreationExtras();
	}

	public class SnapHelperOneByOne extends androidx.recyclerview.widget.LinearSnapHelper {

		@Override
		public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

			// Layout managers that are not a RecyclerView.SmoothScroller.ScrollVectorProvider get NO_POSITION here.
			if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
				return RecyclerView.NO_POSITION;
			}

			final View currentView = findSnapView(layoutManager);

			if (currentView == null) {
				return RecyclerView.NO_POSITION;
			}

			int currentPosition = layoutManager.getPosition(currentView);

			if (currentPosition == RecyclerView.NO_POSITION) {
				return RecyclerView.NO_POSITION;
			}

			return currentPosition;
		}

	}

	private void mostraCarteiraNacional() {
		// Sends the account code for the main user and the dependent code otherwise; usuario must
		// be non-null here.
		ComprovanteFragment fragment = ComprovanteFragment.newInstance("", "CARTEIRA_NACIONAL",usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente);
		activity.replaceFragment(fragment);
	}

	private void mostraComprovante() {
		ComprovanteFragment fragment = ComprovanteFragment.newInstance("", "VACINA",usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente);
		activity.replaceFragment(fragment);
	}

	/**
	 * Only voltar and the code end up in the arguments; usuario stays null so setLayoutView falls
	 * back to the logged-in user.
	 */
	public static CarteiraVacinacaoFragment newInstance(int tipo) {

		CarteiraVacinacaoFragment fragment = new CarteiraVacinacaoFragment();
		fragment.tipo = tipo;
		fragment.voltar = true;
		fragment.usuario = null;
		fragment.setFragmentArgs();
		return fragment;

	}

	private void setRecyclerView() {

		// Same main-user-or-dependent choice as the comprovante screens; this code goes with the
		// task queued below.
		cdUsuarioSelecionado = usuario instanceof UsuarioVo ? ((UsuarioVo) usuario).cdUsuario : ((DependenteVo) usuario).cdUsuarioDependente;
		switch (tipoVacina) {
			// Tab ids map to task ids: 1 → 28, 2 → 29, 3 → 30; postExecuteTask routes results by
			// these same ids.
			case 1:
				adapter = new VacinaAdapter(tipoVacina);
				// Detaches the snap helper left over from the applied tab, so a vertical list does
				// not snap card by card.
				if (snapHelper != null)
					snapHelper.attachToRecyclerView(null);
				recyclerView.setHasFixedSize(true);
				recyclerView.setLayoutManager(new LinearLayoutManager(activity));
				recyclerView.setAdapter(adapter);

				getTaskService().addTask(new VacinaTask(this, 28, cdUsuarioSelecionado));
				break;

			case 2:

				adapter = new VacinaAdapter(tipoVacina);
				if (snapHelper != null)
					snapHelper.attachToRecyclerView(null);
				recyclerView.setHasFixedSize(true);
				recyclerView.setLayoutManager(new LinearLayoutManager(activity));
				recyclerView.setAdapter(adapter);

				getTaskService().addTask(new VacinaTask(this, 29, cdUsuarioSelecionado));
				break;

			case 3:
				// Only this adapter gets the fragment as listener, since only applied-vaccine
				// cards call onClickExpandirLista.
				adapter = new VacinaAdapter(this, tipoVacina);
				recyclerView.setHasFixedSize(true);

				// Created once per fragment instance and attached on this tab. Tabs 1 and 2
				// detach it before swapping in a vertical layout manager.
				if (snapHelper == null) {
					snapHelper = new SnapHelperOneByOne();
				}
				snapHelper.attachToRecyclerView(recyclerView);

				// Horizontal layout plus the snap helper gives one applied-vaccine card per swipe.
				recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
				recyclerView.setAdapter(adapter);

				getTaskService().addTask(new VacinaTask(this, 30, cdUsuarioSelecionado));
				break;
		}

	}

	private void verificaRetorno(boolean isValido) {

		txtSemRegistros.setVisibility(isValido ? View.INVISIBLE : View.VISIBLE);

	}

	@Override
	protected void getFragmentArgs(Bundle savedInstanceState) {

		Bundle bundle = getArguments();
		if (bundle != null) {
			voltar = bundle.getBoolean("voltar");
			cdUsuarioSelecionado = bundle.getLong("cdUsuarioSelecionado");
		}

		// Tries UsuarioVo first; when only "dependente" was saved, the "usuario" string is null,
		// Gson returns null, and the dependent parse runs instead.
		if (savedInstanceState != null) {

			usuario = new Gson().fromJson(savedInstanceState.getString("usuario"), UsuarioVo.class);

			if (usuario == null)
				usuario = new Gson().fromJson(savedInstanceState.getString("dependente"), DependenteVo.class);

		}

	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	protected void getLayoutField(View rootView) {
		dependentesView = (ListaDependentes) rootView.findViewById(R.id.dependentes);
		btnProximasVacinas = (Button) rootView.findViewById(R.id.btnProximasVacinas);
		btnVacinasAtraso = (Button) rootView.findViewById(R.id.btnVacinasAtraso);
		btnVacinasAplicadas = (Button) rootView.findViewById(R.id.btnVacinasAplicadas);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.lista_vacinas);

		fabOpcoes = (FloatingActionButton) rootView.findViewById(R.id.fab_opcoes);
		fabCarteiraNacional = (FloatingActionButton) rootView.findViewById(R.id.fab_carteira_nacional);
		fabMinhaCarteira = (FloatingActionButton) rootView.findViewById(R.id.fab_minha_carteira);
		layoutFabCarteiraNacional = (LinearLayout) rootView.findViewById(R.id.layout_fab_carteira_nacional);
		layoutFabMinhaCarteira = (LinearLayout) rootView.findViewById(R.id.layout_fab_minha_carteira);
		btnMinhaCarteira = (Button) rootView.findViewById(R.id.btn_minha_carteira);
		btnCertificadoVacina = (Button) rootView.findViewById(R.id.btn_certificado_vacina);

	}

	@Override
	protected void loadData(Bundle carinho) {


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnProximasVacinas:
			case R.id.btnVacinasAtraso:
			case R.id.btnVacinasAplicadas:
				// The clicked tab gets the white bottom border and the other two the plain primary
				// colour.
				btnProximasVacinas.setBackgroundResource(v.getId() == R.id.btnProximasVacinas ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
				btnVacinasAtraso.setBackgroundResource(v.getId() == R.id.btnVacinasAtraso ? R.drawable.view_bottom_white_border : R.color.colorPrimary);
				btnVacinasAplicadas.setBackgroundResource(v.getId() == R.id.btnVacinasAplicadas ? R.drawable.view_bottom_white_border : R.color.colorPrimary);

				// Turns the button id into the tab number that setRecyclerView switches on.
				tipoVacina = v.getId() == R.id.btnProximasVacinas ? 1 : v.getId() == R.id.btnVacinasAtraso ? 2 : 3;
				setRecyclerView();
				break;
			case R.id.fab_opcoes:
				// Each sub-FAB flips on its own, so the two stay in step only while they share the
				// same visibility.
				layoutFabMinhaCarteira.setVisibility(layoutFabMinhaCarteira.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				layoutFabCarteiraNacional.setVisibility(layoutFabCarteiraNacional.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

				break;
			case R.id.fab_carteira_nacional:
				mostraCarteiraNacional();
				break;
			case R.id.btn_minha_carteira:
			case R.id.fab_minha_carteira:
				mostraComprovante();
				break;
			case R.id.btn_certificado_vacina:
				// Uses the code from the last loaded tab, that is the person selected at that
				// moment; the reply arrives as task 41.
				MonitoramentoCovidTask monitoramentoCovidTask = new MonitoramentoCovidTask(this, 41, cdUsuarioSelecionado);
				getTaskService().addTask(monitoramentoCovidTask);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void onClickDependente(Object origem) {

		// A null selection is stored but triggers no reload, so the list keeps the previous
		// person's data.
		usuario = origem;
		if (usuario != null)
			setRecyclerView();

	}

	@Override
	public void onClickExpandirLista(RecyclerView rvVacinas, FrameLayout fmExpandir, int currentPosition) {

		ViewGroup.LayoutParams params = rvVacinas.getLayoutParams();
		// Card height when collapsed, as reported by the adapter; it also serves as the per-row
		// height when expanding.
		final int collapsedListHeight = adapter.getCollapsedListHeight();
		int currentHeight = rvVacinas.getHeight();

		int listSize = adapter.getCountVacinasAplicadas(currentPosition);

		// Toggles between collapsed and full height. Example: collapsed 120 px with 4 applied
		// doses: at 120 it becomes 4 × 120 = 480 and the arrow turns to 180; at any other height
		// it returns to 120 and rotation 0.
		params.height = currentHeight != collapsedListHeight ? collapsedListHeight : listSize * collapsedListHeight;
		rvVacinas.setLayoutParams(params);
		fmExpandir.setRotation(currentHeight != collapsedListHeight ? 0 : 180);
		fmExpandir.requestFocus();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.vacina_menu, menu);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View myView = inflater.inflate(R.layout.fragment_carteira_vacinacao, container, false); //Definindo o Layout a ser usado.
		return myView;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.menu_compartilhar:
				mostraComprovante();
				break;
			case R.id.menu_carteira_nacional:
				mostraCarteiraNacional();
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		// Returns false even for the two menu items handled here.
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only one of the two keys is written for a selection, and getFragmentArgs reads "usuario"
		// first.
		if (usuario != null) {
			if (usuario instanceof UsuarioVo) {

				outState.putString("usuario", new Gson().toJson(usuario));

			} else if (usuario instanceof DependenteVo) {

				outState.putString("dependente", new Gson().toJson(usuario));

			}
		} else {
			// Both keys are cleared when nothing is selected, so a restore yields null and
			// setLayoutView falls back to the logged-in user.
			outState.putString("usuario", null);
			outState.putString("dependente", null);
		}

	}

	@Override
	public void postExecuteTask(Object result, int task) {

		TaskResult taskResult = (TaskResult) result;
		switch (task) {
			case 41:
				// Opens the certificate web view only when the returned string has a value; on an
				// empty value or an exception, the activity shows the task's message.
				if (taskResult.exceptionResult == null) {

					RetornoCertificadoDigital retorno = (RetornoCertificadoDigital)taskResult.result;
					if(StringUtil.temValor(retorno.retorno))
						activity.replaceFragment(CertificadoVacinaCovidWebViewFragment.newInstance(retorno.retorno));
					else
						activity.verificaMensagemRetorno(taskResult);

				} else
					activity.verificaMensagemRetorno(taskResult);

				result = null;
				break;
			case 30:

				if (taskResult.exceptionResult == null) {
					// A cast or null failure while reading the reply is logged and handed to the
					// activity's message check instead of crashing.
					try {
						RetornoVacinaAplicadasVo vacinaAplicadasVo = (RetornoVacinaAplicadasVo) taskResult.result;
						Log.e(TAG_VACINAS_APLICADAS, vacinaAplicadasVo.toString());
						adapter.setVacinasAplicadas(vacinaAplicadasVo.getRetorno());

					} catch (Exception e) {
						Log.e(TAG_VACINAS_APLICADAS, String.valueOf(e.getMessage()));
						activity.verificaMensagemRetorno(taskResult);
					}
				} else
					showLongToast(((ServiceException) taskResult.exceptionResult).mensagemException);

				break;

			case 28:

				if (taskResult.exceptionResult == null) {

					try {
						RetornoVacinaVo retorno = (RetornoVacinaVo) taskResult.result;
						adapter.setVacinas(retorno.getRetorno());
					} catch (Exception e) {
						Log.e(TAG_PROXIMAS_VACINAS, String.valueOf(e.getMessage()));
						activity.verificaMensagemRetorno(taskResult);
					}

				} else
					showLongToast(((ServiceException) taskResult.exceptionResult).mensagemException);

				break;

			case 29:

				if (taskResult.exceptionResult == null) {

					try {
						RetornoVacinaVo retorno = (RetornoVacinaVo) taskResult.result;
						// The overdue list reuses RetornoVacinaVo and setVacinas, the same as the
						// upcoming list.
						adapter.setVacinas(retorno.getRetorno());
					} catch (Exception e) {
						Log.e(TAG_VACINAS_ATRASO, String.valueOf(e.getMessage()));
						activity.verificaMensagemRetorno(taskResult);
					}

				} else
					showLongToast(((ServiceException) taskResult.exceptionResult).mensagemException);

				break;

			default:
				// Unknown task ids return here without calling super.postExecuteTask.
				return;

		}

		super.postExecuteTask(result, task);

	}

	@Override
	public void preExecuteTask(int task, boolean showProgressDialog, String progressMessage) {

		// Overrides the caller's arguments, so every task from this screen shows the processing
		// dialog.
		showProgressDialog = true;
		progressMessage = getString(R.string.dialog_processando);
		super.preExecuteTask(task, showProgressDialog, progressMessage);

	}

	@Override
	protected void setFragmentArgs() {

		// Persists only the back flag and the selected code; the person object travels through
		// onSaveInstanceState instead.
		Bundle bundle = new Bundle();
		bundle.putBoolean("voltar", voltar);
		bundle.putLong("cdUsuarioSelecionado", cdUsuarioSelecionado);
		setArguments(bundle);

	}

	@Override
	protected void setLayoutView(View rootView, Bundle savedInstanceState) {

		setTitle("Vacinas");
		txtSemRegistros = (TextView) rootView.findViewById(R.id.txtSemRegistros);
		// Falls back to the logged-in user when neither the factory nor restored state supplied a
		// person.
		if (usuario == null)
			usuario = Constants.usuario;

		// Overwrites any restored code with the logged-in user's, but the onClick at the end
		// recomputes it from usuario, so a restored dependent still wins.
		cdUsuarioSelecionado = Constants.usuario.cdUsuario;

		fabOpcoes.setOnClickListener(this);
		fabMinhaCarteira.setOnClickListener(this);
		fabCarteiraNacional.setOnClickListener(this);
		btnMinhaCarteira.setOnClickListener(this);

		dependentesView.setActivity(activity);
		// Clears the picker before re-adding the main user, so recreating the view does not add
		// the user twice.
		dependentesView.reset();

		if (usuario != null) {
			// Adds the logged-in user to the picker, then marks the current person, which may be a
			// restored dependent.
			dependentesView.addUsuario(Constants.usuario);
			dependentesView.setSelected(usuario);
		}

		// Simulates a tap on the first tab to style the buttons and load upcoming vaccines for the
		// current person.
		onClick(btnProximasVacinas);

	}

	@Override
	protected void setViewEvent(View rootView, Bundle savedInstanceState) {

		// Binds the tab and certificate buttons; the FABs and btnMinhaCarteira get their listeners
		// in setLayoutView instead.
		dependentesView.setOnDependeteClickListener(this);
		btnProximasVacinas.setOnClickListener(this);
		btnVacinasAtraso.setOnClickListener(this);
		btnVacinasAplicadas.setOnClickListener(this);
		btnCertificadoVacina.setOnClickListener(this);

	}
}
