/*
 * Shows countries as selectable cards for the coronavirus test fragment. Each bind sets the
 * country name and colors the card and text by the item's selection flag. A tap flips that flag,
 * tells the fragment and recolors the card in place, without notifying the adapter. The fragment
 * also supplies the color resources, so it must not be null.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TesteCoronavirusFragment;
import br.org.galnonix.ici.saudeja.vo.coronavirus.PaisRespostaCoronavirusVo;

import java.util.List;

public class PaisesCoronavirusAdapter extends RecyclerView.Adapter<PaisesCoronavirusAdapter.PaisesCoronavirusViewHolder> {

    /**
     * May be null, in which case the list has no rows. Items are held as given, and the adapter
     * mutates their selection flags.
     */
    private List<PaisRespostaCoronavirusVo> paisesList;
    private TesteCoronavirusFragment fragment;

    @NonNull
    @Override
    public PaisesCoronavirusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teste_corona_virus, parent, false);

        return new PaisesCoronavirusViewHolder(view);
    }

    public interface OnPaisClickListener {
        void onSelectPais(PaisRespostaCoronavirusVo sintomaVoList);
    }

    public PaisesCoronavirusAdapter(List<PaisRespostaCoronavirusVo> paisesList, TesteCoronavirusFragment fragment) {
        this.paisesList = paisesList;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull PaisesCoronavirusViewHolder viewHolder, int position) {

        // In pais, getPaisCoronavirusVo must return a non-null value, because its name is read
        // directly.
        final PaisRespostaCoronavirusVo pais = paisesList.get(position);
        viewHolder.textViewPais.setText(pais.getPaisCoronavirusVo().getDsPaisCoronavirus());
        // A selected card uses colorPrimary with black text. Any other uses button_disabled with
        // text_hint. Both are set on every bind because holders are recycled.
        viewHolder.cardViewPais.setCardBackgroundColor(pais.isSelecionado() ? fragment.getResources().getColor(R.color.colorPrimary) : fragment.getResources().getColor(R.color.button_disabled));
        viewHolder.textViewPais.setTextColor(pais.isSelecionado() ? fragment.getResources().getColor(R.color.black) : fragment.getResources().getColor(R.color.text_hint));
        viewHolder.cardViewPais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the fragment is called, so onSelectPais sees the new
                // state.
                paisesList.get(position).setSelecionado(!pais.isSelecionado());
                fragment.onSelectPais(pais);
                // The card is recolored directly for immediate feedback, with the same color
                // choice as in binding.
                viewHolder.cardViewPais.setCardBackgroundColor(pais.isSelecionado() ? fragment.getResources().getColor(R.color.colorPrimary) : fragment.getResources().getColor(R.color.button_disabled));
                viewHolder.textViewPais.setTextColor(pais.isSelecionado() ? fragment.getResources().getColor(R.color.black) : fragment.getResources().getColor(R.color.text_hint));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (paisesList != null) {
            return paisesList.size();
        }
        return 0;
    }

    /**
     * Holds the card and its label, looked up once per inflated row.
     */
    class PaisesCoronavirusViewHolder extends RecyclerView.ViewHolder {

        private CardView cardViewPais;
        private TextView textViewPais;

        public PaisesCoronavirusViewHolder(@NonNull View itemView) {
            super(itemView);

            cardViewPais = itemView.findViewById(R.id.card_sintoma);
            textViewPais = itemView.findViewById(R.id.txt_sintoma);
        }
    }
}
