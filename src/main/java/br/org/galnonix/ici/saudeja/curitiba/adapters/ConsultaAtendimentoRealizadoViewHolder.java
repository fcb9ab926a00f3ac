/*
 * Plain holder that passes the row view to BaseViewHolder and adds nothing of its own.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;

import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseViewHolder;

public class ConsultaAtendimentoRealizadoViewHolder extends BaseViewHolder {
    public ConsultaAtendimentoRealizadoViewHolder(View itemView) {
        super(itemView);
    }
}
