/*
 * Concrete BaseViewHolder that only passes its item view to the parent constructor, usable as the
 * view-holder type of queue adapters.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters;

import android.view.View;

import br.org.galnonix.ici.saudeja.curitiba.adapters.base.BaseViewHolder;

public class FilaAtendimentoViewHolder extends BaseViewHolder {

    public FilaAtendimentoViewHolder(View itemView) {
        super(itemView);
    }

}
