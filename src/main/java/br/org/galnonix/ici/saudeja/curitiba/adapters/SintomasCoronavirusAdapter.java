/*
 * Shows a coronavirus questionnaire in a RecyclerView and records each answer back into the list
 * of RespostaCoronavirusVo it was given. getItemViewType returns each question's type id, and
 * onCreateViewHolder uses it to pick between a single toggle-card layout for types 1 and 2 and a
 * yes/no layout for any other type. onBindViewHolder checks the same type id to decide which
 * holder views to fill. Each click writes the new answer into the list entry, reports the position
 * and answer to the fragment through onSelectSintoma, and recolors the cards directly rather than
 * rebinding.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TesteCoronavirusFragment;
import br.org.galnonix.ici.saudeja.vo.coronavirus.RespostaCoronavirusVo;

import java.util.List;

public class SintomasCoronavirusAdapter extends RecyclerView.Adapter<SintomasCoronavirusAdapter.SintomasCoronavirusViewHolder> {

    private List<RespostaCoronavirusVo> perguntasList;
    private TesteCoronavirusFragment fragment;
    /**
     * Question type ids compared against getIdTipo; they are also the RecyclerView view types.
     */
    public static final int LAYOUT_SINTOMA = 1;
    public static final int LAYOUT_SINTOMA_RESPIRATORIO = 2;
    public static final int LAYOUT_CONDICAO = 3;


    /**
     * One holder class serves both layouts; types 1 and 2 use cardViewSintoma and textViewSintoma,
     * other types use the question text and the yes/no cards.
     */
    class SintomasCoronavirusViewHolder extends RecyclerView.ViewHolder {
        private CardView cardViewSintoma;
        private TextView textViewSintoma;
        private TextView txtPergunta;
        private CardView cardSim;
        private CardView cardNao;
        private TextView txtSim;
        private TextView txtNao;

        public SintomasCoronavirusViewHolder(View view) {
            super(view);
            this.cardViewSintoma = view.findViewById(R.id.card_sintoma);
            this.textViewSintoma = view.findViewById(R.id.txt_sintoma);
            this.txtPergunta = view.findViewById(R.id.txt_pergunta);
            this.cardSim = view.findViewById(R.id.card_sim);
            this.cardNao = view.findViewById(R.id.card_nao);
            this.txtSim = view.findViewById(R.id.txt_sim);
            this.txtNao = view.findViewById(R.id.txt_nao);
        }
    }

    @Override
    public void onBindViewHolder(SintomasCoronavirusViewHolder hold, int pos) {
        RespostaCoronavirusVo sintoma = perguntasList.get(pos);

        // This condition must match the one in onCreateViewHolder, or this branch would use views
        // from the other layout.
        if (sintoma.getPerguntaCoronavirus().getIdTipo() == LAYOUT_SINTOMA_RESPIRATORIO || sintoma.getPerguntaCoronavirus().getIdTipo() == LAYOUT_SINTOMA) {
            hold.textViewSintoma.setText((sintoma.getPerguntaCoronavirus().getDsPergunta()));
            // Comparing with Integer.valueOf(1).equals treats a null answer as unselected instead
            // of unboxing it.
            aplicarCores(hold.cardViewSintoma, hold.textViewSintoma, Integer.valueOf(1).equals(sintoma.getIdResposta()));
            hold.cardViewSintoma.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggles the answer between 1 (selected) and 0
                    perguntasList.get(pos).setIdResposta(sintoma.getIdResposta() == 1 ? 0 : 1);
                    // Reports the value after the toggle, e.g. a stored 0 becomes 1 and
                    // onSelectSintoma(pos, 1) is sent.
                    fragment.onSelectSintoma(pos, sintoma.getIdResposta());
                    // Same colors as aplicarCores: colorPrimary with black text when selected,
                    // button_disabled with text_hint otherwise.
                    hold.cardViewSintoma.setCardBackgroundColor(sintoma.getIdResposta() == 1 ?
                            fragment.getResources().getColor(R.color.colorPrimary) :
                            fragment.getResources().getColor(R.color.button_disabled));
                    hold.textViewSintoma.setTextColor(sintoma.getIdResposta() == 1 ?
                            fragment.getResources().getColor(R.color.black) :
                            fragment.getResources().getColor(R.color.text_hint));
                }
            });
        } else {
            hold.txtPergunta.setText(sintoma.getPerguntaCoronavirus().getDsPergunta());
            // Yes is highlighted only for answer 1 and No only for answer 0, so a null or other
            // value leaves both dimmed.
            aplicarCores(hold.cardSim, hold.txtSim, Integer.valueOf(1).equals(sintoma.getIdResposta()));
            aplicarCores(hold.cardNao, hold.txtNao, Integer.valueOf(0).equals(sintoma.getIdResposta()));
            hold.cardSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights Yes and dims No, so only one card of the pair stays highlighted.
                    sintoma.setIdResposta(1);
                    fragment.onSelectSintoma(pos, 1);
                    hold.cardSim.setCardBackgroundColor(fragment.getResources().getColor(R.color.colorPrimary));
                    hold.txtSim.setTextColor(fragment.getResources().getColor(R.color.black));

                    hold.cardNao.setCardBackgroundColor(fragment.getResources().getColor(R.color.button_disabled));
                    hold.txtNao.setTextColor(fragment.getResources().getColor(R.color.text_hint));
                }
            });
            hold.cardNao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirror of the Yes handler: stores 0, reports it and dims the Yes card.
                    sintoma.setIdResposta(0);
                    fragment.onSelectSintoma(pos, 0);
                    hold.cardNao.setCardBackgroundColor(fragment.getResources().getColor(R.color.colorPrimary));
                    hold.txtNao.setTextColor(fragment.getResources().getColor(R.color.black));

                    hold.cardSim.setCardBackgroundColor(fragment.getResources().getColor(R.color.button_disabled));
                    hold.txtSim.setTextColor(fragment.getResources().getColor(R.color.text_hint));
                }
            });
        }
    }

    @Override
    public SintomasCoronavirusViewHolder onCreateViewHolder(ViewGroup holder, int viewType) {
        View view;
        // viewType is the question's idTipo from getItemViewType.
        if (viewType == LAYOUT_SINTOMA || viewType == LAYOUT_SINTOMA_RESPIRATORIO) {
            view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_teste_corona_virus, holder, false);
        } else {
            view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_teste_corona_pergunta, holder, false);
        }
        return new SintomasCoronavirusViewHolder(view);
    }

    /**
     * Callback contract: the item position and the answer value (1 or 0 as set by the click
     * handlers).
     */
    public interface OnSintomaClickListener {
        public void onSelectSintoma(int position,int resposta);
    }

    /**
     * The list is kept by reference; click handlers write answers into its entries.
     */
    public SintomasCoronavirusAdapter(List<RespostaCoronavirusVo> perguntasList, TesteCoronavirusFragment fragment) {
        this.perguntasList = perguntasList;
        this.fragment = fragment;

    }

    /**
     * The selected flag picks both colors together, so the card and its text always change as a
     * pair.
     */
    private void aplicarCores(CardView card, TextView texto, boolean selecionado) {
        card.setCardBackgroundColor(fragment.getResources().getColor(selecionado ? R.color.colorPrimary : R.color.button_disabled));
        texto.setTextColor(fragment.getResources().getColor(selecionado ? R.color.black : R.color.text_hint));
    }

    @Override
    public int getItemCount() {
        return perguntasList.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Because the type id is the view type, holders are recycled only among items of the same
        // question type.
        return perguntasList.get(pos).getPerguntaCoronavirus().getIdTipo();
    }


}
