/*
 * Drives the messages screen end to end under Robolectric against TestBackend. Before each test,
 * setup logs in, opens home, taps the messages button and waits until the holder's four messages
 * are loaded. The private helpers lista, titulos and item read the current MensagemFragment's
 * RecyclerView and the list held by its MensagemAdapter, so the checks see adapter data and not
 * only the rows that are bound. Tests tap rows and dialog buttons through SessaoTeste's tocar and
 * dialogoCom, then poll with esperar until the screen shows the backend's answer. Calling stopKoin
 * after each test clears the global Koin context that the next setup builds again.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.aVista
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.dialogoCom
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.mensagens.adapter.MensagemAdapter
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.videoconsulta.atendimento.AtendimentoVideoConsultaFragment
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The fixed 360x640dp xxhdpi screen sets how many rows the RecyclerView lays out. This matters
 * because item searches only the laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MensagemFragmentTest {

    /**
     * The activity that abrirHome returns. The helpers read its current fragment, so every test
     * drives this one instance.
     */
    private lateinit var activity: MainActivity

    @Before
    fun iniciar() {
        // The order matters: the backend starts before login, login happens before home opens, and
        // only then is the messages button tapped.
        TestBackend.start()
        entrar()
        activity = abrirHome()
        tocar(atual(activity)!!.requireView().findViewById(R.id.btnMensagens))
        // Every test assumes this starting list of four titles. Waiting here means no test acts on
        // a list that is still loading.
        esperar("as 4 mensagens da titular") { titulos().size == 4 }
    }

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    fun mensagemLidaDeixaDeContarComoNaoLida() {
        val tela = atual(activity)!!.requireView()
        // The messages screen shows six classification tabs.
        assertEquals(6, tela.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount)

        // Each row shows its classification's coloured mark.
        assertTrue(aVista(item("Resultado de exame").findViewById(R.id.ds_cor)))
        // A tap on the row opens the message dialog, and its right button confirms the message as
        // read.
        tocar(item("Resultado de exame").findViewById(R.id.layoutItemMensagem))
        tocar(dialogoCom("Resultado de exame")!!.findViewById(R.id.dir_button))
        // A read message is shown with a title that is not bold. A null typeface counts as not
        // done yet.
        esperar("mensagem marcada como lida") {
            item("Resultado de exame").findViewById<android.widget.TextView>(R.id.dsTitulo).typeface?.isBold == false
        }

        // Back returns to home, whose unread counter is refreshed.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        esperar("contador da home com 2") {
            (atual(activity) as? HomeFragment)?.view?.let { texto(it, R.id.txtQtdMensagens) } == "2"
        }
    }

    @Test
    fun mensagemExcluidaSaiDaLista() {
        // The row's btnCancelar asks to delete the message; it does not cancel anything, and the
        // confirmation dialog follows.
        tocar(item("Campanha de vacinação").findViewById(R.id.btnCancelar))
        tocar(dialogoCom("Excluir mensagem")!!.findViewById(R.id.dir_button))

        esperar("mensagem excluída") { titulos().size == 3 }
        // The other three messages keep their order.
        assertEquals(listOf("Videoconsulta disponível", "Resultado de exame", "Consulta agendada"), titulos())
        assertEquals("A mensagem foi excluída.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun caixaDaDependenteMostraAsMensagensDela() {
        // comTag picks the views in the dependents strip whose tag is the UsuarioDependente with
        // code 1002. single() fails if none or more than one match.
        tocar(comTag(atual(activity)!!.requireView().findViewById(R.id.dependentes)) {
            it is UsuarioDependente && it.cdUsuarioDependente == 1002
        }.single())

        // The list is replaced by exactly her two messages, in this order.
        esperar("mensagens da dependente") { titulos() == listOf("Consulta de pré-natal", "Vacina da gestante") }
    }

    @Test
    fun linkDaMensagemAbreAVideoconsultaDoUsuario() {
        // Every fragment created from here on is recorded. The assertion then works whatever
        // fragment is on top when esperar returns.
        val abertas = mutableListOf<Fragment>()
        // The false flag limits the callback to fragments of supportFragmentManager itself, not
        // their child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                abertas.add(f)
            }
        }, false)

        tocar(item("Videoconsulta disponível").findViewById(R.id.layoutItemMensagem))
        // A tap on the message text in the dialog follows its link.
        tocar(dialogoCom("Videoconsulta disponível")!!.findViewById(R.id.mensagem))

        esperar("tela de videoconsulta") { abertas.any { it is AtendimentoVideoConsultaFragment } }
        // The video screen must open for user 1001, the same holder code that lidaNoServidor
        // reads.
        assertEquals(1001, abertas.first { it is AtendimentoVideoConsultaFragment }.requireArguments().getInt("arg_cd_usuario"))
    }

    @Test
    fun linkQueNenhumAppAbreNaoFechaOAplicativo() {
        // No app on this phone opens the message's web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With no handler for the address, following the link must leave the user on the same list
        // with all four messages.
        tocar(item("Campanha de vacinação").findViewById(R.id.layoutItemMensagem))
        tocar(dialogoCom("Campanha de vacinação")!!.findViewById(R.id.mensagem))

        assertTrue(atual(activity) is MensagemFragment)
        assertEquals(4, titulos().size)
    }

    /**
     * Returns null when the current fragment is not MensagemFragment or has no view. titulos then
     * yields an empty list instead of throwing while esperar polls.
     */
    private fun lista(): RecyclerView? =
        (atual(activity) as? MensagemFragment)?.view?.findViewById(R.id.recyclerView_mensagens)

    /**
     * A null title becomes "", so the list always has one entry per adapter item.
     */
    private fun titulos(): List<String> =
        (lista()?.adapter as? MensagemAdapter)?.mensagens?.map { it.dsTitulo.orEmpty() } ?: emptyList()

    /** The message's row, scrolled onto the screen as a user brings it into view. */
    private fun item(titulo: String): View = lista()!!.let { l ->
        l.scrollToPosition(titulos().indexOf(titulo))
        // Idling the main looper lets the scroll lay out the target row before the children are
        // searched. first throws if no laid-out row shows the title.
        shadowOf(Looper.getMainLooper()).idle()
        (0 until l.childCount).map { l.getChildAt(it) }.first { texto(it, R.id.dsTitulo) == titulo }
    }
}
