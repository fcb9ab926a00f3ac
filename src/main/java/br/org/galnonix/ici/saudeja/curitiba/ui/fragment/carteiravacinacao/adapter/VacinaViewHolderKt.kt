/*
 * Switches a view between VISIBLE and GONE; an INVISIBLE view becomes VISIBLE.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.carteiravacinacao.adapter

import android.view.View

fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
