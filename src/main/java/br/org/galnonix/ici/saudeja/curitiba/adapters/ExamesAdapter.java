/*
 * Binds exam records to cards showing day, month, year, establishment, exam title and notes. A
 * download icon appears only when the record's habilitarDonwload flag is set. Tapping that icon
 * passes the record to the owning ExamesFragment through onSelectDownload. The list and the
 * fragment come in through the constructor and are kept by reference, and the view holder looks up
 * its seven views once per inflated item, so binding only sets values.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ExamesFragment;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoExamesVo;

import java.util.List;

public class ExamesAdapter extends RecyclerView.Adapter<ExamesAdapter.ConsultasVirtuaisViewHolder> {
    private List<RetornoExamesVo> consultaVos;
    private ExamesFragment fragment;

    @Override
    public void onBindViewHolder(ConsultasVirtuaisViewHolder viewHolder, int position) {
        final RetornoExamesVo exameVo = consultaVos.get(position);

        // String.valueOf turns these fields into text; if they are numeric, passing them straight
        // to setText would make setText read them as string resource ids.
        viewHolder.txtDia.setText(String.valueOf(exameVo.dsDia));
        viewHolder.txtMes.setText(exameVo.dsMes);
        viewHolder.txtAno.setText(String.valueOf(exameVo.dsAno));
        viewHolder.txtLocalExame.setText(exameVo.nmEstabelecimento);
        viewHolder.txtTipoExame.setText(exameVo.dsTituloExame);
        viewHolder.txtObs.setText(exameVo.dsObservacao);
        // Visibility is set in both directions on every bind, so a recycled row never keeps the
        // previous item's icon, and GONE also frees the icon's space.
        viewHolder.btnDownload.setVisibility((exameVo.habilitarDonwload ? View.VISIBLE : View.GONE));

        // The listener is replaced on each bind and captures this position's record, so a reused
        // holder downloads the exam it currently shows.
        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onSelectDownload(exameVo);
            }
        });
    }

    @Override
    public ConsultasVirtuaisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_exames_realizados_item, parent, false);
        return new ConsultasVirtuaisViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return consultaVos.size();
    }

    class ConsultasVirtuaisViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDia;
        private TextView txtMes;
        private TextView txtAno;
        private TextView txtLocalExame;
        private TextView txtTipoExame;
        private ImageView btnDownload;
        private TextView txtObs;

        public ConsultasVirtuaisViewHolder(View itemView) {
            super(itemView);

            this.txtDia = (TextView) itemView.findViewById(R.id.tv_dia);
            this.txtMes= (TextView) itemView.findViewById(R.id.tv_mes);
            this.txtAno = (TextView) itemView.findViewById(R.id.tv_ano);
            this.txtLocalExame = (TextView) itemView.findViewById(R.id.txt_local_exame);
            this.txtTipoExame = (TextView) itemView.findViewById(R.id.txt_tipo_exame);
            this.btnDownload = (ImageView) itemView.findViewById(R.id.btn_download_exame);
            this.txtObs = (TextView) itemView.findViewById(R.id.txt_observacao_exame);
        }
    }

    public ExamesAdapter(List<RetornoExamesVo> consultaVos, ExamesFragment fragment) {
        this.consultaVos = consultaVos;
        this.fragment = fragment;
    }

    /**
     * Callback contract for a download tap; it receives the record of the tapped row.
     */
    public interface OnDownloadClickListener {
        void onSelectDownload(RetornoExamesVo vo);
    }

}
