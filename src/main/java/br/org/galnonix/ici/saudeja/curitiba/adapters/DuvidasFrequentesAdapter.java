/*
 * Shows question-and-answer items as collapsible cards in a RecyclerView: each card shows its
 * question, and tapping it toggles the answer, which is rendered as HTML in a WebView, together
 * with the arrow rotation and the card colour. onCreateViewHolder inflates the item layout, and
 * the view holder caches its four views. onBindViewHolder resets every recycled row to the
 * collapsed state before attaching the click handler. The list passed to the constructor is kept
 * by reference and refilled in place by setList.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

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

public class DuvidasFrequentesAdapter extends RecyclerView.Adapter<DuvidasFrequentesAdapter.DuvidasFrequentesViewHolder> {
    private List<DuvidasFrequentesVo> mDuvidasFrequentes;
    private int rotationAngle = 0;

    @Override
    public void onBindViewHolder(DuvidasFrequentesViewHolder viewHolder, int position) {
        final DuvidasFrequentesViewHolder holderFinal = viewHolder;
        final DuvidasFrequentesVo dadosVo = mDuvidasFrequentes.get(position);

        // Holders are recycled, so each bind forces the collapsed look; without this, a row reused
        // from an expanded item would keep its rotation, visible answer and coloured card.
        viewHolder.ivSeta.setRotation(0);
        viewHolder.tvResposta.setVisibility(View.GONE);
        viewHolder.cvPergunta.setCardBackgroundColor(Color.WHITE);

        viewHolder.tvPergunta.setText(dadosVo.getDsPergunta());

        viewHolder.cvPergunta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow flips between 0 and 180 degrees, and any other current rotation is
                // turned to 180.
                holderFinal.ivSeta.setRotation((holderFinal.ivSeta.getRotation() == 180) ? 0 : 180 );

                // The expanded state is read from the WebView's visibility rather than stored per
                // item, so an expanded row that scrolls away and is rebound comes back collapsed.
                if(holderFinal.tvResposta.getVisibility() == View.VISIBLE) {
                    holderFinal.tvPergunta.requestFocus();
                    holderFinal.tvResposta.setVisibility(View.GONE);
                    holderFinal.cvPergunta.setCardBackgroundColor(Color.WHITE);
                } else {
                    holderFinal.tvResposta.setVisibility(View.VISIBLE);
                    holderFinal.tvResposta.requestFocus();

                    holderFinal.tvResposta.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    // The HTML is reloaded on each expand, with no base URL; format "%s" passes
                    // the answer through unchanged, and a null answer becomes the text "null".
                    holderFinal.tvResposta.loadDataWithBaseURL(null, String.format("%s", dadosVo.getDsResposta()), "text/html", "UTF-8", null);

                    holderFinal.tvResposta.setBackgroundColor(Color.parseColor("#ffffff"));

                    holderFinal.cvPergunta.setCardBackgroundColor(Color.parseColor("#2db8c5"));
                }
            }
        });
    }

    @Override
    public DuvidasFrequentesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_duvidas_frequentes_item, parent, false);
        return new DuvidasFrequentesViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mDuvidasFrequentes.size();
    }

    class DuvidasFrequentesViewHolder extends RecyclerView.ViewHolder {
        private CardView cvPergunta;
        private ImageView ivSeta;
        private TextView tvPergunta;
        private WebView tvResposta;

        public DuvidasFrequentesViewHolder(View viewItem) {
            super(viewItem);
            this.cvPergunta = (CardView) viewItem.findViewById(R.id.cv_pergunta);
            this.ivSeta = (ImageView) viewItem.findViewById(R.id.seta);
            this.tvPergunta = (TextView) viewItem.findViewById(R.id.tv_pergunta);
            this.tvResposta = (WebView) viewItem.findViewById(R.id.tv_resposta);
        }
    }

    /**
     * The list reference is stored, not copied, so setList clears and refills the caller's own
     * list, which must therefore be mutable.
     */
    public DuvidasFrequentesAdapter(List<DuvidasFrequentesVo> dropdowns) {
        this.mDuvidasFrequentes = dropdowns;
    }

    public void setList(List<DuvidasFrequentesVo> duvidas) {
        // The list is cleared and refilled in place, then every row is redrawn, so the adapter
        // keeps the same list object.
        mDuvidasFrequentes.clear();
        mDuvidasFrequentes.addAll(duvidas);
        notifyDataSetChanged();
    }
}
