/*
 * Extension functions on AppCompatActivity that show an error dialog and show or hide one progress
 * dialog through the support fragment manager. Each first checks whether the activity is finishing
 * or its state is saved, since committing a dialog after state is saved throws.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.ErrorDialogFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.ProgressDialogFragment

fun AppCompatActivity.showErrorDialog(
    msg: String,
    onButtonClick: () -> Unit,
) {
    val fragmentManager = supportFragmentManager

    if (fragmentManager.isStateSaved) {
        // When state is saved, showing waits for a later onResume with unsaved state; the observer
        // removes itself only after showing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!fragmentManager.isStateSaved && !isFinishing) {
                    ErrorDialogFragment.newInstance(msg, onButtonClick)
                        .show(fragmentManager, "ErrorDialog")
                    lifecycle.removeObserver(this)
                }
            }
        })
    } else if (!isFinishing) {
        ErrorDialogFragment.newInstance(msg, onButtonClick)
            .show(fragmentManager, "ErrorDialog")
    }
}

fun AppCompatActivity.showProgressDialog(message: String? = null) {
    if (isFinishing || supportFragmentManager.isStateSaved) return

    // The tag check keeps one dialog: repeated calls while it exists do nothing.
    val existing = supportFragmentManager.findFragmentByTag("ProgressDialog")
    if (existing != null) return // já está visível

    ProgressDialogFragment.newInstance(message ?: "Carregando...")
        .show(supportFragmentManager, "ProgressDialog")
}

fun AppCompatActivity.dismissProgressDialog() {
    if (isFinishing || isDestroyed) return

    // Dismissing allows state loss, so it runs even after state is saved.
    supportFragmentManager.findFragmentByTag("ProgressDialog")
        ?.let { it as? ProgressDialogFragment }
        ?.dismissAllowingStateLoss()
}
