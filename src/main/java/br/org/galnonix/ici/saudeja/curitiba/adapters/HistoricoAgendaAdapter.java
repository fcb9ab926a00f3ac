/*
 * Lists past prenatal appointments as colored cards followed by one trailing "load more" row.
 * Positions 0 to size-1 map to list items and position size maps to the button. getItemViewType
 * returns a layout resource id, which onCreateViewHolder compares to pick the layout to inflate.
 * One holder class serves both layouts, so for a given row only the fields present in its inflated
 * layout are usable. Tapping the button forwards the clicked view to the listener supplied at
 * construction.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.AgendaPreNatalVo;

import java.util.List;

public class HistoricoAgendaAdapter extends RecyclerView.Adapter<HistoricoAgendaAdapter.AgendaViewHolder> {

    private List<AgendaPreNatalVo> mList;
    private Context mContext;
    private HistoricoPreNatalListener listener;

    public HistoricoAgendaAdapter(List<AgendaPreNatalVo> mList, Context mContext, HistoricoPreNatalListener listener) {
        this.mList = mList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AgendaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // The view type is the layout id itself, so no separate mapping of type numbers is needed;
        // any type other than the item layout gets the button layout.
        if (i == R.layout.fragment_agenda_pre_natal_item) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_agenda_pre_natal_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_historico_contracoes_btn, viewGroup, false);
        }
        AgendaViewHolder agendaPreNatalViewHolder = new AgendaViewHolder(view);
        return agendaPreNatalViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AgendaViewHolder holder, int index) {
        // An index equal to the list size is the extra button position, e.g. position 3 with 3
        // appointments; only the button's click handler is set there.
        if (index == mList.size()) {
            holder.btnCarregarMais.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickCarregarMais(v);
                }
            });
        } else {
            final AgendaPreNatalVo agendaPreNatalVo = mList.get(index);

            // The plus icon is hidden on every appointment row.
            holder.ivMais.setVisibility(View.GONE);

            // Colors from the item are used only when both background and text colors are present;
            // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on
            // anything it cannot parse.
            if (agendaPreNatalVo.dsCorFundo != null && agendaPreNatalVo.dsCorTexto != null) {
                holder.cvAgenda.setCardBackgroundColor(Color.parseColor(agendaPreNatalVo.dsCorFundo));

                holder.tvDia.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvMes.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvAno.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvLocal.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvEndereco.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvDescricao.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
                holder.tvObservacao.setTextColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));

                holder.divisor.setBackgroundColor(Color.parseColor(agendaPreNatalVo.dsCorTexto));
            } else {
                holder.cvAgenda.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                holder.tvDia.setTextColor(Color.parseColor("#5B5B5B"));
                holder.tvMes.setTextColor(Color.parseColor("#5B5B5B"));
                holder.tvAno.setTextColor(Color.parseColor("#5B5B5B"));
                holder.tvLocal.setTextColor(Color.parseColor("#9B9B9B"));
                holder.tvEndereco.setTextColor(Color.parseColor("#9B9B9B"));
                holder.tvDescricao.setTextColor(Color.parseColor("#5B5B5B"));
                holder.tvObservacao.setTextColor(Color.parseColor("#9B9B9B"));
                holder.divisor.setBackgroundColor(Color.parseColor("#9B9B9B"));
            }

            holder.tvDia.setText(agendaPreNatalVo.dsDia);
            holder.tvMes.setText(agendaPreNatalVo.dsMes);
            holder.tvAno.setText(agendaPreNatalVo.dsAno);
            holder.tvLocal.setText(agendaPreNatalVo.nmUnidadeSaude);
            holder.tvEndereco.setVisibility(View.GONE);
            holder.tvDescricao.setText(agendaPreNatalVo.dsCompromisso);
            holder.tvObservacao.setText(agendaPreNatalVo.dsObservacao);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list, so an empty list still shows the button row alone.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the index check in onBindViewHolder so that the button position gets the
        // button layout.
        if (position == mList.size()) {
            return R.layout.fragment_historico_contracoes_btn;
        }
        return R.layout.fragment_agenda_pre_natal_item;
    }

    /**
     * Host callback for the load-more row; it receives the tapped view.
     */
    public interface HistoricoPreNatalListener {
        void onClickCarregarMais(View view);
    }

    /**
     * Shared by both row layouts; fields whose ids are absent from the inflated layout hold
     * whatever findViewById returned for a missing id, so only fields matching the row type should
     * be touched.
     */
    class AgendaViewHolder extends RecyclerView.ViewHolder {
        CardView cvAgenda;
        TextView tvDia, tvMes, tvAno;
        View divisor;
        TextView tvDescricao, tvLocal, tvEndereco, tvObservacao;
        TextView btnCarregarMais;
        ImageView ivMais;

        public AgendaViewHolder(@NonNull View view) {
            super(view);
            cvAgenda = (CardView) view.findViewById(R.id.cv_agenda);
            tvDia = (TextView) view.findViewById(R.id.tv_dia);
            tvMes = (TextView) view.findViewById(R.id.tv_mes);
            tvAno = (TextView) view.findViewById(R.id.tv_ano);
            divisor = (View) view.findViewById(R.id.view);
            tvDescricao = (TextView) view.findViewById(R.id.tv_descricao_evento);
            tvLocal = (TextView) view.findViewById(R.id.tv_local_evento);
            tvEndereco = (TextView) view.findViewById(R.id.tv_endereco_evento);
            tvObservacao = (TextView) view.findViewById(R.id.tv_observacao);
            btnCarregarMais = (TextView) view.findViewById(R.id.tv_historico_contracoes);
            ivMais = (ImageView) view.findViewById(R.id.btn_mais);
        }
    }
}
