@file:JvmName("FragmentExtKt")

package br.org.galnonix.ici.saudeja.curitiba.util.ext

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.ErrorDialogFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.ProgressDialogFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.base.SuccessDialogFragment

/**
 * Exibe o DialogFragment de erro.
 *
 * @param msg Mensagem de erro.
 * @param onButtonClick Callback para o clique no botão.
 */
fun Fragment.showErrorDialog(msg: String, onButtonClick: () -> Unit) {
    // Committing a dialog after the state is saved throws IllegalStateException, so the show is
    // held until the next onResume instead of being lost.
    if (isStateSaved) {
        // Estado já salvo: adia o show até o próximo onResume
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Só executa no próximo ciclo de vida RESUME
                if (!isStateSaved && isAdded) {
                    ErrorDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "ErrorDialog")
                    // Removing itself makes the dialog appear once, not on every later resume.
                    lifecycle.removeObserver(this)
                }
            }
        })
    } else {
        // Estado ainda não salvo: mostra imediatamente
        ErrorDialogFragment.newInstance(msg, onButtonClick)
            .show(parentFragmentManager, "ErrorDialog")
    }
}

/**
 * Exibe o DialogFragment de sucesso.
 *
 * @param msg Mensagem de sucesso.
 * @param onButtonClick Callback para o clique no botão.
 */
fun Fragment.showSuccessDialog(msg: String, onButtonClick: () -> Unit) {
    // Same deferral as showErrorDialog, with its own tag.
    if (isStateSaved) {
        // Estado já salvo: adia o show até o próximo onResume
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Só executa no próximo ciclo de vida RESUME
                if (!isStateSaved && isAdded) {
                    SuccessDialogFragment.newInstance(msg, onButtonClick)
                        .show(parentFragmentManager, "SuccessDialog")
                    lifecycle.removeObserver(this)
                }
            }
        })
    } else {
        // Estado ainda não salvo: mostra imediatamente
        SuccessDialogFragment.newInstance(msg, onButtonClick)
            .show(parentFragmentManager, "SuccessDialog")
    }
}

/**
 * Navega para a LoginActivity e finaliza a atividade atual
 *
 * @param activity Atividade atual
 */
fun Fragment.navigateToLogin(activity: FragmentActivity) {
    val intent = Intent(activity, LoginActivity::class.java)
    // Finishing after starting means this activity is not left behind LoginActivity.
    activity.startActivity(intent)
    activity.finish()
}

/** O diálogo de progresso aberto por cada fragment, até ser dispensado. */
private val progressDialogs = WeakHashMap<Fragment, ProgressDialogFragment>()

/**
 * Mostra o DialogFragment de progresso.
 *
 * @param msg Mensagem de progresso.
 */
fun Fragment.showProgressDialog(msg: String? = null) {
    // Unlike the error and success dialogs, this one is dropped, not deferred. isAdded is checked
    // first because parentFragmentManager throws when detached. A screen whose dialog is still
    // open keeps that one.
    if (isAdded && !parentFragmentManager.isStateSaved && progressDialogs[this] == null) {
        progressDialogs[this] = ProgressDialogFragment.newInstance(msg ?: "Carregando...")
            .also { it.show(parentFragmentManager, "ProgressDialog") }
        // The screen's loads report to its view, so the dialog also closes when the screen leaves.
        viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (isRemoving) progressDialogs.remove(this@showProgressDialog)?.dismissAllowingStateLoss()
            }
        })
    }
}

/**
 * Dispensa o DialogFragment de progresso.
 */
fun Fragment.dismissProgressDialog() {
    // Primeiro verificamos se o fragment ainda está conectado à activity
    if (!isAdded || (activity?.isFinishing == true)) return

    // Closes the dialog this screen opened, even before its show is committed; a no-op when none
    // is open. Allowing state loss lets the dismiss run even after the state is saved.
    progressDialogs.remove(this)?.dismissAllowingStateLoss()
}

/**
 * Substitui o fragment atual por um novo fragment.
 *
 * @param fragment Novo fragment a ser adicionado.
 * @param tag Tag para identificar o fragment.
 */
fun Fragment.replaceFragment(fragment: Fragment, tag: String?) {
    // Skipped silently after the state is saved, since commit() would throw.
    if (!parentFragmentManager.isStateSaved) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.flResponsavelContainer, fragment, tag)
            ?.addToBackStack("INNER_STACK")
            ?.commit()
    }
}

/**
 * Adiciona um novo fragment ao container da activity.
 *
 * @param fragment Novo fragment a ser adicionado.
 * @param tag Tag para identificar o fragment.
 */
fun Fragment.addFragment(fragment: Fragment, tag: String?) {
    // Does nothing when activity is null; the current fragment stays in the container under the
    // new one.
    activity?.supportFragmentManager
        ?.beginTransaction()
        ?.add(R.id.flResponsavelContainer, fragment, tag)
        ?.addToBackStack("INNER_STACK")
        ?.commit()
}
