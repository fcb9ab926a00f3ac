package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar

/** Test helpers of the profile, dependents and elderly screens, on top of the home's SessaoTeste. */
object Telas {

    /** Clicks a view of the current screen and waits for the screen of the given type. */
    inline fun <reified T : Fragment> abrir(activity: FragmentActivity, id: Int): T {
        atual(activity)!!.requireView().findViewById<View>(id).performClick()
        esperar("tela ${T::class.simpleName}") { (atual(activity) as? T)?.view != null }
        return atual(activity) as T
    }

    /** Waits for the dialog that shows the text. */
    fun dialogo(texto: String): Dialog {
        esperar("diálogo \"$texto\"") { dialogoCom(texto) != null }
        return dialogoCom(texto)!!
    }

    /** Clicks the view of the dialog that shows the text. */
    fun clicar(dialogo: Dialog, texto: String) {
        fun achar(v: View): View? = when {
            v is TextView && v.text.toString() == texto -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        achar(dialogo.window!!.decorView)!!.performClick()
    }
}
