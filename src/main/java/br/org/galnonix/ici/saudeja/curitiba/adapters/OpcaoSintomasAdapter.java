/*
 * Shows symptom answer options as cards and lets exactly one be chosen at a time, keeping the
 * choice in each item's selecionado flag. Binding colors a card by that flag. A click marks the
 * tapped item, reports it to MonitoramentoFragment, clears the other items and redraws every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.MonitoramentoFragment;
import br.org.galnonix.ici.saudeja.vo.output.TiposTestesCoronaVirus;

import java.util.List;

public class OpcaoSintomasAdapter extends RecyclerView.Adapter<OpcaoSintomasAdapter.ItemTesteCovidvViewHolder> {

	/**
	 * getItemCount and onBindViewHolder read this list without a null check, so setOpcoesResposta
	 * must run before the RecyclerView asks for a count.
	 */
	public List<TiposTestesCoronaVirus> opcoesResposta;
	public MonitoramentoFragment fragment;

	public OpcaoSintomasAdapter(MonitoramentoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public ItemTesteCovidvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opcao_sintomas, parent, false);

		return new ItemTesteCovidvViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemTesteCovidvViewHolder holder, int position) {
		TiposTestesCoronaVirus tipoTesteCovid = opcoesResposta.get(position);
		holder.tvOpcao.setText(tipoTesteCovid.descricao);

		// The colors follow the item's selecionado flag alone, so every rebind redraws the current
		// selection.
		holder.cardViewOpcao.setCardBackgroundColor(tipoTesteCovid.selecionado ? fragment.getResources().getColor(R.color.colorPrimary) : fragment.getResources().getColor(R.color.button_disabled));

		holder.tvOpcao.setTextColor(tipoTesteCovid.selecionado ? fragment.getResources().getColor(R.color.black) : fragment.getResources().getColor(R.color.text_hint));

		holder.cardViewOpcao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipoTesteCovid.selecionado = true;
				// The fragment is told before the other options are cleared, so during this call a
				// previously chosen option may still have selecionado set.
				fragment.onSintomaClick(tipoTesteCovid);
				// only the clicked option stays selected
				for(int i = 0 ; i < opcoesResposta.size() ; i++){
					// Items are compared by id, so any item sharing the clicked item's id also
					// stays selected.
					if(opcoesResposta.get(i).id != tipoTesteCovid.id){
						opcoesResposta.get(i).selecionado = false;
					}
				}
				// A full refresh is needed because the previously chosen card, not only the tapped
				// one, must change color.
				OpcaoSintomasAdapter.this.notifyDataSetChanged();
			}
		});
	}

	@Override
	public int getItemCount() {
		return opcoesResposta.size();
	}

	public void setOpcoesResposta(List<TiposTestesCoronaVirus> opcoesResposta) {
		// Keeps the caller's list itself and does not notify, so new data appears only after
		// something triggers a refresh.
		this.opcoesResposta = opcoesResposta;
	}

	class ItemTesteCovidvViewHolder extends RecyclerView.ViewHolder {

		public CardView cardViewOpcao;
		public TextView tvOpcao;

		public ItemTesteCovidvViewHolder(View itemView) {
			super(itemView);
			cardViewOpcao = (CardView) itemView.findViewById(R.id.card_opcao);
			tvOpcao = (TextView) itemView.findViewById(R.id.txt_opcao);
		}


	}

	public interface OnOpcaoSelecionada {
		void onSintomaClick(TiposTestesCoronaVirus opcao);
	}
}
