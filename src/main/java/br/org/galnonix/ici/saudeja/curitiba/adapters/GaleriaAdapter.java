/*
 * Displays a gallery of belly photos, each with a caption, whose image data arrives as Base64 text
 * inside each item. Binding decodes that text to bytes and hands them to Glide to draw. It also
 * wires a tap on the image to the listener with the item's position, so the host screen can act on
 * that photo.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;

import java.util.List;

import com.bumptech.glide.Glide;

public class GaleriaAdapter extends RecyclerView.Adapter<GaleriaAdapter.GaleriaViewHolder> {

    private List<ImagemGestanteVo> mList;
    private Context context;
    private int height;
    private ImageClickListener listener;

    public GaleriaAdapter(List<ImagemGestanteVo> mList, Context context, ImageClickListener listener) {
        this.mList = mList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GaleriaAdapter.GaleriaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_galeria_fotos_barriga_item, viewGroup, false);
        GaleriaViewHolder galeriaViewHolder = new GaleriaViewHolder(view);
        return galeriaViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GaleriaViewHolder viewHolder, final int pos) {
        height = 300;

        if (pos == 1 || pos == (mList.size() - 1)) {
            height = 150;
        }

        ImagemGestanteVo imagemGestanteVo = mList.get(pos);

        // NO_WRAP expects text without line breaks; Base64.decode throws IllegalArgumentException
        // when the text is not valid Base64, which would abort the bind.
        byte[] bArray = Base64.decode(imagemGestanteVo.imagem, Base64.NO_WRAP);

        // Glide decodes the bytes in the background and scales the picture to fit inside the view
        // without cropping.
        Glide.with(context).load(bArray).fitCenter().into(viewHolder.imagem);

        viewHolder.descricao.setText(imagemGestanteVo.dsImagem);

        viewHolder.imagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this holder had when it was bound, captured as pos.
                listener.onClickImage(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Implemented by the host to react to a photo tap, identified by its position in mList.
     */
    public interface ImageClickListener {
        void onClickImage(int position);
    }

    class GaleriaViewHolder extends RecyclerView.ViewHolder {
        private ImageView imagem;
        private TextView descricao;


        public GaleriaViewHolder(@NonNull View view) {
            super(view);

            imagem = (ImageView) view.findViewById(R.id.imagem_galeria);
            descricao = (TextView) view.findViewById(R.id.ds_imagem);
        }

    }
}
