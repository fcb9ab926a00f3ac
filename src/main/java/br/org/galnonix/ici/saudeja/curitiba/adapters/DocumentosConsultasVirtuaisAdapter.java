/*
 * Shows the documents of a video consultation, one row per item. The holder looks up its views
 * once at creation. onBindViewHolder writes the date parts, the document name and the observation,
 * and hides the observation when it has no value. A tap on the row's download icon passes that
 * row's item to the fragment given to the constructor. The list is used as given, without copying.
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
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.DocumentosConsultasVirtuaisFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.vo.output.DocumentoVideoconsultaVo;

import java.util.List;

public class DocumentosConsultasVirtuaisAdapter extends RecyclerView.Adapter<DocumentosConsultasVirtuaisAdapter.ConsultasVirtuaisViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder call it directly.
     */
    private List<DocumentoVideoconsultaVo> documentoVideoconsultaVos;
    /**
     * Receives every download tap. It is called without a null check, so it must be set.
     */
    private DocumentosConsultasVirtuaisFragment fragment;

    @NonNull
    @Override
    public ConsultasVirtuaisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated into the parent for its layout params but not attached. The
        // RecyclerView adds it later.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_documentos_consultas_virtuais_item, parent, false);

        return new ConsultasVirtuaisViewHolder(view);
    }

    /**
     * The adapter calls onSelectDownload on its concrete fragment field, not through this
     * interface.
     */
    public interface OnDownloadClickListener {
        void onSelectDownload(DocumentoVideoconsultaVo documentoVideoconsultaVo);
    }

    public DocumentosConsultasVirtuaisAdapter(List<DocumentoVideoconsultaVo> documentoVideoconsultaVos, DocumentosConsultasVirtuaisFragment fragment) {
        this.documentoVideoconsultaVos = documentoVideoconsultaVos;
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultasVirtuaisViewHolder holder, int position) {

        final DocumentoVideoconsultaVo exameVo = documentoVideoconsultaVos.get(position);
        // String.valueOf makes setText take the text overload rather than treating a number as a
        // resource id.
        holder.txtDia.setText(String.valueOf(exameVo.dsDia));
        holder.txtMes.setText(exameVo.dsMes);
        holder.txtAno.setText(String.valueOf(exameVo.dsAno));
        holder.txtObservacao.setText(exameVo.dsObservacao);
        holder.txtTipoExame.setText(exameVo.nmDocumento);
        // Visibility is set on every bind, both ways. A recycled row that had an observation must
        // hide it when StringUtil.temValor reports no value for the new item.
        holder.txtObservacao.setVisibility(StringUtil.temValor(exameVo.dsObservacao) ? View.VISIBLE : View.GONE);
        // The listener is rebuilt on each bind to capture the current row's item.
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.onSelectDownload(exameVo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentoVideoconsultaVos.size();
    }

    class ConsultasVirtuaisViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDia;
        private TextView txtMes;
        private TextView txtAno;
        private TextView txtTipoExame;
        private TextView txtObservacao;
        private ImageView btnDownload;

        public ConsultasVirtuaisViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDia = itemView.findViewById(R.id.tv_dia);
            txtMes = itemView.findViewById(R.id.tv_mes);
            txtAno = itemView.findViewById(R.id.tv_ano);
            txtTipoExame = itemView.findViewById(R.id.txt_tipo_exame);
            txtObservacao = itemView.findViewById(R.id.txt_observacao);
            btnDownload = itemView.findViewById(R.id.btn_download);
        }
    }
}
