package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.perfil

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.repository.usuario.UsuarioRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** Test helpers of the profile, dependents and elderly screens, on top of the home's SessaoTeste. */
object Telas {

    /** Clicks a view of the current screen and waits for the screen of the given type. */
    inline fun <reified T : Fragment> abrir(activity: FragmentActivity, id: Int): T {
        atual(activity)!!.requireView().findViewById<View>(id).performClick()
        esperar("tela ${T::class.simpleName}") { (atual(activity) as? T)?.view != null }
        return atual(activity) as T
    }

    /** The profile, from the home screen's pencil, once it shows the holder. */
    fun abrirPerfil(activity: FragmentActivity): View {
        val perfil = abrir<PerfilFragment>(activity, R.id.imgEditarPerfil).requireView()
        esperar("dados do perfil") { texto(perfil, R.id.nm_usuario) == "Maria Aparecida Santos" }
        return perfil
    }

    /** The holder as the backend reads her back. */
    fun lidaNoServidor(): InformacaoUsuario = runBlocking {
        GlobalContext.get().get<UsuarioRepository>().buscarInformacaoUsuario(Usuario(cdUsuario = 1001)).toList().last()!!.retorno!!
    }

    /** Waits for the dialog that shows the text. */
    fun dialogo(texto: String): Dialog {
        esperar("diálogo \"$texto\"") { dialogoCom(texto) != null }
        return dialogoCom(texto)!!
    }

    /** Clicks the view of the dialog that shows the text, as the user sees it. */
    fun clicar(dialogo: Dialog, texto: String) {
        fun achar(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == texto -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { achar(v.getChildAt(it)) }
            else -> null
        }
        achar(dialogo.window!!.decorView)!!.performClick()
    }
}
