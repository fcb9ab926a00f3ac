/*
 * Hosts the urgency screen. It reads three flags from the launching intent and sets up the toolbar
 * with a back arrow. On a fresh start it places an UrgenciaFragment built from those flags in
 * R.id.container. The toolbar's home button and the back press share one path: pop fragments while
 * more than one back-stack entry remains, otherwise finish.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.urgencia.UrgenciaFragment

class EmergenciaActivity : AppCompatActivity() {

    var actionBar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergencia_main)

        // Absent extras default to false, false and 0, and these values go straight to the
        // fragment.
        val usuarioLogado = intent.getBooleanExtra("usuarioLogado", false)
        val gestanteAcompanhada = intent.getBooleanExtra("gestanteAcompanhada", false)
        val cdUsuario = intent.getIntExtra("cdUsuario", 0)

        setUrgenciaActionBar()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null)
            startUrgenciaFragment(usuarioLogado, gestanteAcompanhada, cdUsuario)
    }

    fun startUrgenciaFragment(
        usuarioLogado: Boolean,
        gestanteAcompanhada: Boolean,
        cdUsuario: Int,
    ) {
        val emergenciaFragment =
            UrgenciaFragment.newInstance(usuarioLogado, cdUsuario, gestanteAcompanhada)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                emergenciaFragment,
                emergenciaFragment.fragmentTag)
            .addToBackStack("MAIN_STACK")
            .commit()
    }

    fun setUrgenciaActionBar() {

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        actionBar = supportActionBar
        // The layout must contain R.id.toolbar, or supportActionBar is null and the !! throws.
        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)
        actionBar!!.setTitle(R.string.urgencia)
        actionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else {
            finish()
            super.onBackPressed()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }
}
