package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.TestBackend
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.AtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.atendimento.historico.HistoricoAtendimentoFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.abrirHome
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.entrar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityNavegacaoTest {

    @After
    fun encerrar() {
        stopKoin()
    }

    @Test
    fun voltarRetornaATelaAnteriorNaMain() {
        TestBackend.start()
        entrar()
        val activity = abrirHome()

        atual(activity)!!.requireView().findViewById<View>(R.id.menuAtendimentoClinico).performClick()
        esperar("atendimento clínico") { atual(activity) is AtendimentoFragment }
        atual(activity)!!.requireView().findViewById<View>(R.id.historico).performClick()
        esperar("histórico") { atual(activity) is HistoricoAtendimentoFragment }

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        esperar("de volta ao atendimento") { atual(activity) is AtendimentoFragment }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        esperar("de volta à home") { atual(activity) is HomeFragment }
    }
}
