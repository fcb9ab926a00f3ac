/*
 * Shows a list of pregnancy follow-up entries, each with an image loaded from a URL and a text
 * that starts clamped to three lines. Each bind reads the item from the list given at
 * construction. The view holder looks up the item's views once. A per-item "read more" link
 * expands the text in place.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestacaoVo;

import java.util.List;

import com.bumptech.glide.Glide;

public class AcompanhamentoAdapter extends RecyclerView.Adapter<AcompanhamentoAdapter.AcompanhamentoViewHolder> {
    private List<ImagemGestacaoVo> mList;
    private Context context;

    @NonNull
    @Override
    public AcompanhamentoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_acompanhamento_gestacao_item, viewGroup, false);
        AcompanhamentoViewHolder acompanhamentoViewHolder = new AcompanhamentoViewHolder(view);
        return acompanhamentoViewHolder;
    }

    public AcompanhamentoAdapter(List<ImagemGestacaoVo> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AcompanhamentoViewHolder acompanhamentoViewHolder, int index) {
        ImagemGestacaoVo imagemGestacaoVo = mList.get(index);
        final String urlImagem = imagemGestacaoVo.getUrlImagem();
        // Glide loads the URL asynchronously and crops the picture to fill the image view; passing
        // the adapter's context ties the request to that context's lifecycle.
        Glide.with(context).load(urlImagem).centerCrop().into(acompanhamentoViewHolder.imagem);

        acompanhamentoViewHolder.texto.setText(imagemGestacaoVo.dsTextoImagem);

        // The three-line limit and the visible link are reset on every bind because holders are
        // recycled; without this, a holder expanded for one item would show the next item already
        // expanded and with no link.
        acompanhamentoViewHolder.texto.setMaxLines(3);
        acompanhamentoViewHolder.leiaMais.setVisibility(View.VISIBLE);

        acompanhamentoViewHolder.leiaMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the limit to 40 lines and hides the link, so the expansion cannot be
                // undone until the holder is bound again.
                acompanhamentoViewHolder.leiaMais.setVisibility(View.GONE);
                acompanhamentoViewHolder.texto.setMaxLines(40);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AcompanhamentoViewHolder extends RecyclerView.ViewHolder {
        private TextView texto;
        private TextView leiaMais;
        private ImageView imagem;

        AcompanhamentoViewHolder(@NonNull final View view) {
            super(view);
            this.texto = (TextView) view.findViewById(R.id.texto);
            this.leiaMais = (TextView) view.findViewById(R.id.tv_leia_mais);
            this.imagem = (ImageView) view.findViewById(R.id.imagem);

            // Justification is applied only on Android O and later, where
            // TextView.setJustificationMode exists; older devices keep the default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.texto.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
            }
        }
    }
}
