/*
 * Lists maternity hospitals, one card per unit with name, phone and address. Tapping a card opens
 * a LocalFragment built from that unit's parsed coordinates and address, through the BaseActivity
 * given at construction. Unlike MaternidadeAdapter it has no phone action, and it uses its own
 * item layout.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.LocalFragment;
import br.org.galnonix.ici.saudeja.vo.output.UnidadeUrgenciaVo;

import java.util.List;

public class MaternidadeNaoCadastradaAdapter extends RecyclerView.Adapter<MaternidadeNaoCadastradaAdapter.MaternidadeNaoCadastradaViewHolder> {
    /**
     * Caller's list held by reference; setList clears and refills this same object.
     */
    private List<UnidadeUrgenciaVo> mDataset;
    private BaseActivity activity;

    public MaternidadeNaoCadastradaAdapter(BaseActivity activity,List<UnidadeUrgenciaVo> myDataset) {
        this.activity = activity;
        this.mDataset = myDataset;
    }


    class MaternidadeNaoCadastradaViewHolder extends RecyclerView.ViewHolder {
        private TextView nomeHospital;
        private TextView telefone;
        private TextView enderecoHospital;
        private CardView cvHospital;

        public MaternidadeNaoCadastradaViewHolder(View itemView) {
            super(itemView);
            cvHospital = itemView.findViewById(R.id.hospital);
            nomeHospital = itemView.findViewById(R.id.nome_hospital);
            telefone = itemView.findViewById(R.id.telefone);
            enderecoHospital = itemView.findViewById(R.id.endereco_hospital);
        }
    }


    @Override
    public MaternidadeNaoCadastradaViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_urgencia_obstetrica_item2, parent, false);

        return new MaternidadeNaoCadastradaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MaternidadeNaoCadastradaViewHolder holder, int position) {
        final UnidadeUrgenciaVo unidadeSaudeVo = mDataset.get(position);
        holder.nomeHospital.setText(unidadeSaudeVo.getNmUnidade());
        holder.telefone.setText(unidadeSaudeVo.getDsTelefone());
        holder.enderecoHospital.setText(unidadeSaudeVo.getDsEndereco());

        // The whole card is the tap target; the listener captures the unit bound at this position
        // and is replaced on each rebind.
        holder.cvHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are parsed from strings only when tapped; a non-numeric value throws
                // NumberFormatException at that point.
                activity.replaceFragment(LocalFragment.newInstance(6, Double.parseDouble(unidadeSaudeVo.getNrLatitude()), Double.parseDouble(unidadeSaudeVo.getNrLongitude()), unidadeSaudeVo.getDsEndereco()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setList(List<UnidadeUrgenciaVo> list) {
        mDataset.clear();
        mDataset.addAll(list);
        // Full refresh because both the size and the contents may change.
        notifyDataSetChanged();
    }
}
