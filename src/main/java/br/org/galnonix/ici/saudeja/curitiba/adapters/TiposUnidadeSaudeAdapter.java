/*
 * Lists health unit types in a RecyclerView and uses the dsSituacaoEspecial text of each item as
 * its label. Every row stores its data object in the view tag and uses the single click listener
 * passed to the constructor. That listener can then find which type was tapped by reading the tag
 * of the clicked view.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.TipoUnidadeHolder;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.TipoUnidadeSaudeEmergenciaVo;

import java.util.List;

public class TiposUnidadeSaudeAdapter extends RecyclerView.Adapter<TipoUnidadeHolder> {

    /**
     * Kept by reference, not copied, and never checked for null, so a null list makes getItemCount
     * throw.
     */
    private List<TipoUnidadeSaudeEmergenciaVo> mDataset;
    Context context;
    private View.OnClickListener listener;

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onBindViewHolder(TipoUnidadeHolder holder, int position) {
        holder.txtDesc.setText(mDataset.get(position).dsSituacaoEspecial);
        // Storing the item as the tag is what lets the one shared listener tell the rows apart.
        holder.layoutTipoUnidadeItem.setTag(mDataset.get(position));
        holder.layoutTipoUnidadeItem.setOnClickListener(listener);
    }

    @Override
    public TipoUnidadeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tipo_unidade_item_layout, parent, false);
        // The listener also goes into the holder's constructor, in addition to the per-bind
        // registration above.
        TipoUnidadeHolder vh = new TipoUnidadeHolder(v, listener);
        return vh;
    }

    public TiposUnidadeSaudeAdapter(Context context, List<TipoUnidadeSaudeEmergenciaVo> myDataset, View.OnClickListener listener) {
        mDataset = myDataset;
        this.context = context;
        this.listener = listener;

    }

    /**
     * Replaces the whole list and redraws every row. It is private, so only code in this class can
     * swap the data.
     */
    private void setTiposUnidade(List<TipoUnidadeSaudeEmergenciaVo> myDataset) {
        mDataset = myDataset;
        notifyDataSetChanged();
    }


}
