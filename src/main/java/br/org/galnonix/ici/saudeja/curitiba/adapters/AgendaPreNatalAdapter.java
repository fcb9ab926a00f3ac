/*
 * Lists prenatal appointments as cards showing the date split into day, month and year, plus the
 * health unit, the commitment and a note. Tapping a card hands that item's dsAberturaTelaSelecao
 * value to the listener given at construction, which decides what to open next. The view holder
 * looks up its views once when created, and each bind only rewrites texts and the click handler.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.AgendaPreNatalVo;

import java.util.List;

public class AgendaPreNatalAdapter extends RecyclerView.Adapter<AgendaPreNatalAdapter.AgendaPreNatalViewHolder> {
    private List<AgendaPreNatalVo> mList;
    private Context mContext;
    private AgendaPreNatalListener listener;
    /**
     * Read only by getItemCount to decide how positions are counted.
     */
    private int tipo;

    public AgendaPreNatalAdapter(List<AgendaPreNatalVo> mList, Context mContext, AgendaPreNatalListener listener) {
        this.mList = mList;
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Callback implemented by the hosting screen; it receives the tapped appointment's
     * dsAberturaTelaSelecao string unchanged.
     */
    public interface AgendaPreNatalListener {
        void replaceFragmentTipoConsulta(String aberturaTelaSelecao);
    }

    @NonNull
    @Override
    public AgendaPreNatalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_agenda_pre_natal_item, viewGroup, false);
        AgendaPreNatalViewHolder agendaPreNatalViewHolder = new AgendaPreNatalViewHolder(view);
        return agendaPreNatalViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AgendaPreNatalViewHolder holder, int index) {
        final AgendaPreNatalVo agendaPreNatalVo = mList.get(index);

        holder.tvDia.setText(agendaPreNatalVo.dsDia);
        holder.tvMes.setText(agendaPreNatalVo.dsMes);
        holder.tvAno.setText(agendaPreNatalVo.dsAno);
        holder.tvLocal.setText(agendaPreNatalVo.nmUnidadeSaude);
        // The address line is hidden for every appointment, whatever the data holds.
        holder.tvEndereco.setVisibility(View.GONE);
        holder.tvDescricao.setText(agendaPreNatalVo.dsCompromisso);
        holder.tvObservacao.setText(agendaPreNatalVo.dsObservacao);

        // A fresh listener is attached on each bind so that a recycled card reports the item it
        // currently shows, not the one it was first bound to.
        holder.cvAgenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.replaceFragmentTipoConsulta(agendaPreNatalVo.dsAberturaTelaSelecao);
            }
        });
    }

    @Override
    public int getItemCount() {
        // When tipo is 2, one position past the list is counted, e.g. 4 appointments give 5;
        // otherwise the count is exactly the list size.
        if (this.tipo == 2) {
            return mList.size() + 1;
        }
        return mList.size();
    }

    class AgendaPreNatalViewHolder extends RecyclerView.ViewHolder {
        CardView cvAgenda;
        TextView tvDia;
        TextView tvMes;
        TextView tvAno;
        View divisor;
        TextView tvDescricao;
        TextView tvLocal;
        TextView tvEndereco;
        TextView tvObservacao;
        TextView btnCarregarMais;

        AgendaPreNatalViewHolder(@NonNull View view) {
            super(view);
            this.cvAgenda = (CardView) view.findViewById(R.id.cv_agenda);
            this.tvDia = (TextView) view.findViewById(R.id.tv_dia);
            this.tvMes = (TextView) view.findViewById(R.id.tv_mes);
            this.tvAno = (TextView) view.findViewById(R.id.tv_ano);
            this.divisor = (View) view.findViewById(R.id.view);
            this.tvDescricao = (TextView) view.findViewById(R.id.tv_descricao_evento);
            this.tvLocal = (TextView) view.findViewById(R.id.tv_local_evento);
            this.tvEndereco = (TextView) view.findViewById(R.id.tv_endereco_evento);
            this.tvObservacao = (TextView) view.findViewById(R.id.tv_observacao);
            this.btnCarregarMais = (TextView) view.findViewById(R.id.tv_historico_contracoes);
        }
    }
}
