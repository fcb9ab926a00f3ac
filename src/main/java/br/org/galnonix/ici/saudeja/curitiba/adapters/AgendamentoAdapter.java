/*
 * Shows appointment days as a flat list with one row per day, and the first day of each month also
 * shows that month's name as a header. Tapping a day row expands it and fills its morning,
 * afternoon and evening sections with one button per available time. Tapping a time marks it and
 * hands that time's first confirmation object and the unit to the fragment. The expanded day row
 * and the chosen time button are shared state, and the previous one is cleared before a new one is
 * set, so at most one of each is active. The adapter starts empty, so rows appear only after
 * setAdapterData.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.animation.LayoutTransition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.AtendimentoAgendamentoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaConfirmacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaDiaVo;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaHorarioVo;
import br.org.galnonix.ici.saudeja.vo.output.AgendaConsultaMesVo;
import br.org.galnonix.ici.saudeja.vo.output.type.PeriodoDiaType;

import java.util.ArrayList;
import java.util.List;

public class AgendamentoAdapter extends RecyclerView.Adapter {
	/**
	 * Months in display order. Each month's days become consecutive rows, so positions are counted
	 * across months.
	 */
	private List<AgendaConsultaMesVo> mDataset;
	private AtendimentoAgendamentoFragment fragment;
	/**
	 * Unit passed with the chosen time to confirmaAgendar. It is null after resetAdapterData.
	 */
	private String unidade;
	/**
	 * Scrolled to bring a newly expanded day into view.
	 */
	private NestedScrollView scrollView;

	/**
	 * A header row is the first day of a month. It uses the same row layout with the month header
	 * made visible.
	 */
	private static final int VIEW_TYPE_HEADER	= 1;
	private static final int VIEW_TYPE_NORMAL	= 0;

	/**
	 * Makes the whole day row clickable and passes its current layout position to clickView, which
	 * toggles the expansion.
	 */
	private class ViewHolderMes extends RecyclerView.ViewHolder implements View.OnClickListener {
		private ViewHolderMes(ViewGroup layout) {
			super(layout);
			layout.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			clickView(view, getLayoutPosition());
		}
	}

	/**
	 * Listener on each generated time button. Clicks from views whose id is not dsHorario are
	 * ignored.
	 */
	private class ClickHora implements View.OnClickListener {
		private AgendamentoAdapter adapter;

		private ClickHora(AgendamentoAdapter adapter, View view) {
			this.adapter = adapter;
		}

		@Override
		public void onClick(View view) {
			if (view.getId() == R.id.dsHorario) {
				clickHora(view, this);
			}
		}
	}

	/**
	 * Built for each time-list container. setDuration applies 2000 ms to every add, remove and
	 * visibility-change animation of its children.
	 */
	private LayoutTransition getTransition() {
		LayoutTransition trasition = new LayoutTransition();
		trasition.setDuration(2000);
		return trasition;
	}

	public AgendamentoAdapter(AtendimentoAgendamentoFragment fragment, NestedScrollView scrollView) {
		this.fragment   = fragment;
		this.scrollView = scrollView;
		// Starts empty, so getItemCount returns 0 until data arrives.
		this.mDataset   = new ArrayList<>(0);
	}

	public void resetAdapterData() {
		setAdapterData(new ArrayList<>(0), null);
	}

	public void resetView() {
		// Passing the expanded row itself makes clickView treat it as a second tap on that row,
		// which collapses it and clears the selection. With nothing expanded, clickView does
		// nothing. The -1 is never read, because collapsing does not use the position.
		clickView(selectecdView, -1);
	}

	public void setAdapterData(List<AgendaConsultaMesVo> mDataset, String unidade) {
		this.mDataset = mDataset;
		this.unidade  = unidade;

		// A full refresh is used because the row count depends on every month's day list.
		notifyDataSetChanged();
	}

	/**
	 * Toggles day expansion. A tap on the expanded row collapses it. A tap on another row first
	 * drops any chosen time, then collapses the old row and expands the new one, using pos to find
	 * its day.
	 */
	private void clickView(final View view, int pos) {
		if (view != null) {
			Runnable focusView;

			if (this.selectecdView != null) {
				if (this.selectedHourView != null) {
					setHoraActivated(this.selectedHourView, null);
					this.selectedHourView = null;
				}

				// The old row is collapsed with the new pos. setDiaActivated does not read pos
				// when selected is false.
				setDiaActivated(this.selectecdView, pos, false);

				// Rows are compared by hashCode, and an equal value means the same row was tapped
				// again.
				if (view.hashCode() != this.selectecdView.hashCode()) {
					this.selectecdView = view;
					setDiaActivated(this.selectecdView, pos, true);

					focusView = new Runnable() {
						@Override
						public void run() {
							// Scrolls to the row's x and its vertical middle. For example, a row
							// with top 400 and height 200 scrolls to y 500.
							scrollView.scrollTo((int) view.getX(), view.getTop() + (view.getHeight() / 2));
						}
					};

					// The scroll runs 200 ms later from the scroll view's message queue, not right
					// away.
					scrollView.postDelayed(focusView, 200);
				} else {
					this.selectecdView = null;
				}
			} else {
				this.selectecdView = view;
				setDiaActivated(this.selectecdView, pos, true);

				focusView = new Runnable() {
					@Override
					public void run() {
						scrollView.scrollTo((int) view.getX(), view.getTop() + (view.getHeight() / 2));
					}
				};

				scrollView.postDelayed(focusView, 200);
			}
		}
	}

	/**
	 * Flips the button's selected state and shows the new state on the matching hour indicator of
	 * the expanded day. The listener parameter is not used.
	 */
	public void setHoraActivated(View view, View.OnClickListener listener) {
		boolean selected = !view.isSelected();
		view.setSelected(selected);

		String hora = ((TextView) view).getText().toString();
		setItemHoraSelected(hora, selected);
	}

	/**
	 * A second tap on the chosen time deselects it and returns without confirming. A tap on
	 * another time deselects the old one, selects the new one and asks the fragment to confirm it.
	 */
	private void clickHora(View view, View.OnClickListener listener) {
		if (this.selectedHourView != null) {
			setHoraActivated(this.selectedHourView, listener);

			if (view.hashCode() == this.selectedHourView.hashCode()) {
				this.selectedHourView = null;
				return;
			}
		}

		this.selectedHourView = view;
		setHoraActivated(this.selectedHourView, listener);

		// setDiaActivated set this tag to the first confirmation entry of that time.
		AgendaConsultaConfirmacaoVo agendaConsultaConfirmacaoVo = (AgendaConsultaConfirmacaoVo) view.getTag();
		fragment.confirmaAgendar(agendaConsultaConfirmacaoVo, unidade);
	}

	/**
	 * Expands or collapses a day row. A selected row gets 8 dp elevation, a visible header shadow
	 * and rebuilt time lists from the day's data. A deselected row only loses the elevation and
	 * shadow and hides the time container.
	 */
	private void setDiaActivated(View v, int pos, boolean selected) {
		v.setActivated(selected);

		float elevation = AppUtil.dpToPx(8);
		View cardDia = v.findViewById(R.id.cardDia);
		cardDia.setElevation(selected ? elevation : 0);

		v.findViewById(R.id.header_shadow).setVisibility(selected ? View.VISIBLE : View.GONE);

		LinearLayout horariosLayout = (LinearLayout)v.findViewById(R.id.agendamento_horarios_backgound);

		// The transition is installed only once per row, so later toggles reuse it.
		if (horariosLayout.getLayoutTransition() == null){
			horariosLayout.setLayoutTransition(getTransition());
		}

		if (selected) {
			AgendaConsultaDiaVo	dia = getItemDia(pos);
			LinearLayout layout = null;

			// Each period fills its own morning, afternoon or evening container. The container is
			// emptied first so that reopening a day does not duplicate buttons.
			for (int i = 0; i < dia.listaAgendaConsultaPeriodoDia.size(); i++)  {
				if (dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.MANHA.id) {
					layout = (LinearLayout)v.findViewById(R.id.agendamento_horarios_manha);

				} else if (dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.TARDE.id) {
					layout = (LinearLayout)v.findViewById(R.id.agendamento_horarios_tarde);

				} else if (dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.NOITE.id) {
					layout = (LinearLayout)v.findViewById(R.id.agendamento_horarios_noite);
				}

				layout.removeAllViews();

				for (int k=0; k < dia.listaAgendaConsultaPeriodoDia.get(i).listaAgendaHorarioVo.size(); k++) {
					AgendaConsultaHorarioVo horario = dia.listaAgendaConsultaPeriodoDia.get(i).listaAgendaHorarioVo.get(k);

					// A time with no confirmation entries gets no button.
					if (horario.listaAgendaConsultaConfirmacao.size() > 0) {
						TextView btHora = (TextView)LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.template_agendamento_horario, layout, false);

						btHora.setText(horario.dsHorario);
						btHora.setTag((AgendaConsultaConfirmacaoVo)horario.listaAgendaConsultaConfirmacao.get(0));
						btHora.setOnClickListener(new ClickHora(this, v));

						layout.addView(btHora);
					}
				}
			}

			horariosLayout.setVisibility(View.VISIBLE);

		} else {
			horariosLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// Counts one row per day across all months, and months add no rows of their own. For
		// example, months with 3 and 2 days give 5 rows.
		int count = 0;

		for (int i=0; i < mDataset.size(); i++) {
			count += mDataset.get(i).listaAgendaConsultaDiaVo.size();
		}

		return count;
	}

	@Override
	public int getItemViewType(int position) {
		int count = 0;

		// A position is a header when it equals the running day count before some month. With 3
		// and 2 days, positions 0 and 3 are headers and the rest are normal rows.
		for (int i=0; i < mDataset.size(); i++) {
			if (position == count) {
				return VIEW_TYPE_HEADER;
			}

			count += mDataset.get(i).listaAgendaConsultaDiaVo.size();
		}

		return VIEW_TYPE_NORMAL;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		View v = holder.itemView;

		// A header row also binds its day, because the month header and the first day share one
		// row.
		if (getItemViewType(position) == VIEW_TYPE_HEADER) {
			AgendaConsultaMesVo mes = getItemMes(position);
			TextView nmMes = (TextView)v.findViewById(R.id.nmMes);

			nmMes.setText(mes.nmMes);
		}

		AgendaConsultaDiaVo	dia = getItemDia(position);

		TextView nmDia = (TextView)v.findViewById(R.id.nmDia);
		nmDia.setText(dia.dsDia);

		TextView nmDiaSemana = (TextView)v.findViewById(R.id.nmDiaSemana);
		nmDiaSemana.setText(dia.nmDiaSemana);

		// Each period enables six hour indicators from existe01 to existe06: morning covers hours
		// 6 to 11, afternoon 12 to 17 and evening 18 to 23.
		for (int i=0; i < dia.listaAgendaConsultaPeriodoDia.size(); i++) {
			if(dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.MANHA.id) {
				// Manhã
				v.findViewById(R.id.hora6).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe01);
				v.findViewById(R.id.hora7).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe02);
				v.findViewById(R.id.hora8).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe03);
				v.findViewById(R.id.hora9).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe04);
				v.findViewById(R.id.hora10).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe05);
				v.findViewById(R.id.hora11).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe06);

			} else if(dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.TARDE.id) {
				// Tarde
				v.findViewById(R.id.hora12).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe01);
				v.findViewById(R.id.hora13).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe02);
				v.findViewById(R.id.hora14).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe03);
				v.findViewById(R.id.hora15).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe04);
				v.findViewById(R.id.hora16).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe05);
				v.findViewById(R.id.hora17).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe06);

			} else if(dia.listaAgendaConsultaPeriodoDia.get(i).periodoDia.id == PeriodoDiaType.NOITE.id) {
				// Noite
				v.findViewById(R.id.hora18).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe01);
				v.findViewById(R.id.hora19).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe02);
				v.findViewById(R.id.hora20).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe03);
				v.findViewById(R.id.hora21).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe04);
				v.findViewById(R.id.hora22).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe05);
				v.findViewById(R.id.hora23).setEnabled(dia.listaAgendaConsultaPeriodoDia.get(i).existe06);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewGroup layout = (ViewGroup)LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_atendimento_agendamento_dia, parent, false);

		// Holders are reused only within their own view type, so this visibility is set once, when
		// a header holder is created.
		if (viewType == VIEW_TYPE_HEADER) {
			layout.findViewById(R.id.agendamento_mes_header).setVisibility(View.VISIBLE);
		}

		return new ViewHolderMes(layout);
	}

	/**
	 * Finds the month whose row range [count, countNew) contains the position. With 3 and 2 days,
	 * position 4 lies in [3, 5) and returns the second month. A position out of range returns
	 * null.
	 */
	private AgendaConsultaMesVo getItemMes(int position) {
		long count = 0;

		for (int i=0; i < mDataset.size(); i++) {
			long countNew = count + (long)this.mDataset.get(i).listaAgendaConsultaDiaVo.size();

			if ((position >= count) && (position < countNew)) {
				return mDataset.get(i);
			}

			count = countNew;
		}

		return null;
	}

	/**
	 * Walks the days in order while counting rows and returns the day whose zero-based index
	 * equals the position. For example, position 4 is the second day of the second month. A
	 * position out of range returns null.
	 */
	private AgendaConsultaDiaVo getItemDia(int position) {
		long count = 0;

		for (int i=0; i < mDataset.size(); i++) {
			for (int j=0; j < mDataset.get(i).listaAgendaConsultaDiaVo.size(); j++) {
				count += 1;

				if (position == (count - 1)) {
					return mDataset.get(i).listaAgendaConsultaDiaVo.get(j);
				}
			}
		}

		return null;
	}

	private void setItemHoraSelected(String hora, boolean selected) {
		// The hour comes from the label's first two characters, so "14:30" gives 14 and selects
		// hora14. Hours outside 6 to 23 match no case. A label that does not start with two digits
		// makes parseInt throw NumberFormatException.
		int idHora = Integer.parseInt(hora.substring(0, 2));

		switch (idHora) {
			case 6:
				this.selectecdView.findViewById(R.id.hora6).setSelected(selected);
				break;
			case 7:
				this.selectecdView.findViewById(R.id.hora7).setSelected(selected);
				break;
			case 8:
				this.selectecdView.findViewById(R.id.hora8).setSelected(selected);
				break;
			case 9:
				this.selectecdView.findViewById(R.id.hora9).setSelected(selected);
				break;
			case 10:
				this.selectecdView.findViewById(R.id.hora10).setSelected(selected);
				break;
			case 11:
				this.selectecdView.findViewById(R.id.hora11).setSelected(selected);
				break;
			case 12:
				this.selectecdView.findViewById(R.id.hora12).setSelected(selected);
				break;
			case 13:
				this.selectecdView.findViewById(R.id.hora13).setSelected(selected);
				break;
			case 14:
				this.selectecdView.findViewById(R.id.hora14).setSelected(selected);
				break;
			case 15:
				this.selectecdView.findViewById(R.id.hora15).setSelected(selected);
				break;
			case 16:
				this.selectecdView.findViewById(R.id.hora16).setSelected(selected);
				break;
			case 17:
				this.selectecdView.findViewById(R.id.hora17).setSelected(selected);
				break;
			case 18:
				this.selectecdView.findViewById(R.id.hora18).setSelected(selected);
				break;
			case 19:
				this.selectecdView.findViewById(R.id.hora19).setSelected(selected);
				break;
			case 20:
				this.selectecdView.findViewById(R.id.hora20).setSelected(selected);
				break;
			case 21:
				this.selectecdView.findViewById(R.id.hora21).setSelected(selected);
				break;
			case 22:
				this.selectecdView.findViewById(R.id.hora22).setSelected(selected);
				break;
			case 23:
				this.selectecdView.findViewById(R.id.hora23).setSelected(selected);
				break;
		}
	}

	/**
	 * The expanded day row, or null when none is expanded. setItemHoraSelected looks up the hour
	 * indicators inside it.
	 */
	private View selectecdView = null;
	/**
	 * The chosen time button, or null when none is chosen. It is cleared whenever the expanded day
	 * is collapsed or switched.
	 */
	public View selectedHourView = null;
}
