/*
 * Lists IdosoVo records in cards showing the name, a formatted nrCpf or else nrCartaoSus, birth
 * date, nmMae, nmFantasia and an acamado marker, with buttons that call back into IdosoFragment.
 * Data arrives through setAdapterData, which replaces the held list (null becomes empty) and
 * redraws every row. onCreateViewHolder inflates fragment_idoso_item and the ViewHolder caches the
 * three buttons, while the text views are found with findViewById on every bind. Binding runs
 * inside a try, so any failure is logged and leaves the row partly bound instead of propagating.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.IdosoFragment;
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.UtilDateFormat;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.vo.usuario.IdosoVo;

import java.util.ArrayList;
import java.util.List;

public class IdosoAdapter extends RecyclerView.Adapter {

    private IdosoFragment fragment;

    private List<IdosoVo> mDataset;

    public IdosoAdapter(IdosoFragment viewModel) {
        this.fragment = viewModel;
        // Starts with an empty list so the list shows zero rows before any data is set.
        mDataset = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        // setAdapterData never stores null, so the null branch only guards against direct field
        // changes.
        return (mDataset != null ? mDataset.size() : 0);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            final IdosoVo dependente = mDataset.get(position);

            ((ViewHolder) holder).itemView.setTag(dependente);

            ((ViewHolder) holder).btnAcamado.setVisibility((dependente.acamado ? View.GONE : View.VISIBLE));
            ((ViewHolder) holder).btnRemoverAcamado.setVisibility((dependente.acamado ? View.VISIBLE : View.GONE));

            ((ViewHolder) holder).btnAcamado.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onClickAcamado(dependente);
                }
            });

            ((ViewHolder) holder).btnDriveThru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onClickDriveThru();
                }
            });

            ((ViewHolder) holder).btnRemoverAcamado.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onClickRemoverAcamado(dependente);
                }
            });

            // A masked nrCpf is preferred, then the raw nrCartaoSus; if neither has a value the
            // text is set to "", so a recycled row does not keep the previous person's number.
            String nrCpf = "";

            if (StringUtil.temValor(dependente.nrCpf)) {
                nrCpf = StringUtil.mascaraCpf(dependente.nrCpf);
            } else if (StringUtil.temValor(dependente.nrCartaoSus)) {
                nrCpf = dependente.nrCartaoSus;
            }
            ((TextView)holder.itemView.findViewById(R.id.nrCpfSus)).setText(nrCpf);

            ((TextView)holder.itemView.findViewById(R.id.nmUsuarioDependente)).setText(dependente.nmUsuario);
            ((TextView)holder.itemView.findViewById(R.id.dtNascimento)).setText(UtilDateFormat.getData(dependente.dtNascimento));

            ((TextView)holder.itemView.findViewById(R.id.txt_nome_mae)).setText(dependente.nmMae);
            ((TextView)holder.itemView.findViewById(R.id.txt_unidade_saude)).setText(dependente.nmFantasia);

            ((TextView)holder.itemView.findViewById(R.id.txt_usuario_acamado)).setVisibility((dependente.acamado ? View.VISIBLE : View.GONE));
        } catch (Exception e) {
            // String.valueOf keeps a null exception message from failing the log call; views set
            // before the failure keep their new values, and the rest keep old ones.
            Log.w("DependenteAdapter", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup itemLayoutView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_idoso_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemLayoutView);

        return viewHolder;
    }

    /**
     * The given list is kept by reference, so later changes the caller makes to it show up on the
     * next bind even without another notify.
     */
    public void setAdapterData(List<IdosoVo> lista) {
        if (lista == null) {
            mDataset = new ArrayList<>();
        } else {
            mDataset = lista;
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private DependenteVo dependente;
        private AlertDialog alert;

        private Button btnDriveThru;
        private Button btnAcamado;
        private Button btnRemoverAcamado;

        public ViewHolder(ViewGroup itemLayoutView) {
            super(itemLayoutView);

            btnDriveThru = itemLayoutView.findViewById(R.id.btn_drive_thru);
            btnAcamado = itemLayoutView.findViewById(R.id.btn_acamado);
            btnRemoverAcamado = itemLayoutView.findViewById(R.id.btn_remover_acamado);
        }
    }

    /**
     * The three callbacks this adapter calls on IdosoFragment: one for drive-thru with no
     * argument, and two for marking or unmarking an item as acamado.
     */
    public interface OnClickOptionsIdoso {
        public void onClickDriveThru();
        public void onClickAcamado(IdosoVo idoso);
        public void onClickRemoverAcamado(IdosoVo idoso);
    }
}
