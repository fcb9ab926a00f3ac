/*
 * Shows a list of video consultations, one row per item. The RecyclerView creates each row with
 * onCreateViewHolder, and the holder looks up its views once. onBindViewHolder then fills in the
 * date parts, the specialty and the time. It shows the download icon only when the item has files.
 * A tap on that icon sends the row's item to whichever of the two fragments is non-null, trying
 * the history fragment first. The adapter keeps the caller's list itself, without copying it.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.CentralAtendimentoFragment;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.HistoricoConsultasVirtuaisFragment;
import br.org.galnonix.ici.saudeja.vo.output.VideoConsultaVo;

import java.util.List;

public class ConsultasVirtuaisAdapter extends RecyclerView.Adapter<ConsultasVirtuaisAdapter.ConsultasVirtuaisViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    private List<VideoConsultaVo> consultaVos;
    /**
     * Either target may be null. If both are set, only this one receives clicks.
     */
    private HistoricoConsultasVirtuaisFragment fragment;
    private CentralAtendimentoFragment centralAtendimentoFragment;

    @NonNull
    @Override
    public ConsultasVirtuaisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row gets proper layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_consultas_virtuais_item, parent, false);

        return new ConsultasVirtuaisViewHolder(view);
    }

    /**
     * The adapter does not call through this type. It calls onSelectConsulta directly on its two
     * concrete fragment fields.
     */
    public interface OnConsultaClickListener {
        void onSelectConsulta(VideoConsultaVo videoConsultaVo);
    }

    public ConsultasVirtuaisAdapter(List<VideoConsultaVo> consultaVos,
                                    HistoricoConsultasVirtuaisFragment fragment,
                                    CentralAtendimentoFragment centralAtendimentoFragment) {
        this.consultaVos = consultaVos;
        this.fragment = fragment;
        this.centralAtendimentoFragment = centralAtendimentoFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultasVirtuaisViewHolder holder, int position) {

        final VideoConsultaVo exameVo = consultaVos.get(position);
        // String.valueOf forces the text overload of setText, whatever the field's type. A null
        // object would show as "null".
        holder.txtDia.setText(String.valueOf(exameVo.dsDia));
        holder.txtMes.setText(exameVo.dsMes);
        holder.txtAno.setText(String.valueOf(exameVo.dsAno));
        holder.txtEspecialidade.setText(exameVo.especialidade);
        // For example, an hour value of "14:30" appears as "Hora da consulta: 14:30".
        holder.txtHora.setText("Hora da consulta: " + exameVo.dsHoraConsulta);
        // Visibility is reset on every bind because holders are recycled. A row without files must
        // not keep an icon made visible for an earlier item.
        holder.btnDownload.setVisibility(exameVo.existeArquivos ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind and captures this row's item. A recycled holder
        // therefore never reports the item it showed before.
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment != null) {
                    fragment.onSelectConsulta(exameVo);
                } else if (centralAtendimentoFragment != null) {
                    centralAtendimentoFragment.onSelectConsulta(exameVo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return consultaVos.size();
    }

    /**
     * Caches the view lookups once per inflated row, so binding does no findViewById work.
     */
    class ConsultasVirtuaisViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDia;
        private TextView txtMes;
        private TextView txtAno;
        private TextView txtEspecialidade;
        private TextView txtHora;
        private ImageView btnDownload;

        public ConsultasVirtuaisViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDia = itemView.findViewById(R.id.tv_dia);
            txtMes = itemView.findViewById(R.id.tv_mes);
            txtAno = itemView.findViewById(R.id.tv_ano);
            txtEspecialidade = itemView.findViewById(R.id.txt_especialidade);
            txtHora = itemView.findViewById(R.id.txt_hora_consulta);
            btnDownload = itemView.findViewById(R.id.btn_download);
        }
    }
}
