/*
 * Shows emergency health units in a RecyclerView and passes row actions back to the owning
 * EmergenciaFragment. setAdapterData loads the list. onBindViewHolder tags the row and its buttons
 * with the unit object, and the ViewHolder click handler reads that tag to choose an action: route
 * or share, mark on the map, or open the unit details. The selected unit lives in the selecionado
 * field. Selecting a unit, either from a tap or through setSelecionado, redraws every row so that
 * only rows equal to that unit are marked selected. The last row uses a separate view type so it
 * can get extra margins.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.EmergenciaFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.vo.output.RespostaUnidadeSaudeVo;
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo;

import java.util.ArrayList;
import java.util.List;

public class UnidadeSaudeAdapter extends RecyclerView.Adapter {

    private List<UnidadesSaudeEmergenciaVo> mDataset;
    private EmergenciaFragment fragment;
    /**
     * Compared with equals against list items in onBindViewHolder and setSelecionado, so selection
     * depends on how the item type defines equals.
     */
    public RespostaUnidadeSaudeVo selecionado = null;

    /**
     * getItemViewType gives BOTTOM_VIEW only to the final position and NORMAL_VIEW to every other
     * row.
     */
    private static final int NORMAL_VIEW = 0;
    private static final int BOTTOM_VIEW = 1;
    private RecyclerView recycler;

     public UnidadeSaudeAdapter(EmergenciaFragment fragment, RecyclerView recycler) {
        this.fragment = fragment;
        this.recycler = recycler;
        mDataset = new ArrayList<UnidadesSaudeEmergenciaVo>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.relativelayout_spacer_item_layout, parent, false);

        // Only the last row gets new FrameLayout params, with the same spacing dimension on all
        // four sides; other rows keep their inflated params.
        if (viewType == BOTTOM_VIEW) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int spacingTop = (int) Constants.context.getResources().getDimension(R.dimen.recyclerview_spacing_top);
            params.setMargins(spacingTop,spacingTop,spacingTop,spacingTop);
            v.setLayoutParams(params);
        }
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Only these four child views report clicks to this handler; the row view itself is not
         * registered here.
         */
        public ViewHolder(ViewGroup v) {
            super(v);
            v.findViewById(R.id.imgMarca).setOnClickListener(this);
            v.findViewById(R.id.ibRotas).setOnClickListener(this);
            v.findViewById(R.id.ibCompartilhar).setOnClickListener(this);
            v.findViewById(R.id.itemGps).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag comes from onBindViewHolder, so a click that arrives before a bind would see
            // a null unit.
            UnidadesSaudeEmergenciaVo unidade = (UnidadesSaudeEmergenciaVo)v.getTag();
            // The route and share buttons do the same thing: both open the route to the unit's
            // coordinates.
            if(v.getId() == R.id.ibRotas || v.getId() == R.id.ibCompartilhar){
                fragment.showUPSRoute(unidade.nrLatitude,unidade.nrLongitude);
            }else if(v.getId() == R.id.imgMarca){
                //apenas marca no mapa
                fragment.markerSelect(unidade);
            }else if(v.getId() == R.id.itemGps){
                fragment.showFragmentUnidade(unidade);
            }else{//selecionar a ups
                // The selection changes, and all rows redraw, only when the tapped unit differs
                // from the current one; the map marker is selected either way.
                if(!unidade.equals(selecionado)){
                    selecionado = (RespostaUnidadeSaudeVo)v.getTag();
                    notifyDataSetChanged();
                }
                fragment.markerSelect(unidade);
            }
        }
    }

    /**
     * Formats the queue count. For example, 0 gives "Nenhuma", 1 gives "1 pessoa na fila" and 3
     * gives "3 pessoas na fila". A null count throws when it is unboxed for the comparison.
     */
    private String getTextoPessoasFila(Integer pessoasFila) {

        String txt = "";

        String sufixo ="s";
        if(pessoasFila==1) {
            sufixo = "";
        }else if(pessoasFila==0) {
            txt = "Nenhuma";
            return txt;
        }

        txt =  pessoasFila.toString()+ " pessoa"+ sufixo +" na fila";

        return txt;
    }

    /**
     * Appends the wait suffix, so for example "20 min" becomes "20 min de espera".
     */
    private String getTextoEspera(String demandaPrevistaUps) {
        String txt = "";
        txt = demandaPrevistaUps + " de espera";
        return txt;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one item, position 0 is also the bottom row. With an empty list this method is
        // never called, because there are no positions.
        if (position == mDataset.size() - 1) {
            return BOTTOM_VIEW;
        }
        return NORMAL_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holderMy = (ViewHolder) holder;
        UnidadesSaudeEmergenciaVo unidade = mDataset.get(position);
        holderMy.itemView.setTag(unidade);
        // This local name hides the field; the field is read through this.selecionado.
        boolean selecionado = unidade.equals(this.selecionado);
        holderMy.itemView.setSelected(selecionado);

        ((TextView)holderMy.itemView.findViewById(R.id.txtUps)).setText(unidade.nmFantasia);
        ((ImageButton)holderMy.itemView.findViewById(R.id.ibRotas)).setTag(unidade);
        ((ImageButton)holderMy.itemView.findViewById(R.id.ibCompartilhar)).setTag(unidade);
        ((ImageButton)holderMy.itemView.findViewById(R.id.imgMarca)).setTag(unidade);

        ((CardView)holderMy.itemView.findViewById(R.id.itemGps)).setTag(unidade);

    }

    /**
     * Swapping null for an empty list keeps getItemCount and getItemViewType from failing. A
     * non-null list is kept by reference, so later outside changes to it show up only after
     * another notify.
     */
    public void setAdapterData(List<UnidadesSaudeEmergenciaVo> unidades) {
        if (unidades == null) {
            mDataset = new ArrayList<>();
        } else {
            mDataset = unidades;
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the selection, redraws all rows, and returns the index of the first equal item, or -1
     * if none matches. For example, if the match is the third item it returns 2, which the caller
     * can use to scroll to that row.
     */
    public int setSelecionado(RespostaUnidadeSaudeVo unidadeSaudeSelecionada) {
        this.selecionado = unidadeSaudeSelecionada;
        notifyDataSetChanged();
        for(int i = 0; i < mDataset.size(); i++){
            UnidadesSaudeEmergenciaVo unidade = mDataset.get(i);
            if(unidade.equals(this.selecionado)){
                return i;
            }
        }
        return -1;
    }
}
