/*
 * Shows a pregnancy history in a RecyclerView, mixing section header rows and appointment rows
 * from one list of HistoricoGestacaoItem. An item whose titulo is null is an appointment row
 * filled from its itemHistorico fields, and any other item is a header showing titulo.
 * getItemViewType returns the layout resource id as the view type, and onCreateViewHolder inflates
 * from that id, so both row kinds share one holder class.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.model.HistoricoGestacaoItem;

import java.util.List;

public class HistoricoGestacoesAdapter extends RecyclerView.Adapter<HistoricoGestacoesAdapter.HistoricoGestacoesViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads it live, so changes the caller makes
     * appear only after the caller notifies the adapter.
     */
    private List<HistoricoGestacaoItem> gestacaoItems;

    public HistoricoGestacoesAdapter(List<HistoricoGestacaoItem> gestacaoItems) {
        this.gestacaoItems = gestacaoItems;
    }

    class HistoricoGestacoesViewHolder extends RecyclerView.ViewHolder {
        TextView titulo, tvDia, tvMes, tvAno, tvDescricao, tvLocal, tvEndereco;
        /**
         * Top margin of the header as first inflated, cached per holder; null until this holder
         * first binds a header row.
         */
        private Integer tituloTopMargin;

        public HistoricoGestacoesViewHolder(View itemView) {
            super(itemView);
            titulo = itemView.findViewById(R.id.tv_titulo);
            tvDia = itemView.findViewById(R.id.tv_dia);
            tvMes = itemView.findViewById(R.id.tv_mes);
            tvAno = itemView.findViewById(R.id.tv_ano);
            tvDescricao = itemView.findViewById(R.id.tv_descricao);
            tvLocal = itemView.findViewById(R.id.tv_local);
            tvEndereco = itemView.findViewById(R.id.tv_endereco);
        }
    }

    @Override
    public HistoricoGestacoesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // viewType is a layout id from getItemViewType; any value other than the item layout falls
        // through to the header layout.
        if (viewType == R.layout.fragment_historico_gestacoes_item) {
            v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_historico_gestacoes_title, parent, false);
        }
        return new HistoricoGestacoesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HistoricoGestacoesViewHolder holder, int position) {
        HistoricoGestacaoItem historicoGestacaoItem = gestacaoItems.get(position);
        if (historicoGestacaoItem.titulo == null) {
            holder.tvDia.setText(historicoGestacaoItem.itemHistorico.dsDia);
            holder.tvMes.setText(historicoGestacaoItem.itemHistorico.dsMes);
            holder.tvAno.setText(historicoGestacaoItem.itemHistorico.dsAno);
            holder.tvDescricao.setText(historicoGestacaoItem.itemHistorico.dsCompromisso);
            holder.tvLocal.setText(historicoGestacaoItem.itemHistorico.nmUnidadeSaude);
            holder.tvEndereco.setText(historicoGestacaoItem.itemHistorico.dsEndereco);
        } else {
            // The cast requires titulo's layout params to be RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams paramsTitulo = (RecyclerView.LayoutParams) holder.titulo.getLayoutParams();
            // The original margin is cached on the first header bind so it survives after position
            // 0 zeroes it; holders are recycled, so without the cache a holder reused from
            // position 0 would keep margin 0. Example: with a layout margin of 16, a header bound
            // at 0 gets 0, and the same holder rebound at 5 gets 16 again.
            if (holder.tituloTopMargin == null) {
                holder.tituloTopMargin = paramsTitulo.topMargin;
            }
            paramsTitulo.topMargin = position == 0 ? 0 : holder.tituloTopMargin;
            holder.titulo.setLayoutParams(paramsTitulo);
            holder.titulo.setText(historicoGestacaoItem.titulo);
        }
    }

    @Override
    public int getItemCount() {
        return gestacaoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same titulo null test as onBindViewHolder, so each row is bound with the fields
        // its own layout provides.
        return gestacaoItems.get(position).titulo == null ? R.layout.fragment_historico_gestacoes_item : R.layout.fragment_historico_gestacoes_title;
    }
}
