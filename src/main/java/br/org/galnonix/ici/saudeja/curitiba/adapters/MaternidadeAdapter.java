/*
 * Lists obstetric emergency units, showing each unit's name, address and phone in a card. The
 * adapter keeps the BaseActivity it was built with. Tapping the address area swaps in a
 * LocalFragment built from the unit's coordinates and address through that activity. Tapping the
 * phone icon opens the dialer with the unit's number filled in. setList replaces the contents in
 * place and redraws every row.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.LocalFragment;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;

import java.util.List;

public class MaternidadeAdapter extends RecyclerView.Adapter<MaternidadeAdapter.MaternidadeViewHolder> {
    /**
     * Same list object the caller passed in; setList mutates it, so the caller's reference sees
     * the new contents.
     */
    private List<UnidadeUrgenciaVo> listaMaternidade;
    private BaseActivity activity;

    public MaternidadeAdapter(BaseActivity context, List<UnidadeUrgenciaVo> lista){
        activity = context;
        this.listaMaternidade = lista;
    }

    @Override
    public MaternidadeViewHolder onCreateViewHolder (ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_urgencia_obstetrica_item, parent, false);
        return new MaternidadeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MaternidadeViewHolder holder, int position){
        // Final so the click listeners below can capture the unit for this binding; each bind
        // installs fresh listeners, replacing those left on a recycled row.
        final UnidadeUrgenciaVo unidadeSaudeVo = listaMaternidade.get(position);

        holder.nomeMaternidade.setText(unidadeSaudeVo.getNmUnidade());
        holder.enderecoMaternidade.setText(unidadeSaudeVo.getDsEndereco());
        holder.telefoneMaternidade.setText(unidadeSaudeVo.getDsTelefone());

        holder.layoutEndereco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude are stored as strings and parsed only at tap time, so a
                // value that is not a number throws NumberFormatException here rather than during
                // binding.
                activity.replaceFragment(LocalFragment.newInstance(6, Double.parseDouble(unidadeSaudeVo.getNrLatitude()), Double.parseDouble(unidadeSaudeVo.getNrLongitude()), unidadeSaudeVo.getDsEndereco()));
            }
        });

        holder.ivTelefone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with the number and leaves placing the call to
                // the user.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + unidadeSaudeVo.getDsTelefone()));
                activity.startActivity(callIntent);
            }
        });
    }

    @Override
    public int getItemCount(){
        return listaMaternidade.size();
    }

    public void setList(List<UnidadeUrgenciaVo> list){
        listaMaternidade.clear();
        listaMaternidade.addAll(list);
        // Redraws all rows because both the size and the contents of the list may have changed.
        notifyDataSetChanged();
    }

    class MaternidadeViewHolder extends RecyclerView.ViewHolder{
        private CardView cvMaternidade;
        private LinearLayout layoutEndereco;
        private ImageView ivTelefone;
        private TextView nomeMaternidade;
        private TextView enderecoMaternidade;
        private TextView telefoneMaternidade;

        MaternidadeViewHolder(View itemView){
            super (itemView);

            cvMaternidade = itemView.findViewById(R.id.cv_maternidade);
            layoutEndereco = itemView.findViewById(R.id.layout_endereco);
            ivTelefone = itemView.findViewById(R.id.iv_telefone);
            nomeMaternidade = itemView.findViewById(R.id.nome_maternidade);
            enderecoMaternidade = itemView.findViewById(R.id.endereco_maternidade);
            telefoneMaternidade = itemView.findViewById(R.id.telefone_maternidade);
        }
    }
}
