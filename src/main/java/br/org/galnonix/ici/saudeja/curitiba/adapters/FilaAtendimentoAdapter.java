/*
 * Shows a patient's places in waiting queues: specialty or exam, registration date, position and
 * average wait. The list starts empty and is replaced as a whole through setLista, which triggers
 * a full redraw. Binding copies the four fields into the holder's text views.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.vo.atendimento.FilaEsperaVo;

import java.util.ArrayList;
import java.util.List;

public class FilaAtendimentoAdapter extends RecyclerView.Adapter<FilaAtendimentoAdapter.ViewHolder> {

    /**
     * Starts as an empty list so the adapter can be attached to a RecyclerView before any data
     * arrives.
     */
    private List<FilaEsperaVo> dados = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_fila_espera, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FilaEsperaVo filaEsperaVo = dados.get(position);
        holder.especialidade.setText(filaEsperaVo.dsEspecialidadeExame);
        holder.dataCadastro.setText(filaEsperaVo.dtCadastro);
        holder.posicao.setText(filaEsperaVo.nrPosicao);
        holder.tempoMedio.setText(filaEsperaVo.dsTempoMedio);
    }

    @Override
    public int getItemCount() {
        // A null list, as setLista(null) would leave behind, counts as zero items instead of
        // throwing.
        return dados == null ? 0 : dados.size();
    }

    public void setLista(ArrayList<FilaEsperaVo> eoDados) {
        // Keeps the caller's list object itself; notifyDataSetChanged makes every visible row
        // rebind, since no finer change information is available.
        dados = eoDados;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView especialidade;
        private final TextView posicao;
        private final TextView tempoMedio;
        private final TextView dataCadastro;

        public ViewHolder(View view) {
            super(view);
            especialidade = (TextView) view.findViewById(R.id.txt_especialidade);
            posicao = (TextView) view.findViewById(R.id.txt_posicao);
            tempoMedio = (TextView) view.findViewById(R.id.txt_tempo_medio);
            dataCadastro = (TextView) view.findViewById(R.id.txt_data);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
