/*
 * Reformats the EditText's content into a CEP mask on every change. The atualizando flag stops the
 * watcher from reacting to its own setText.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Máscara de CEP "00000-000" enquanto o usuário digita: guarda só os dígitos (até 8) e põe o
 * hífen.
 */
class CepMask(private val editText: EditText) : TextWatcher {

    private var atualizando = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (atualizando || s == null) return
        val digitos = s.filter { it.isDigit() }.take(8)
        // For example, typing 123456789 keeps 12345678 and shows 12345-678, while 1234 stays 1234
        // with no hyphen.
        val formatado = if (digitos.length > 5) "${digitos.substring(0, 5)}-${digitos.substring(5)}" else digitos.toString()
        // The text is rewritten only when it differs, so a value that is already masked causes no
        // further change.
        if (formatado != s.toString()) {
            atualizando = true
            editText.setText(formatado)
            editText.setSelection(formatado.length)
            atualizando = false
        }
    }
}
