/*
 * Lists the units available for vaccination appointments as cards and forwards a tapped unit to
 * LocalAgendamentoVacinaFragment. Rows are bound from each InformacaoContratoVo, and optional text
 * lines are hidden when missing. The constructor's list is the adapter's backing store, and
 * setList refills that same list in place before refreshing.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.LocalAgendamentoVacinaFragment;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.InformacaoContratoVo;

import java.util.List;

public class UnidadesAgendamentoVacinacaoAdapter extends RecyclerView.Adapter<UnidadesAgendamentoVacinacaoAdapter.UnidadesAgendamentoVacinacaoViewHolder> {

	/**
	 * The caller's list itself, not a copy, so setList also changes the list the fragment passed
	 * in, and that list must allow clear and addAll.
	 */
	private List<InformacaoContratoVo> mDataset;
	private LocalAgendamentoVacinaFragment fragment;

	@Override
	public UnidadesAgendamentoVacinacaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_urgencia_clinica_item, parent, false);
		return new UnidadesAgendamentoVacinacaoViewHolder(view);
	}

	public UnidadesAgendamentoVacinacaoAdapter(LocalAgendamentoVacinaFragment fragment, List<InformacaoContratoVo> list) {
		this.fragment = fragment;
		this.mDataset = list;
	}

	@Override
	public void onBindViewHolder(UnidadesAgendamentoVacinacaoViewHolder holder, int position) {
		InformacaoContratoVo unidadeVo = mDataset.get(position);
		holder.nomeHospital.setText(unidadeVo.nmFantasia);

		// Only null hides the opening hours; an empty string keeps the line visible but blank.
		holder.horarioAtendimento.setVisibility(unidadeVo.dsHorarioAtendimento==null?View.GONE:View.VISIBLE);
		holder.horarioAtendimento.setText(unidadeVo.dsHorarioAtendimento);
		holder.enderecoHospital.setText(unidadeVo.dsEnderecoUMS);

		// The specialty line is hidden for both null and empty text, and visibility is set in both
		// branches so recycled rows do not keep an old state.
		if (unidadeVo.dsEspecialidade != null && !unidadeVo.dsEspecialidade.equals("")) {
			holder.descricao.setVisibility(View.VISIBLE);
			holder.descricao.setText(unidadeVo.dsEspecialidade);
		}else {
			holder.descricao.setVisibility(View.GONE);
		}

		holder.cvHospital.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click captures this row's unidadeVo, and the fragment receives the whole
				// object.
				fragment.onClickUnidade(unidadeVo);

			}
		});
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	public void setList(List<InformacaoContratoVo> list) {
		// The list is cleared before the copy, so the new list must be a different object from
		// mDataset or the rows would be lost.
		this.mDataset.clear();
		this.mDataset.addAll(list);
		this.notifyDataSetChanged();
	}

	class UnidadesAgendamentoVacinacaoViewHolder extends RecyclerView.ViewHolder {

		private CardView cvHospital;
		private TextView nomeHospital;
		private TextView horarioAtendimento;
		private TextView enderecoHospital;
		private TextView descricao;

		public UnidadesAgendamentoVacinacaoViewHolder(View itemView) {
			super(itemView);
			cvHospital = (CardView) itemView.findViewById(R.id.hospital);
			nomeHospital = (TextView) itemView.findViewById(R.id.nome_hospital);
			horarioAtendimento = (TextView) itemView.findViewById(R.id.horario_atendimento);
			enderecoHospital = (TextView) itemView.findViewById(R.id.endereco_hospital);
			descricao = (TextView) itemView.findViewById(R.id.descricao);
		}
	}

	public interface OnClickUnidadeSaude {
		void onClickUnidade(InformacaoContratoVo unidadeVo);
	}

}
