package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base

import android.content.Intent
import androidx.fragment.app.e_2
import androidx.fragment.app.f_2
import androidx.fragment.app.n_2
import androidx.lifecycle.h_2
import androidx.lifecycle.v_2
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity
import v3.a_2

fun e_2.navigateToLogin(activity: f_2) {
    val intent = Intent(activity, LoginActivity::class.java)
    activity.startActivity(intent)
    // Finishing the caller means Back from login does not return to it.
    activity.finish()
}

/**
 * Does nothing if the hosting activity is null.
 */
fun e_2.replaceFragment(fragment: e_2, tag: String?) {
    if (!this.parentFragmentManager.H0()) {
        this.activity?.supportFragmentManager
            ?.k()
            ?.o(R.id.fragment_general, fragment, tag)
            ?.f("INNER_STACK")
            ?.g()
    }
}

fun e_2.addFragment(fragment: e_2, tag: String?) {
    activity?.supportFragmentManager?.k()
        ?.b(R.id.fragment_general, fragment, tag)
        ?.f("INNER_STACK")?.g()

}

fun e_2.showSuccessDialog(msg: String, onButtonClick: a_2) {
    // While state is saved, the dialog waits for a later onResume and appears only once the
    // fragment is added and state is no longer saved.
    if (isStateSaved) {
        lifecycle.a(object : h_2 {
            override fun onResume(owner: v_2) {
                if (!isStateSaved && isAdded) {
                    SuccessDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "SuccessDialog")
                    lifecycle.d(this)
                }
            }
        })
    } else {
        SuccessDialogFragment.newInstance(msg, onButtonClick).show(parentFragmentManager, "SuccessDialog")
    }
}

fun e_2.showErrorDialog(msg: String, onButtonClick: a_2) {
    // Same deferral as the success dialog, but looked up by the "ErrorDialog" tag.
    if (isStateSaved) {
        lifecycle.a(object : h_2 {
            override fun onResume(owner: v_2) {
                if (!isStateSaved && isAdded) {
                    ErrorDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "ErrorDialog")
                    lifecycle.d(this)
                }
            }
        })
    } else {
        ErrorDialogFragment.newInstance(msg, onButtonClick).show(parentFragmentManager, "ErrorDialog")
    }
}

fun e_2.showProgressDialog(msg: String? = null) {
    ProgressDialogFragment.newInstance(msg ?: "Carregando...").show(parentFragmentManager, "ProgressDialog")
}

fun e_2.dismissProgressDialog() {
    // Skipped when detached or the activity is finishing; dismissal tolerates state already being
    // saved.
    if (isAdded && activity?.isFinishing != true) {
        (parentFragmentManager.f0("ProgressDialog") as? ProgressDialogFragment)?.dismissAllowingStateLoss()
    }
}

fun e_2.dismissErrorDialog() {
    (this.parentFragmentManager.f0("ErrorDialog") as? ErrorDialogFragment)?.dismiss()
}
