/*
 * Declares one callback receiving a selected item, its position and an id.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.listener;

public interface AdapterListener {
    void onSelected(Object item, int pos, int sendId);
}
