package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.estanahora

import android.view.View
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.atual
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.esperar
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.SessaoTeste.texto
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.prenatal.opcoes.OpcoesPreNatalFragment

/** Test helper of the contractions and belly photo screens: Ana (pregnant) on the prenatal hub. */
object PreNatalTeste {

    /** Ana signed in, home's "Meu pré-natal" once its header shows her, then the hub's card tapped. */
    fun abrirCartao(cartao: Int): MainActivity {
        SessaoTeste.entrar(SessaoTeste.CPF_ANA)
        val main = SessaoTeste.abrirHome()
        main.findViewById<View>(R.id.menuPreNatal).performClick()
        esperar("cabeçalho do pré-natal") {
            (atual(main) as? OpcoesPreNatalFragment)?.view?.let { texto(it, R.id.nmUsuario).isNotEmpty() } == true
        }
        atual(main)!!.requireView().findViewById<View>(cartao).performClick()
        return main
    }
}
