/*
 * Rewrites the EditText's content as a phone mask after each edit, with atualizando blocking the
 * callback that its own setText triggers.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Máscara de telefone com DDD enquanto o usuário digita: "(00) 0000-0000" com 10 dígitos e
 * "(00) 00000-0000" com 11 (o máximo).
 */
class TelefoneMask(private val editText: EditText) : TextWatcher {

    private var atualizando = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (atualizando || s == null) return
        val digitos = s.filter { it.isDigit() }.take(11).toString()
        val formatado = when {
            // The branch is chosen by digit count. 3 digits give (12) 3, 7 give (12) 3456-7, 10
            // give (12) 3456-7890, and 11 move the hyphen one place: (12) 34567-8901.
            digitos.isEmpty() -> ""
            digitos.length <= 2 -> "($digitos"
            digitos.length <= 6 -> "(${digitos.substring(0, 2)}) ${digitos.substring(2)}"
            digitos.length <= 10 -> "(${digitos.substring(0, 2)}) ${digitos.substring(2, 6)}-${digitos.substring(6)}"
            else -> "(${digitos.substring(0, 2)}) ${digitos.substring(2, 7)}-${digitos.substring(7)}"
        }
        // Skipping an unchanged value stops the watcher from rewriting the text and moving the
        // cursor on every keystroke.
        if (formatado != s.toString()) {
            atualizando = true
            editText.setText(formatado)
            editText.setSelection(formatado.length)
            atualizando = false
        }
    }
}
