/*
 * Hosts one LocalUnidadeSaudeFragment built from the latitude, longitude and address of the unit
 * serialized in the Unidade extra.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.local.LocalUnidadeSaudeFragment
import br.org.galnonix.ici.saudeja.vo.output.emergencia.UnidadesSaudeEmergenciaVo

/**
 * A health unit on the map: the Unidade extra from BaseNavigation.gotoUnidadeSaude, shown by
 * LocalUnidadeSaudeFragment.
 */
class UnidadeSaudeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unidade_saude)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it again would throw away the restored state.
        if (savedInstanceState == null) {
            // Throws if the extra is absent or is not a UnidadesSaudeEmergenciaVo.
            val unidade = intent.getSerializableExtra("Unidade") as UnidadesSaudeEmergenciaVo
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    LocalUnidadeSaudeFragment.newInstance(unidade.nrLatitude, unidade.nrLongitude, unidade.dsEndereco)
                )
                .commit()
        }
    }
}
