/*
 * Lists urgent-care units as cards, and tapping one opens a LocalFragment centred on that unit's
 * coordinates. Rows are bound from UnidadeUrgenciaVo getters, and the optional description and
 * phone lines are hidden when null. The host BaseActivity performs the fragment swap, and tipo is
 * passed through to the new fragment unchanged. The constructor's list is the backing store,
 * refilled in place by setList.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.LocalFragment;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;

import java.util.List;

public class UnidadesUrgenciaClinicaAdapter extends RecyclerView.Adapter<UnidadesUrgenciaClinicaAdapter.UnidadesUrgenciaClinicaViewHolder> {

	/**
	 * Holds the caller's list rather than a copy, so setList's clear and addAll act on the list
	 * passed to the constructor.
	 */
	private List<UnidadeUrgenciaVo> mDataset;
	private BaseActivity activity;
	/**
	 * Not used in binding; it is only forwarded to LocalFragment.newInstance when a unit is
	 * tapped.
	 */
	private int tipo;
	@Override
	public UnidadesUrgenciaClinicaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Uses the same item layout as the vaccination unit list, with the extra telefone view
		// this holder also looks up.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_urgencia_clinica_item, parent, false);
		return new UnidadesUrgenciaClinicaViewHolder(view);
	}

	public UnidadesUrgenciaClinicaAdapter(BaseActivity activity, List<UnidadeUrgenciaVo> list, int tipo) {
		this.activity = activity;
		this.mDataset = list;
		this.tipo = tipo;
	}

	@Override
	public void onBindViewHolder(UnidadesUrgenciaClinicaViewHolder holder, int position) {
		UnidadeUrgenciaVo unidadeVo = mDataset.get(position);
		holder.nomeHospital.setText(unidadeVo.getNmUnidade());
		// Opening hours are always shown, unlike the description and phone, which can be hidden.
		holder.horarioAtendimento.setText(unidadeVo.getDsAtendimento());
		holder.enderecoHospital.setText(unidadeVo.getDsEndereco());

		// Only null hides the description or phone; an empty string leaves the line visible but
		// blank. Each branch sets visibility, so recycled rows are reset.
		if (unidadeVo.getDsUnidade() != null) {
			holder.descricao.setVisibility(View.VISIBLE);
			holder.descricao.setText(unidadeVo.getDsUnidade());
		}else {
			holder.descricao.setVisibility(View.GONE);
		}

		if (unidadeVo.getDsTelefone() != null) {
			holder.telefone.setVisibility(View.VISIBLE);
			holder.telefone.setText(unidadeVo.getDsTelefone());
		}else {
			holder.telefone.setVisibility(View.GONE);
		}

		holder.cvHospital.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The coordinates are stored as strings and parsed only on tap, so a null or
				// non-numeric latitude or longitude throws from Double.parseDouble when the card
				// is clicked.
				activity.replaceFragment(LocalFragment.newInstance(tipo, Double.parseDouble(unidadeVo.getNrLatitude())
						, Double.parseDouble(unidadeVo.getNrLongitude()), unidadeVo.getDsEndereco()));
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	public void setList(List<UnidadeUrgenciaVo> list) {
		// Clearing before copying means passing mDataset itself would leave the adapter empty.
		this.mDataset.clear();
		this.mDataset.addAll(list);
		this.notifyDataSetChanged();
	}

	class UnidadesUrgenciaClinicaViewHolder extends RecyclerView.ViewHolder {

		private CardView cvHospital;
		private TextView nomeHospital;
		private TextView horarioAtendimento;
		private TextView enderecoHospital;
		private TextView descricao;
		private TextView telefone;

		public UnidadesUrgenciaClinicaViewHolder(View itemView) {
			super(itemView);
			cvHospital = (CardView) itemView.findViewById(R.id.hospital);
			nomeHospital = (TextView) itemView.findViewById(R.id.nome_hospital);
			horarioAtendimento = (TextView) itemView.findViewById(R.id.horario_atendimento);
			enderecoHospital = (TextView) itemView.findViewById(R.id.endereco_hospital);
			descricao = (TextView) itemView.findViewById(R.id.descricao);
			telefone = (TextView) itemView.findViewById(R.id.telefone);
		}
	}

}
