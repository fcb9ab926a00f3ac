/*
 * Row holder for the scheduled-appointment adapter; it only passes the row view up to
 * BaseViewHolder.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;

import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseViewHolder;

public class ConsultaAtendimentoAgendadoViewHolder extends BaseViewHolder {

    public ConsultaAtendimentoAgendadoViewHolder(View itemView) {
        super(itemView);
    }
}
