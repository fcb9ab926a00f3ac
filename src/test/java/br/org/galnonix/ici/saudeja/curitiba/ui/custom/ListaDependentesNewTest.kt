/*
 * Robolectric test of the people strip on the clinical screen. After sign-in it overwrites the
 * saved dependent list in preferences and opens the clinical card. It then checks that the strip
 * shows the holder first, selected and styled apart, followed only by the saved dependents. It
 * also checks that the add button keeps its own image and opens the dependent list when tapped.
 * Koin is stopped after the test.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.dependentes.dependentelist.DependenteListFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.comTag
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.tocar
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.repository.sharedprefs.SharedPreferencesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ListaDependentesNewTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun faixaMostraOTitularEOsDependentesSalvosNasPreferencias() {
        TestBackend.start()
        entrar()
        // The preference write below happens after the home is open but before the card is tapped,
        // so the clinical screen built on that tap should see it.
        val activity = abrirHome()
        // Only Pedro is saved; the stand-in would also list Ana.
        GlobalContext.get().get<SharedPreferencesRepository>().saveObjectList(
            "dependentes",
            listOf(UsuarioDependente(cdUsuario = 1001, cdUsuarioDependente = 1003, nmUsuarioDependente = "Pedro Henrique Santos"))
        )

        tocar(atual(activity)!!.requireView().findViewById(R.id.menuAtendimentoClinico))
        // Waits for exactly two tagged items: the holder and the one saved dependent.
        esperar("faixa com titular e dependente") {
            (atual(activity) as? AtendimentoFragment)?.view?.let { itens(it).size == 2 } == true
        }
        val itens = itens(atual(activity)!!.requireView())
        // The holder's item carries InformacaoUsuario as its tag, while dependents carry
        // UsuarioDependente.
        assertTrue(itens[0].tag is InformacaoUsuario)
        // Each saved full name has three words, but only the first two are expected, so the strip
        // shows shortened names.
        assertEquals(listOf("Maria Aparecida", "Pedro Henrique"), itens.map { texto(it, R.id.nomeDependente) })
        assertTrue(itens[0].isSelected)
        // The person chosen is shown apart from the others.
        assertNotEquals(itens[1].background?.current?.constantState, itens[0].background?.current?.constantState)

        // With people listed, the add button keeps a picture of its own, not a person's, and opens the dependents.
        val adicionar = atual(activity)!!.requireView().findViewById<ViewGroup>(R.id.addDependente)
        // Drawables loaded from one resource share a constant state, so different states mean the
        // add button's image is not the person's photo.
        assertNotEquals(
            itens[1].findViewById<ImageView>(R.id.fotoDependente).drawable.constantState,
            (adicionar.getChildAt(0) as ImageView).drawable.constantState
        )
        tocar(adicionar)
        esperar("lista de dependentes") { atual(activity) is DependenteListFragment }
    }

    /**
     * Items are picked from the dependentes strip by their tag's type, InformacaoUsuario for the
     * holder or UsuarioDependente for a dependent, not by position.
     */
    private fun itens(tela: View): List<View> =
        comTag(tela.findViewById(R.id.dependentes)) { it is InformacaoUsuario || it is UsuarioDependente }
}
