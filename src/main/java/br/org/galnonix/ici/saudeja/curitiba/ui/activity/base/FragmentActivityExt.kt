/*
 * Gives any FragmentActivity the same fragment swap, replacing fragment_container's content and
 * pushing the change on the "INNER_STACK" back stack.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.org.galnonix.ici.saudeja.curitiba.R

fun FragmentActivity.replaceFragment(fragment: Fragment, fragmentTag: String) {
    supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragmentTag)
            .addToBackStack("INNER_STACK")
            .commit()
}
