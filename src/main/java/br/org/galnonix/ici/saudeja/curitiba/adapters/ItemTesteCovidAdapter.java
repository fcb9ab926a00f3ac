/*
 * A checkbox list for SintomasFragment. Each row shows a PrimeiroSintomaVo's dsSintoma and its
 * selecionado flag, and toggling the box writes the flag back into the item and reports it to the
 * fragment. Three lists are held, each set by its own setter that redraws all rows. Rows are
 * always bound from primeirosSintomas, while getItemCount prefers the size of tiposTestes, then
 * tiposResultados, so callers must leave those two null for the row count to match the bound list.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.SintomasFragment;
import br.org.galnonix.ici.saudeja.vo.output.PrimeiroSintomaVo;
import br.org.galnonix.ici.saudeja.vo.output.ResultadosTiposTestesCoronaVirus;
import br.org.galnonix.ici.saudeja.vo.output.TiposTestesCoronaVirus;

import java.util.List;

public class ItemTesteCovidAdapter extends RecyclerView.Adapter<ItemTesteCovidAdapter.ItemTesteCovidvViewHolder> {
    private SintomasFragment etapaDoisFragment;
    public List<TiposTestesCoronaVirus> tiposTestes;
    public List<ResultadosTiposTestesCoronaVirus> tiposResultados;
    public List<PrimeiroSintomaVo> primeirosSintomas;

    @Override
    public void onBindViewHolder(ItemTesteCovidvViewHolder viewHolder, int position) {
        final PrimeiroSintomaVo item = primeirosSintomas.get(position);

        viewHolder.tvDescricao.setText(item.dsSintoma);
        // The old listener is detached before setChecked; otherwise setting the state on a
        // recycled holder would fire the previous row's listener and overwrite that item's flag.
        viewHolder.cbSelecionado.setOnCheckedChangeListener(null);
        viewHolder.cbSelecionado.setChecked(item.selecionado);
        viewHolder.cbSelecionado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is stored in the item itself, so rebinding after a scroll restores
                // the checkbox from selecionado.
                item.selecionado = isChecked;

                // With no fragment the flag is still updated, only the notification is skipped.
                if (etapaDoisFragment != null) {
                    etapaDoisFragment.onSintomaeClick(item);
                }
            }
        });
    }

    @Override
    public ItemTesteCovidvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teste_covid, parent, false);
        return new ItemTesteCovidvViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // For example, with tiposTestes holding 3 items and primeirosSintomas holding 5, the count
        // is 3; with all three lists null, this throws a NullPointerException.
        if (tiposTestes != null) {
            return tiposTestes.size();
        } else if (tiposResultados != null) {
            return tiposResultados.size();
        } else {
            return primeirosSintomas.size();
        }
    }

    class ItemTesteCovidvViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescricao;
        public CheckBox cbSelecionado;

        public ItemTesteCovidvViewHolder(View viewItem) {
            super(viewItem);

            this.cbSelecionado = viewItem.findViewById(R.id.checkbox_selecionado);
            this.tvDescricao = viewItem.findViewById(R.id.tv_descricao);
        }
    }

    public ItemTesteCovidAdapter(SintomasFragment etapaDoisFragment) {
        this.etapaDoisFragment = etapaDoisFragment;
    }

    public void setPrimeirosSintomas(List<PrimeiroSintomaVo> primeirosSintomas) {
        // Each setter stores the list by reference and redraws every row.
        this.primeirosSintomas = primeirosSintomas;
        notifyDataSetChanged();
    }

    public void setTiposResultados(List<ResultadosTiposTestesCoronaVirus> tiposResultados) {
        this.tiposResultados = tiposResultados;
        notifyDataSetChanged();
    }

    public void setTiposTestes(List<TiposTestesCoronaVirus> tiposTestes) {
        this.tiposTestes = tiposTestes;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for choosing a test type or a test-result type, separate from the symptom callback
     * this adapter actually invokes.
     */
    public interface OnExameSelecionado {
        void onTipoExameClick(TiposTestesCoronaVirus teste);
        void onTipoResultadoExameClick(ResultadosTiposTestesCoronaVirus resultado);
    }

    /**
     * Receives the symptom whose checkbox changed, with selecionado already updated.
     */
    public interface OnSintomaSelecionado {
        void onSintomaeClick(PrimeiroSintomaVo resultado);
    }
}
