/*
 * Extension functions on AppCompatActivity swap the fragment shown in R.id.fragment_container and
 * build dialogs from DialogGeneralBinding. showCustomDialog sets the icon by a numeric type, fills
 * in the message and up to two buttons, then shows the AlertDialog and returns it. Both buttons
 * share one click listener, so callers tell them apart by view id or tag.
 * showDialogUsuarioDesconectado uses it for a locked one-button dialog that leads to
 * LoginActivity.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.DialogGeneralBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.LoginActivity
import br.org.galnonix.ici.saudeja.curitiba.util.app.StringUtil

/**
 * Each replacement is pushed on the "INNER_STACK" back stack, so Back restores the previous
 * fragment; commit is applied asynchronously.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, fragmentTag: String) {
    supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragmentTag)
            .addToBackStack("INNER_STACK")
            .commit()
}

/**
 * Type 0 or 9 enables the icon unactivated, type 1 or 8 enables it activated, and type 4 shows a
 * location icon tinted by iconColor or hides it when iconColor is null. Any other type hides the
 * icon. When locked is true, back and outside taps cannot cancel the dialog. A button appears only
 * if its text is non-null, and its color arguments are color resource ids.
 */
fun AppCompatActivity.showCustomDialog(type: Int, locked: Boolean, title: String?, message: String,
                                       leftText: String?, leftColor: Int, rightText: String?, rightColor: Int,
                                       iconColor: String?, listener: View.OnClickListener?): AlertDialog {
    val binding = DialogGeneralBinding.inflate(layoutInflater)
    binding.titulo.text = title
    binding.icone.let { icone ->
        when (type) {
            0 -> {
                icone.isEnabled = true
                icone.isActivated = false
            }
            1 -> {
                icone.isEnabled = true
                icone.isActivated = true
            }
            8 -> {
                icone.isEnabled = true
                icone.isActivated = true
            }
            9 -> {
                icone.isEnabled = true
                icone.isActivated = false
                icone.setImageResource(R.drawable.ic_button_seta)
            }
            4 -> {
                iconColor?.let {
                    icone.isEnabled = true
                    icone.isActivated = true
                    icone.setImageResource(R.drawable.ic_location)
                    // Set shape color
                    (icone.drawable as GradientDrawable).setColor(Color.parseColor(iconColor))
                } ?: run {
                    icone.isEnabled = false
                    icone.visibility = View.GONE
                }
            }
            else -> {
                icone.isEnabled = false
                icone.visibility = View.GONE
            }
        }
    }
    // Escaped "\n" sequences become real line breaks, so "a\nb" shows on two lines; a message
    // rejected by StringUtil.temValor shows as empty text.
    binding.mensagem.text = if (StringUtil.temValor(message)) message.trim().replace("\\n", "\n") else ""

    val alertDialog = AlertDialog.Builder(this).create()
    alertDialog.setView(binding.root)
    alertDialog.setCancelable(!locked)

    if (leftText != null) {
        binding.esqButton.let {
            it.visibility = View.VISIBLE
            it.text = leftText
            // Tag -2 on the left button and -1 on the right let the shared listener tell the
            // buttons apart.
            it.tag = -2
            // Resources.getColor with a theme exists only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setTextColor(it.resources.getColor(leftColor, this.theme))
            } else {
                @Suppress("DEPRECATION")
                it.setTextColor(it.resources.getColor(leftColor))
            }
            it.setOnClickListener(listener)
        }
    }
    if (rightText != null) {
        binding.dirButton.let {
            it.visibility = View.VISIBLE
            it.text = rightText
            it.tag = -1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.setTextColor(it.resources.getColor(rightColor, this.theme))
            } else {
                @Suppress("DEPRECATION")
                it.setTextColor(it.resources.getColor(rightColor))
            }
            it.setOnClickListener(listener)
        }
    }
    alertDialog.show()
    return alertDialog
}

fun AppCompatActivity.showDialogUsuarioDesconectado() {
    // Declared before assignment so the listener lambda can capture it; clicks arrive only after
    // showCustomDialog returns and customDialog is set.
    var customDialog: AlertDialog? = null
    customDialog = showCustomDialog(-1, true,
            this.getString(R.string.usuario_desconectado),
            this.getString(R.string.usuario_desconectado_mensagem),
            null, R.color.text_grey_standard,
            "Ok", R.color.bordo,
            null, View.OnClickListener {
        // Only the right "Ok" button is visible because leftText is null; it opens login and
        // finishes this activity, and the dialog is dismissed on any click.
        if (it.id == R.id.dir_button) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
        customDialog?.dismiss()
    })
}
