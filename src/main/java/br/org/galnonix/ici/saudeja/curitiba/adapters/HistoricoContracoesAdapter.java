/*
 * Shows a history of recorded contractions by date, each with the last contraction's duration, its
 * start and end times and the interval between contractions, followed by a load-more button.
 * getItemViewType returns layout ids that onCreateViewHolder uses to choose the row or the button
 * layout, with the button always at position size. The lastItem flag is set while binding a row
 * that has no interval, and the button row reads it and hides the button. Because of that shared
 * state, whether the button shows depends on which rows were bound before it.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.prenatal.InformacaoContracaoVo;

import java.util.List;

public class HistoricoContracoesAdapter extends RecyclerView.Adapter<HistoricoContracoesAdapter.HistoricoContracoesViewHolder> {

    private List<InformacaoContracaoVo> mList;
    private Context context;
    private CarregarMaisDatasListener listener;
    /**
     * Once true it is never cleared by this class, so the button stays hidden for the adapter's
     * lifetime.
     */
    private boolean lastItem = false;

    public HistoricoContracoesAdapter(List<InformacaoContracaoVo> mList, Context context, CarregarMaisDatasListener listener) {
        this.mList = mList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoricoContracoesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        if (i == R.layout.fragment_historico_contracoes_item) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_historico_contracoes_item, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_historico_contracoes_btn, viewGroup, false);
        }
        HistoricoContracoesViewHolder contracoesViewHolder = new HistoricoContracoesViewHolder(view);
        return contracoesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricoContracoesViewHolder holder, int index) {
        if (index == mList.size()) {
            // Depends on rows bound earlier: with 10 entries where the sixth has no interval, the
            // button at position 10 is hidden only if position 5 was bound before it.
            if (lastItem) {
                holder.btnCarregarMais.setVisibility(View.GONE);
            } else {
                holder.btnCarregarMais.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickCarregarMais(v);
                    }
                });
            }
        } else {
            final InformacaoContracaoVo informacaoContracaoVo = mList.get(index);
            holder.dataContracao.setText(informacaoContracaoVo.dsDia);
            holder.mesContracao.setText(informacaoContracaoVo.dsMes);
            holder.anoContracao.setText(informacaoContracaoVo.dsAno);
            holder.duracaoUltimaContracao.setText(informacaoContracaoVo.dsDuracaoUtimaContracao);
            holder.inicioFimUltimaContracao.setText(informacaoContracaoVo.dsHrInicioFimContracao);

            // A missing interval is taken as the end of the available history; the text is cleared
            // so that a recycled holder does not show the previous row's interval.
            if (informacaoContracaoVo.dsIntervaloEntreContracoes == null) {
                lastItem = true;
                holder.intervaloEntreContracoes.setText("");
            } else {
                holder.intervaloEntreContracoes.setText(informacaoContracaoVo.dsIntervaloEntreContracoes);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the button, so an empty list shows only the button.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) {
            return R.layout.fragment_historico_contracoes_btn;
        }
        return R.layout.fragment_historico_contracoes_item;
    }

    /**
     * Host callback for the load-more button; it receives the tapped view.
     */
    public interface CarregarMaisDatasListener {
        void onClickCarregarMais(View view);
    }

    class HistoricoContracoesViewHolder extends RecyclerView.ViewHolder {
        private TextView dataContracao;
        private TextView mesContracao;
        private TextView anoContracao;
        private TextView duracaoUltimaContracao;
        private TextView inicioFimUltimaContracao;
        private TextView intervaloEntreContracoes;
        private TextView btnCarregarMais;

        public HistoricoContracoesViewHolder(@NonNull View view) {
            super(view);
            this.dataContracao = (TextView) view.findViewById(R.id.dt_contracao);
            this.mesContracao = (TextView) view.findViewById(R.id.tv_mes);
            this.anoContracao = (TextView) view.findViewById(R.id.tv_ano);
            this.duracaoUltimaContracao = (TextView) view.findViewById(R.id.tv_ultima_contracao);
            this.inicioFimUltimaContracao = (TextView) view.findViewById(R.id.tv_inicio_contracao);
            this.intervaloEntreContracoes = (TextView) view.findViewById(R.id.tv_intervalo_entre_con);
            this.btnCarregarMais = (TextView) view.findViewById(R.id.tv_historico_contracoes);
        }
    }
}
