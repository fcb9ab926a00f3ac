/*
 * Base holder type for BaseAdapter, which builds subclasses reflectively through their public View
 * constructor.
 */
package br.org.galnonix.ici.saudeja.curitiba.adapters.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
