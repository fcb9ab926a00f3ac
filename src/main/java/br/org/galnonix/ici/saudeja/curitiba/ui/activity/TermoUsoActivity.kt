/*
 * Displays HTML terms of use and records the user's acceptance through AceitarTermoUsoUseCase.
 * onCreate renders the text and wires the button. A click builds a Usuario from the logged user's
 * code and collects the use case's flow on the lifecycle scope: an emitted value becomes RESULT_OK
 * and finish, and an error becomes a toast.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.usecase.login.AceitarTermoUsoUseCase

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Shows the terms of use given in the TERMO_USO extra. Accepting sends the acceptance for the
 * logged user and finishes with RESULT_OK; going back finishes without it.
 */
class TermoUsoActivity : AppCompatActivity() {

    private val aceitarTermoUsoUseCase: AceitarTermoUsoUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_termo_uso)

        // A missing TERMO_USO extra becomes an empty string, so the screen shows no text instead
        // of failing.
        findViewById<TextView>(R.id.txtTermoUso).text = HtmlCompat.fromHtml(
            intent.getStringExtra("TERMO_USO").orEmpty(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        findViewById<Button>(R.id.btnAceitarTermoUso).setOnClickListener { aceitarTermoUso() }
    }

    private fun aceitarTermoUso() {
        // If no user is logged in, or its code is null, the Usuario carries a null cdUsuario.
        val usuario = Usuario(cdUsuario = Constants.usuario?.cdUsuario?.toInt())
        lifecycleScope.launch {
            aceitarTermoUsoUseCase(usuario)
                .catch { erro ->
                    Toast.makeText(this@TermoUsoActivity, erro.message, Toast.LENGTH_LONG).show()
                }
                .collect {
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }
}
