/*
 * Extension helpers let any Fragment navigate to login, put fragments into the host activity's
 * R.id.fragment_general container on the "INNER_STACK" back stack, and show or dismiss dialogs
 * tagged in parentFragmentManager. Success and error dialogs requested after state was saved wait
 * for the next resume. Dismiss helpers find their dialog by the tag used to show it.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity

/**
 * Finishing the passed activity after launching LoginActivity removes it from the task, so Back
 * does not return to it.
 */
fun Fragment.navigateToLogin(activity: FragmentActivity) {
    val intent = Intent(activity, LoginActivity::class.java)
    activity.startActivity(intent)
    activity.finish()
}

/**
 * Does nothing when the parent manager has saved state, so a call after onSaveInstanceState is
 * dropped, not queued.
 */
fun Fragment.replaceFragment(fragment: Fragment, tag: String?) {
    if (!this.parentFragmentManager.isStateSaved) {
        this.activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.fragment_general, fragment, tag)
            ?.addToBackStack("INNER_STACK")
            ?.commit()
    }
}

/**
 * Has no state-saved check, and the new fragment is layered over the current one instead of
 * replacing it.
 */
fun Fragment.addFragment(fragment: Fragment, tag: String?) {
    activity?.supportFragmentManager?.beginTransaction()
        ?.add(R.id.fragment_general, fragment, tag)
        ?.addToBackStack("INNER_STACK")?.commit()

}

fun Fragment.showSuccessDialog(msg: String, onButtonClick: () -> Unit) {
    if (isStateSaved) {
        // The observer rechecks isStateSaved and isAdded on each resume, shows the dialog once,
        // then unregisters itself.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!isStateSaved && isAdded) {
                    SuccessDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "SuccessDialog")
                    lifecycle.removeObserver(this)
                }
            }
        })
    } else {
        SuccessDialogFragment.newInstance(msg, onButtonClick).show(parentFragmentManager, "SuccessDialog")
    }
}

/**
 * Uses the same deferral as showSuccessDialog, with tag "ErrorDialog", which dismissErrorDialog
 * looks up.
 */
fun Fragment.showErrorDialog(msg: String, onButtonClick: () -> Unit) {
    if (isStateSaved) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!isStateSaved && isAdded) {
                    ErrorDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "ErrorDialog")
                    lifecycle.removeObserver(this)
                }
            }
        })
    } else {
        ErrorDialogFragment.newInstance(msg, onButtonClick).show(parentFragmentManager, "ErrorDialog")
    }
}

/**
 * Shows at once with no state check, and a null msg becomes "Carregando...".
 */
fun Fragment.showProgressDialog(msg: String? = null) {
    ProgressDialogFragment.newInstance(msg ?: "Carregando...").show(parentFragmentManager, "ProgressDialog")
}

fun Fragment.dismissProgressDialog() {
    // Skipped when detached or finishing, and dismissAllowingStateLoss still works after state is
    // saved.
    if (isAdded && activity?.isFinishing != true) {
        (parentFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialogFragment)?.dismissAllowingStateLoss()
    }
}

fun Fragment.dismissErrorDialog() {
    (this.parentFragmentManager.findFragmentByTag("ErrorDialog") as? ErrorDialogFragment)?.dismiss()
}
