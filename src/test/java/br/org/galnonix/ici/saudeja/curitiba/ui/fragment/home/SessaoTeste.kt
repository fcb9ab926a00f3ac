package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home

import android.app.Dialog
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType
import br.org.galnonix.ici.saudeja.domain.model.login.LoginRequest
import br.org.galnonix.ici.saudeja.domain.repository.login.LoginECidadaoRepository
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Test helper for the home area: a citizen signed in on the backend stand-in, the home screen the
 * login opens, and waiting on the app's background work.
 */
object SessaoTeste {

    const val CPF_MARIA = "11144477735"
    const val CPF_ANA = "52998224725"

    /** Signs in on the stand-in's e-cidadão page, as the login WebView does; the e-cidadão session. */
    fun sessaoEcidadao(cpf: String): String {
        val con = URL("http://auth.example:8888/ecidadao/entrar").openConnection() as HttpURLConnection
        con.instanceFollowRedirects = false
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        con.outputStream.use { it.write("documento=$cpf&senha=1234".toByteArray()) }
        val destino = con.getHeaderField("Location") ?: throw AssertionError("e-cidadão refused $cpf")
        con.disconnect()
        return destino.substringAfter("s=")
    }

    /**
     * The app's e-cidadão login with a new session, which stores it, and the flag the login screen
     * sets once the user is loaded; returns the e-cidadão session.
     */
    fun entrar(cpf: String = CPF_MARIA): String {
        val sessao = sessaoEcidadao(cpf)
        val repositorio = GlobalContext.get().get<LoginECidadaoRepository>()
        runBlocking {
            repositorio.login(LoginRequest(sessao, SistemaOperacionalType.ANDROID, "", "8.0.38", null, null, null)).collect { }
        }
        Constants.loginOk = true
        return sessao
    }

    /**
     * MainActivity as the login starts it. The default FirebaseApp is started first, as Android's
     * FirebaseInitProvider does at process start (Robolectric creates no content provider here).
     */
    fun iniciarMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * MainActivity once its home shows the user's name and has loaded the user's dependents (saved
     * for the strips of the other screens, which read them once, when they open).
     */
    fun abrirHome(): MainActivity {
        val activity = iniciarMain()
        esperar("nome do usuário e dependentes na home") {
            (atual(activity) as? HomeFragment)?.takeIf { it.view != null }?.let {
                texto(it.requireView(), R.id.nm_usuario).isNotEmpty() &&
                    it.getViewModel<HomeFragmentViewModel>().viewState.value.listaDependentes != null
            } == true
        }
        return activity
    }

    /** The screen on top: the last one opened in flResponsavelContainer, else the activity's first one. */
    fun atual(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.flResponsavelContainer)
            ?: activity.supportFragmentManager.findFragmentById(R.id.container)

    fun texto(raiz: View, id: Int): String = raiz.findViewById<TextView>(id).text.toString()

    /** Runs the main looper (and its clock) until the condition holds; requests run off it. */
    fun esperar(oQue: String, condicao: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condicao()) return
            Thread.sleep(20)
        }
        throw AssertionError("não aconteceu: $oQue")
    }

    /** The dialog on screen whose view holds the text. */
    fun dialogoCom(texto: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && d.window?.decorView?.let { textos(it).contains(texto) } == true
    }

    fun textos(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the view whole onto the screen, as a user brings it into view; true when all its height then shows. */
    @JvmStatic
    fun aVista(v: View): Boolean {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val r = Rect()
        return v.isShown && v.getGlobalVisibleRect(r) && r.height() == v.height && v.height > 0
    }

    /**
     * A finger's tap: the view is scrolled whole into view, then a touch goes down and up at its centre
     * on its window, reaching whatever view lies on top there. A finger misses a view that takes taps
     * (clickable, or a row of a list) under 48 dp, Android's touch target, in height or width.
     */
    @JvmStatic
    fun tocar(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!aVista(v)) throw AssertionError("fora de vista: $v")
        val dedo = Math.round(48 * v.resources.displayMetrics.density)
        if ((v.isClickable || v.parent is AdapterView<*>) && (v.width < dedo || v.height < dedo)) {
            throw AssertionError("pequeno para um dedo: $v")
        }
        val xy = IntArray(2)
        v.getLocationInWindow(xy)
        for (acao in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.rootView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, acao, xy[0] + v.width / 2f, xy[1] + v.height / 2f, 0)
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Views under the root whose tag passes the test. */
    fun comTag(v: View, teste: (Any?) -> Boolean): List<View> =
        (if (teste(v.tag)) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { comTag(g.getChildAt(it), teste) } } ?: emptyList())
}
