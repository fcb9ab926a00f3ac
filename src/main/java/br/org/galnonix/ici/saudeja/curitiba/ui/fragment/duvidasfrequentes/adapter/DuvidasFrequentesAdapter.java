/*
 * Shows each question as a card in a RecyclerView, with its answer hidden in a WebView. Binding
 * always resets a holder to the collapsed state, white card and arrow at 0 degrees, because
 * holders are recycled between positions. A tap on the card toggles between collapsed and
 * expanded: expanding loads the answer as HTML, shows it and colours the card, and collapsing
 * hides the answer again. setList refills the held list in place and redraws everything.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.duvidasfrequentes.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.DuvidasFrequentesVo;

import java.util.List;

public class DuvidasFrequentesAdapter extends RecyclerView.Adapter<DuvidasFrequentesAdapter.DuvidasFrequentesViewHolder>
{

    /**
     * The constructor stores the caller's list object itself, so setList changes that same list;
     * it must be non-null for getItemCount and mutable for setList.
     */
    private List<DuvidasFrequentesVo> mDuvidasFrequentes;
    private int rotationAngle = 0;

    /**
     * Caches the card, arrow, question text and answer WebView, found once per inflated item view.
     */
    class DuvidasFrequentesViewHolder extends RecyclerView.ViewHolder {
        private CardView cvPergunta;
        private ImageView ivSeta;
        private TextView tvPergunta;
        private WebView tvResposta;

        public DuvidasFrequentesViewHolder(View v) {
            super(v);
            cvPergunta = v.findViewById(R.id.cv_pergunta);
            ivSeta = v.findViewById(R.id.seta);
            tvPergunta = v.findViewById(R.id.tv_pergunta);
            tvResposta = v.findViewById(R.id.tv_resposta);

        }
    }

    public DuvidasFrequentesAdapter(List<DuvidasFrequentesVo> mDuvidasFrequentes) {
        this.mDuvidasFrequentes = mDuvidasFrequentes;
    }

    @Override
    public DuvidasFrequentesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_duvidas_frequentes_item, parent, false);
        return new DuvidasFrequentesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DuvidasFrequentesViewHolder holder, int position) {
        DuvidasFrequentesVo duvidas = mDuvidasFrequentes.get(position);
        // Without this reset a recycled holder could show the previous item's expanded answer,
        // rotated arrow or coloured card.
        holder.ivSeta.setRotation(0);
        holder.tvResposta.setVisibility(View.GONE);
        holder.cvPergunta.setCardBackgroundColor(Color.WHITE);
        holder.tvPergunta.setText(duvidas.getDsPergunta());
        // The listener captures this holder and this item; each new binding replaces it, so a tap
        // always acts on the item currently shown.
        holder.cvPergunta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the arrow between the two states: 0 becomes 180 on a tap, and 180 becomes
                // 0 on the next tap.
                holder.ivSeta.setRotation(holder.ivSeta.getRotation() == 180 ?  0 : 180);
                // The answer's current visibility decides whether this tap collapses or expands
                // the card.
                if (holder.tvResposta.getVisibility() == View.VISIBLE) {
                    holder.tvPergunta.requestFocus();
                    holder.tvResposta.setVisibility(View.GONE);
                    holder.cvPergunta.setCardBackgroundColor(Color.WHITE);
                } else {
                    holder.tvResposta.setVisibility(View.VISIBLE);
                    holder.tvResposta.requestFocus();
                    holder.tvResposta.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    // The answer HTML is reloaded on each expansion with no base URL; a null
                    // answer is formatted by %s as the text "null".
                    holder.tvResposta.loadDataWithBaseURL(null, String.format("%s", duvidas.getDsResposta()), "text/html", "UTF-8", null);
                    holder.tvResposta.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.cvPergunta.setCardBackgroundColor(Color.parseColor( "#2db8c5"));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDuvidasFrequentes.size();
    }

    /**
     * If the argument is the same list object the adapter already holds, clear empties it before
     * addAll, which leaves zero items.
     */
    public void setList(List<DuvidasFrequentesVo> mDuvidasFrequentes){
        this.mDuvidasFrequentes.clear();
        this.mDuvidasFrequentes.addAll(mDuvidasFrequentes);
        notifyDataSetChanged();
    }
}
