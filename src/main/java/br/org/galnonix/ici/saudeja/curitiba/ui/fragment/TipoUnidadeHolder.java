/*
 * View holder for one row of the dialog's type list, holding the description text and the row
 * layout, whose text_build_route id is the one the dialog's onClick recognises.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public class TipoUnidadeHolder extends RecyclerView.ViewHolder {

    public TextView txtDesc;
    public LinearLayout layoutTipoUnidadeItem;

    public TipoUnidadeHolder(@NonNull View itemView, View.OnClickListener listener) {
        super(itemView);
        txtDesc = itemView.findViewById(R.id.text_tipo_unidade);
        layoutTipoUnidadeItem = (LinearLayout) itemView.findViewById(R.id.text_build_route);
    }

}
